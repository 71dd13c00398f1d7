/*
 * Adapts GiftDetailModule's model binding to Dagger's Factory interface. Each get() calls provide,
 * which asks the StoreGiftModel2 provider for an instance, hands it to
 * GiftDetailModule.provideModel and null-checks the result. Whether repeated calls see the same
 * instance depends only on the provider. Both fields are final, so the factory keeps no state
 * between calls.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.GiftDetailContract;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GiftDetailContract.Model by passing a StoreGiftModel2 from the provider through
 * GiftDetailModule.provideModel, and does not cache the result.
 */
public final class GiftDetailModelFactory implements Factory<GiftDetailContract.Model> {
    private final GiftDetailModule module;

    /**
     * Its own caching decides whether each get() receives a new StoreGiftModel2 or a shared one.
     */
    private final Provider<StoreGiftModel2> modelProvider;

    public GiftDetailModelFactory(GiftDetailModule module, Provider<StoreGiftModel2> modelProvider) {
        // These checks run only with assertions on; otherwise a null argument is kept and fails at
        // the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    /**
     * get and provide return the same result; get only delegates so the class meets the Factory
     * interface.
     */
    @Override
    public GiftDetailContract.Model get() {
        return provide();
    }

    public GiftDetailContract.Model provide() {
        // A null from the module throws a NullPointerException, because the binding is
        // non-nullable.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only constructs the factory. No StoreGiftModel2 is requested until the first get().
     */
    public static Factory<GiftDetailContract.Model> create(GiftDetailModule module, Provider<StoreGiftModel2> modelProvider) {
        return new GiftDetailModelFactory(module, modelProvider);
    }
}
