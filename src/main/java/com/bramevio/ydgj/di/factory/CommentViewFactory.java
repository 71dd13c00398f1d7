package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ResetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the ResetContract.View2 that CommentModule stored at construction, rejecting null;
 * create is the static shorthand for the constructor.
 */
public final class CommentViewFactory implements Factory<ResetContract.View2> {
    private final CommentModule module;

    public CommentViewFactory(CommentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ResetContract.View2 get() {
        return provide();
    }

    public ResetContract.View2 provide() {
        // If the module was built with a null view, this throws NullPointerException on every
        // call.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetContract.View2> create(CommentModule module) {
        return new CommentViewFactory(module);
    }
}
