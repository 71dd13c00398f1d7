/*
 * Supplies StateRecordContract.Model by pairing StateSaleRecordModule with a Provider of
 * DrugDictionaryModel. Nothing is built at construction; on each get the factory draws a model
 * from the provider, lets the module return it under the contract type, and null-checks it before
 * handing it out.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.StateRecordContract;
import com.bramevio.ydgj.mvp.model.detail.DrugDictionaryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class StateSaleRecordModelFactory implements Factory<StateRecordContract.Model> {
    /**
     * Needed because providePresenter is package-private on the module, which ties this factory to
     * the module's package.
     */
    private final StateSaleRecordModule module;

    /**
     * Each get calls this provider once; whether the DrugDictionaryModel is shared or fresh
     * depends on what is passed here.
     */
    private final Provider<DrugDictionaryModel> modelProvider;

    public StateSaleRecordModelFactory(
            StateSaleRecordModule module,
            Provider<DrugDictionaryModel> modelProvider) {
        // Asserts are checked only when assertions are enabled, so a null argument may instead
        // fail on the first get.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    /**
     * Static entry point equal to the constructor.
     */
    public static Factory<StateRecordContract.Model> create(
            StateSaleRecordModule module,
            Provider<DrugDictionaryModel> modelProvider) {
        return new StateSaleRecordModelFactory(module, modelProvider);
    }

    @Override
    public StateRecordContract.Model get() {
        // Each call asks modelProvider for a model and passes it through the module; a null result
        // throws rather than being injected here.
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
