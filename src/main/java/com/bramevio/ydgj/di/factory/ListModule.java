package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ChangePasswordContract;
import com.bramevio.ydgj.mvp.model.impl.ProfileModel;

/**
 * Holds the ChangePasswordContract.View2 given at construction, and passes a ProfileModel through
 * unchanged, typed as ChangePasswordContract.Model, for ListPresenterFactory.
 */
public class ListModule {

    private ChangePasswordContract.View2 view;

    public ListModule(ChangePasswordContract.View2 view) {
        this.view = view;
    }

    ChangePasswordContract.View2 provideView() {
        return view;
    }

    ChangePasswordContract.Model provideModel(ProfileModel model) {
        return model;
    }

}
