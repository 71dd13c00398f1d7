package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.FeedbackContract;
import com.bramevio.ydgj.mvp.model.impl.FeedbackRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a FeedbackContract.Model by fetching a FeedbackRecordModel from modelProvider and
 * handing it through ProfileModule.provideModel. The module returns that instance unchanged, so
 * the result is exactly what the provider yields.
 */
public final class ProfilePresenterFactory implements Factory<FeedbackContract.Model> {
    private final ProfileModule module;

    private final Provider<FeedbackRecordModel> modelProvider;

    public ProfilePresenterFactory(ProfileModule module, Provider<FeedbackRecordModel> modelProvider) {
        // These asserts run only when assertions are enabled; with them off, a null module or
        // provider is stored and fails later in provide.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedbackContract.Model get() {
        return provide();
    }

    public FeedbackContract.Model provide() {
        // The provider is asked again on every call, and a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackContract.Model> create(ProfileModule module, Provider<FeedbackRecordModel> modelProvider) {
        return new ProfilePresenterFactory(module, modelProvider);
    }
}
