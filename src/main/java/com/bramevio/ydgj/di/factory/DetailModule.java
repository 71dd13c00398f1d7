/*
 * Stores the UserInfoContract.View2 given at construction for later lookup, and passes an
 * UploadModel through unchanged, typed as UserInfoContract.Model.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.UserInfoContract;
import com.bramevio.ydgj.mvp.model.impl.UploadModel;

public class DetailModule {

    private UserInfoContract.View2 view;

    public DetailModule(UserInfoContract.View2 view) {
        this.view = view;
    }

    UserInfoContract.View2 provideView() {
        return view;
    }

    UserInfoContract.Model provideModel(UploadModel model) {
        return model;
    }
}
