package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.UserInfoContract;
import com.bramevio.ydgj.mvp.model.impl.UploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a UserInfoContract.Model by fetching an UploadModel from modelProvider and handing it
 * through DetailModule.provideModel. The module returns that instance unchanged, so the result is
 * exactly what the provider yields.
 */
public final class DetailPresenterFactory implements Factory<UserInfoContract.Model> {
    private final DetailModule module;

    private final Provider<UploadModel> modelProvider;

    public DetailPresenterFactory(DetailModule module, Provider<UploadModel> modelProvider) {
        // These asserts run only when assertions are enabled; a null argument otherwise fails
        // later in provide.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserInfoContract.Model get() {
        return provide();
    }

    public UserInfoContract.Model provide() {
        // The provider is asked on each call, and a null result throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInfoContract.Model> create(DetailModule module, Provider<UploadModel> modelProvider) {
        return new DetailPresenterFactory(module, modelProvider);
    }
}
