package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the ChangePasswordContract.View2 that ListModule stored at construction, rejecting null;
 * get delegates to provide, and create wraps the constructor.
 */
public final class ListViewFactory implements Factory<ChangePasswordContract.View2> {
    private final ListModule module;

    public ListViewFactory(ListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChangePasswordContract.View2 get() {
        return provide();
    }

    public ChangePasswordContract.View2 provide() {
        // If the module was built with a null view, every call throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangePasswordContract.View2> create(ListModule module) {
        return new ListViewFactory(module);
    }
}
