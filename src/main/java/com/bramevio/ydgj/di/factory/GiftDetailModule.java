/*
 * Supplies the two GiftDetailContract bindings that GiftDetailModelFactory and
 * GiftDetailViewFactory read: the view fixed at construction and a StoreGiftModel2 exposed as
 * Model. Neither method creates or checks anything.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.GiftDetailContract;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftModel2;

/**
 * Holds the GiftDetailContract.View2 passed in at construction and binds StoreGiftModel2 as the
 * contract's Model.
 */
public class GiftDetailModule {

    /**
     * Set only by the constructor and never reassigned. Every provideView call returns the same
     * view, null included.
     */
    private GiftDetailContract.View2 view;

    public GiftDetailModule(GiftDetailContract.View2 view) {
        this.view = view;
    }

    GiftDetailContract.View2 provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged, so the Model is the same StoreGiftModel2 instance the
     * provider gave.
     */
    GiftDetailContract.Model provideModel(StoreGiftModel2 model) {
        return model;
    }
}
