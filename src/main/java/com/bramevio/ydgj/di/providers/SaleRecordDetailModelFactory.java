/*
 * Supplies SaleDetailContract.Model to the injection graph by pairing SaleRecordDetailModule with
 * a Provider of SalesDetailModel. Construction only stores the two collaborators; all work happens
 * in get, which takes a model from the provider and passes it through the module's
 * providePresenter, returning it under the contract type.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleDetailContract;
import com.bramevio.ydgj.mvp.model.detail.SalesDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SaleRecordDetailModelFactory implements Factory<SaleDetailContract.Model> {
    /**
     * The module's providePresenter is package-private, so this factory must stay in the module's
     * package.
     */
    private final SaleRecordDetailModule module;

    /**
     * Whether each get sees a new or a shared SalesDetailModel is decided by the provider passed
     * in, not by this class.
     */
    private final Provider<SalesDetailModel> modelProvider;

    public SaleRecordDetailModelFactory(
            SaleRecordDetailModule module,
            Provider<SalesDetailModel> modelProvider) {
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
    public static Factory<SaleDetailContract.Model> create(
            SaleRecordDetailModule module,
            Provider<SalesDetailModel> modelProvider) {
        return new SaleRecordDetailModelFactory(module, modelProvider);
    }

    @Override
    public SaleDetailContract.Model get() {
        // Each call asks modelProvider for a model and passes it through the module; a null result
        // throws rather than being injected.
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
