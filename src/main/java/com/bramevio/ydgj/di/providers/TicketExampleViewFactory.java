/*
 * Supplies SaleRecordBlankContract.View2 by calling TicketExampleModule.getView on every get. The
 * module sets its view only at construction, so every call returns the same reference, and the
 * factory keeps no state besides the module.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordBlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class TicketExampleViewFactory implements Factory<SaleRecordBlankContract.View2> {
    private final TicketExampleModule module;

    public TicketExampleViewFactory(
            TicketExampleModule module) {
        // Enforced only with assertions enabled; otherwise a null module fails at get.
        assert module != null;
        this.module = module;
    }

    public static Factory<SaleRecordBlankContract.View2> create(
            TicketExampleModule module) {
        // Equivalent to new TicketExampleViewFactory(module), with the result typed as Factory.
        return new TicketExampleViewFactory(module);
    }

    @Override
    public SaleRecordBlankContract.View2 get() {
        // Throws if the module holds a null view, because the view is not declared nullable and so
        // may not be injected as null.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
