package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.FeedbackContract;
import com.bramevio.ydgj.mvp.model.impl.FeedbackRecordModel;

/**
 * Holds the FeedbackContract.View2 given at construction, and passes a FeedbackRecordModel through
 * unchanged, typed as FeedbackContract.Model, for ProfilePresenterFactory.
 */
public class ProfileModule {

    private FeedbackContract.View2 view;

    public ProfileModule(FeedbackContract.View2 view) {
        this.view = view;
    }

    FeedbackContract.View2 provideView() {
        return view;
    }

    FeedbackContract.Model provideModel(FeedbackRecordModel model) {
        return model;
    }
}
