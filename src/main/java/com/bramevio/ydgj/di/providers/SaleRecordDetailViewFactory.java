/*
 * Supplies SaleDetailContract.View2 by reading it from SaleRecordDetailModule on every get. The
 * module keeps the only reference, so each call returns the view it received at construction; this
 * class holds nothing besides the module.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class SaleRecordDetailViewFactory implements Factory<SaleDetailContract.View2> {
    private final SaleRecordDetailModule module;

    public SaleRecordDetailViewFactory(
            SaleRecordDetailModule module) {
        // Enforced only with assertions enabled; otherwise a null module fails at get.
        assert module != null;
        this.module = module;
    }

    public static Factory<SaleDetailContract.View2> create(
            SaleRecordDetailModule module) {
        // Equivalent to the public constructor; it only narrows the return type to Factory.
        return new SaleRecordDetailViewFactory(module);
    }

    @Override
    public SaleDetailContract.View2 get() {
        // Throws if the module holds a null view, because the view is not declared nullable and so
        // may not be injected.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
