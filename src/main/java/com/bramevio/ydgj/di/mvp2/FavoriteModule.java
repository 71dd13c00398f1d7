package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.TrainContract;
import com.bramevio.ydgj.mvp.model.data.TrainModel;

/**
 * Stores the TrainContract.View2 given at construction for getView, and adaptModel returns a
 * TrainModel typed as the contract's Model.
 */
public class FavoriteModule {

    private TrainContract.View2 view;

    public FavoriteModule(TrainContract.View2 view) {
        this.view = view;
    }

    TrainContract.Model adaptModel(TrainModel model) {
        return model;
    }

    TrainContract.View2 getView() {
        return view;
    }
}
