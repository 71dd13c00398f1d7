package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.OrderContract;
import com.bramevio.ydgj.mvp.model.data.OrderModel;

/**
 * Stores the OrderContract.View2 given at construction for getView, and adaptModel returns an
 * OrderModel typed as the contract Model.
 */
public class SearchModule {

    private OrderContract.View2 view;

    public SearchModule(OrderContract.View2 view) {
        this.view = view;
    }

    OrderContract.Model adaptModel(OrderModel model) {
        return model;
    }

    OrderContract.View2 getView() {
        return view;
    }
}
