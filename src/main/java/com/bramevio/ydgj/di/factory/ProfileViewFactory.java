package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the FeedbackContract.View2 that ProfileModule stored at construction, rejecting null;
 * get delegates to provide, and create wraps the constructor.
 */
public final class ProfileViewFactory implements Factory<FeedbackContract.View2> {
    private final ProfileModule module;

    public ProfileViewFactory(ProfileModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FeedbackContract.View2 get() {
        return provide();
    }

    public FeedbackContract.View2 provide() {
        // If the module was constructed with a null view, every call throws NullPointerException
        // here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackContract.View2> create(ProfileModule module) {
        return new ProfileViewFactory(module);
    }
}
