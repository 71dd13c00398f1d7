/*
 * Wraps GiftDetailModule.provideView in a Factory. Every get() reads the module's stored view
 * again, and because that field never changes the result is always the same view. Nothing is
 * cached here.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.GiftDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GiftDetailContract.View2 from the view held by GiftDetailModule.
 */
public final class GiftDetailViewFactory implements Factory<GiftDetailContract.View2> {
    private final GiftDetailModule module;

    public GiftDetailViewFactory(GiftDetailModule module) {
        // Checked only with assertions enabled. Otherwise a null module shows up as a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public GiftDetailContract.View2 get() {
        return provide();
    }

    public GiftDetailContract.View2 provide() {
        // A null view given to GiftDetailModule's constructor throws a NullPointerException here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only constructs the factory. The module's view is not read until get().
     */
    public static Factory<GiftDetailContract.View2> create(GiftDetailModule module) {
        return new GiftDetailViewFactory(module);
    }
}
