/*
 * Connects GiftSearchModule's model binding to the Factory interface. get() calls provide, which
 * asks the StoreGiftListModel provider for an instance, passes it through
 * GiftSearchModule.provideModel and rejects a null. Both fields are final, so one factory can
 * serve any number of get() calls.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.GiftListContract;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GiftListContract.Model by passing a StoreGiftListModel from the provider through
 * GiftSearchModule.provideModel, once per get().
 */
public final class GiftSearchModelFactory implements Factory<GiftListContract.Model> {
    private final GiftSearchModule module;

    /**
     * Its own caching decides whether repeated get() calls see the same StoreGiftListModel.
     */
    private final Provider<StoreGiftListModel> modelProvider;

    public GiftSearchModelFactory(GiftSearchModule module, Provider<StoreGiftListModel> modelProvider) {
        // These checks run only with assertions on; otherwise a null argument fails later, inside
        // provide().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public GiftListContract.Model get() {
        return provide();
    }

    public GiftListContract.Model provide() {
        // A null result throws a NullPointerException, because the binding is not marked nullable.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only constructs the factory. No model is requested until get().
     */
    public static Factory<GiftListContract.Model> create(GiftSearchModule module, Provider<StoreGiftListModel> modelProvider) {
        return new GiftSearchModelFactory(module, modelProvider);
    }
}
