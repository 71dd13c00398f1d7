/*
 * Supplies SaleRecordEmptyContract.View2 by delegating each get to TicketPicZoomModule.getView.
 * The view is fixed when the module is constructed, so all calls return one reference; the factory
 * holds only the module.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordEmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class TicketPicZoomViewFactory implements Factory<SaleRecordEmptyContract.View2> {
    private final TicketPicZoomModule module;

    public TicketPicZoomViewFactory(
            TicketPicZoomModule module) {
        // Enforced only with assertions enabled; otherwise a null module fails at get.
        assert module != null;
        this.module = module;
    }

    public static Factory<SaleRecordEmptyContract.View2> create(
            TicketPicZoomModule module) {
        // Same as the constructor, but typed as Factory for code that assembles the graph.
        return new TicketPicZoomViewFactory(module);
    }

    @Override
    public SaleRecordEmptyContract.View2 get() {
        // Throws if the module holds a null view, because the view is not declared nullable and so
        // may not be injected as null.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
