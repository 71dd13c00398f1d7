/*
 * Supplies the GiftListContract bindings read by GiftSearchModelFactory and GiftSearchViewFactory:
 * the view kept from construction and StoreGiftListModel typed as Model. Neither is null-checked
 * here.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.GiftListContract;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftListModel;

/**
 * Holds the GiftListContract.View2 passed in at construction and binds StoreGiftListModel as the
 * contract's Model.
 */
public class GiftSearchModule {

    /**
     * Assigned only in the constructor. provideView returns it as is, so a null view passes
     * through to GiftSearchViewFactory's check.
     */
    private GiftListContract.View2 view;

    public GiftSearchModule(GiftListContract.View2 view) {
        this.view = view;
    }

    GiftListContract.View2 provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, so the Model is the same StoreGiftListModel instance the
     * provider gave.
     */
    GiftListContract.Model provideModel(StoreGiftListModel model) {
        return model;
    }
}
