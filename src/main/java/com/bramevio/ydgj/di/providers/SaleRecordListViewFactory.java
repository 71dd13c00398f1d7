/*
 * Supplies SaleRecordListContract.View2 by asking SaleRecordListModule on every get. The module's
 * field is set only in its constructor, so each call yields the same view reference; this factory
 * stores nothing but the module.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class SaleRecordListViewFactory implements Factory<SaleRecordListContract.View2> {
    private final SaleRecordListModule module;

    public SaleRecordListViewFactory(
            SaleRecordListModule module) {
        // Enforced only with assertions enabled; otherwise a null module fails at get.
        assert module != null;
        this.module = module;
    }

    public static Factory<SaleRecordListContract.View2> create(
            SaleRecordListModule module) {
        // Gives the same result as calling the constructor directly, typed as Factory for callers
        // building the graph.
        return new SaleRecordListViewFactory(module);
    }

    @Override
    public SaleRecordListContract.View2 get() {
        // Throws if the module holds a null view, because the view is not declared nullable and so
        // may not be injected as null.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
