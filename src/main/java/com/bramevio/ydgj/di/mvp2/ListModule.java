package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract.find.FindContract;
import com.bramevio.ydgj.mvp.model.data.FindModel;

/**
 * Keeps the FindContract.View2 given at construction for getView, and adaptModel returns a
 * FindModel as a FindContract.Model.
 */
public class ListModule {

    private FindContract.View2 view;

    public ListModule(FindContract.View2 view) {
        this.view = view;
    }

    FindContract.Model adaptModel(FindModel model) {
        return model;
    }

    FindContract.View2 getView() {
        return view;
    }
}
