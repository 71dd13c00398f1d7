package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.UpdateFieldContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the UpdateFieldContract.View2 that SearchModule stored at construction, rejecting null;
 * get delegates to provide, and create wraps the constructor.
 */
public final class SearchViewFactory implements Factory<UpdateFieldContract.View2> {
    private final SearchModule module;

    public SearchViewFactory(SearchModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UpdateFieldContract.View2 get() {
        return provide();
    }

    public UpdateFieldContract.View2 provide() {
        // If the module was built with a null view, every call throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateFieldContract.View2> create(SearchModule module) {
        return new SearchViewFactory(module);
    }
}
