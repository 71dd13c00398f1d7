/*
 * Supplies SaleRecordBlankContract.Model by combining TicketExampleModule with a Provider of
 * DetailModel. The constructor stores both; each get pulls a DetailModel from the provider, lets
 * providePresenter return it as the contract type, and throws if the result is null.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordBlankContract;
import com.bramevio.ydgj.mvp.model.detail.DetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class TicketExampleModelFactory implements Factory<SaleRecordBlankContract.Model> {
    /**
     * Reaches the package-private providePresenter, so this class has to share the module's
     * package.
     */
    private final TicketExampleModule module;

    /**
     * Asked once per get; this class adds no caching, so any reuse of one instance comes from the
     * provider.
     */
    private final Provider<DetailModel> modelProvider;

    public TicketExampleModelFactory(
            TicketExampleModule module,
            Provider<DetailModel> modelProvider) {
        // Asserts are checked only when assertions are enabled, so a null argument may fail on
        // first get.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    /**
     * Static entry point equal to the constructor.
     */
    public static Factory<SaleRecordBlankContract.Model> create(
            TicketExampleModule module,
            Provider<DetailModel> modelProvider) {
        return new TicketExampleModelFactory(module, modelProvider);
    }

    @Override
    public SaleRecordBlankContract.Model get() {
        // Each call asks modelProvider for a model and passes it through the module; a null result
        // throws rather than being injected.
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
