/*
 * Keeps the ModifyRecordContract.View2 given at construction for ChoiceFactory to read, and passes
 * a DrugPhotoModel through unchanged as the ModifyRecordContract.Model that ChoicePresenterFactory
 * asks for.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.ModifyRecordContract;
import com.bramevio.ydgj.mvp.model.detail.DrugPhotoModel;

public class ChoiceModule {
    private ModifyRecordContract.View2 view;

    public ChoiceModule(ModifyRecordContract.View2 view) {
        this.view = view;
    }


    ModifyRecordContract.Model providePresenter(DrugPhotoModel model) {
        return model;
    }

    ModifyRecordContract.View2 getView() {
        return view;
    }

}
