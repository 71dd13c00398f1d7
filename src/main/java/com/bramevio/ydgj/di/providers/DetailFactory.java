package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord.SaleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DetailFactory implements Factory<SaleDetailContract.View2> {
    private final DetailModule module;

    public DetailFactory(
            DetailModule module) {
        // Enforced only with assertions enabled; otherwise a null module fails at get.
        assert module != null;
        this.module = module;
    }

    public static Factory<SaleDetailContract.View2> create(
            DetailModule module) {
        return new DetailFactory(module);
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
