/*
 * Supplies SaleRecordEmptyContract.Model by pairing TicketPicZoomModule with a Provider of
 * ListModel. Only references are stored at construction; each get obtains a ListModel, passes it
 * through providePresenter so it is returned under the contract type, and null-checks the outcome.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordEmptyContract;
import com.bramevio.ydgj.mvp.model.detail.ListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class TicketPicZoomModelFactory implements Factory<SaleRecordEmptyContract.Model> {
    /**
     * Used for the package-private providePresenter, which requires this factory to stay in the
     * module's package.
     */
    private final TicketPicZoomModule module;

    /**
     * Called on every get with no caching here; a shared ListModel would have to come from this
     * provider.
     */
    private final Provider<ListModel> modelProvider;

    public TicketPicZoomModelFactory(
            TicketPicZoomModule module,
            Provider<ListModel> modelProvider) {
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
    public static Factory<SaleRecordEmptyContract.Model> create(
            TicketPicZoomModule module,
            Provider<ListModel> modelProvider) {
        return new TicketPicZoomModelFactory(module, modelProvider);
    }

    @Override
    public SaleRecordEmptyContract.Model get() {
        // Each call asks modelProvider for a model and passes it through the module; a null result
        // throws rather than being injected.
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
