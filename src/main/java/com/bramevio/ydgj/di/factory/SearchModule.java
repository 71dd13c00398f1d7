package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.UpdateFieldContract;
import com.bramevio.ydgj.mvp.model.impl.ActionModel;

/**
 * Holds the UpdateFieldContract.View2 given at construction, and passes an ActionModel through
 * unchanged, typed as UpdateFieldContract.Model, for SearchPresenterFactory.
 */
public class SearchModule {

    private UpdateFieldContract.View2 view;

    public SearchModule(UpdateFieldContract.View2 view) {
        this.view = view;
    }

    UpdateFieldContract.View2 provideView() {
        return view;
    }

    UpdateFieldContract.Model provideModel(ActionModel model) {
        return model;
    }
}
