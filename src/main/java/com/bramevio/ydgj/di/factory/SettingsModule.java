package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;
import com.bramevio.ydgj.mvp.model.impl.GetCodeModel;

/**
 * Holds the ModifyPwdContract.View2 given at construction, and passes a GetCodeModel through
 * unchanged, typed as ModifyPwdContract.Model, for SettingsPresenterFactory.
 */
public class SettingsModule {

    private ModifyPwdContract.View2 view;

    public SettingsModule(ModifyPwdContract.View2 view) {
        this.view = view;
    }

    ModifyPwdContract.View2 provideView() {
        return view;
    }

    ModifyPwdContract.Model provideModel(GetCodeModel model) {
        return model;
    }
}
