/*
 * Keeps the ResetContract.View2 given at construction and exposes it, and passes an OrderModel
 * through unchanged, typed as ResetContract.Model.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ResetContract;
import com.bramevio.ydgj.mvp.model.impl.OrderModel;

public class CommentModule {

    private ResetContract.View2 view;

    public CommentModule(ResetContract.View2 view) {
        this.view = view;
    }

    ResetContract.View2 provideView() {
        return view;
    }

    ResetContract.Model provideModel(OrderModel model) {
        return model;
    }
}
