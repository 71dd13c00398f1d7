package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.ShopContract;
import com.bramevio.ydgj.mvp.model.data.ShopModel;

/**
 * Keeps the ShopContract.View2 passed in and returns it from getView, and exposes a ShopModel as a
 * ShopContract.Model without wrapping it.
 */
public class DetailModule {

    private ShopContract.View2 view;

    public DetailModule(ShopContract.View2 view) {
        this.view = view;
    }

    ShopContract.Model adaptModel(ShopModel model) {
        return model;
    }

    ShopContract.View2 getView() {
        return view;
    }
}
