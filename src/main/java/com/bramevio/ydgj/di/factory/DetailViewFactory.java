package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the UserInfoContract.View2 held by DetailModule, rejecting null; get delegates to
 * provide, and create wraps the constructor.
 */
public final class DetailViewFactory implements Factory<UserInfoContract.View2> {
    private final DetailModule module;

    public DetailViewFactory(DetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserInfoContract.View2 get() {
        return provide();
    }

    public UserInfoContract.View2 provide() {
        // If the module was constructed with a null view, every call throws NullPointerException
        // here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInfoContract.View2> create(DetailModule module) {
        return new DetailViewFactory(module);
    }
}
