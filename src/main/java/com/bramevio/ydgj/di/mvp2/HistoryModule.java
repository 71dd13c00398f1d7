package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.StaticsContract;
import com.bramevio.ydgj.mvp.model.data.StaticsModel;

/**
 * Holds the StaticsContract.View2 passed to the constructor and returns it from getView, while
 * adaptModel exposes a StaticsModel as the contract Model.
 */
public class HistoryModule {

    private StaticsContract.View2 view;

    public HistoryModule(StaticsContract.View2 view) {
        this.view = view;
    }

    StaticsContract.Model adaptModel(StaticsModel model) {
        return model;
    }

    StaticsContract.View2 getView() {
        return view;
    }
}
