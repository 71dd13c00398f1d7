/*
 * Supplies SaleRecordListContract.Model by pairing SaleRecordListModule with a Provider of
 * SalesRecordModel. The constructor just stores both; get takes a model from the provider on each
 * call, passes it through providePresenter, which hands it back unchanged under the contract type,
 * and null-checks the result.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordListContract;
import com.bramevio.ydgj.mvp.model.detail.SalesRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SaleRecordListModelFactory implements Factory<SaleRecordListContract.Model> {
    /**
     * providePresenter on the module is package-private, which is why this factory lives in the
     * same package.
     */
    private final SaleRecordListModule module;

    /**
     * Queried on every get; any reuse of one SalesRecordModel comes from this provider, not from
     * the factory.
     */
    private final Provider<SalesRecordModel> modelProvider;

    public SaleRecordListModelFactory(
            SaleRecordListModule module,
            Provider<SalesRecordModel> modelProvider) {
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
    public static Factory<SaleRecordListContract.Model> create(
            SaleRecordListModule module,
            Provider<SalesRecordModel> modelProvider) {
        return new SaleRecordListModelFactory(module, modelProvider);
    }

    @Override
    public SaleRecordListContract.Model get() {
        // Each call asks modelProvider for a model and passes it through the module; a null result
        // throws rather than being injected.
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
