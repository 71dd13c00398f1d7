package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ChangePasswordContract;
import com.bramevio.ydgj.mvp.model.impl.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ChangePasswordContract.Model by fetching a ProfileModel from modelProvider and
 * handing it through ListModule.provideModel. The module returns that instance unchanged, so the
 * result is exactly what the provider yields.
 */
public final class ListPresenterFactory implements Factory<ChangePasswordContract.Model> {
    private final ListModule module;

    private final Provider<ProfileModel> modelProvider;

    public ListPresenterFactory(ListModule module, Provider<ProfileModel> modelProvider) {
        // These asserts run only when assertions are enabled; a null argument otherwise fails
        // later in provide.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChangePasswordContract.Model get() {
        return provide();
    }

    public ChangePasswordContract.Model provide() {
        // The provider is asked again on every call, and a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangePasswordContract.Model> create(ListModule module, Provider<ProfileModel> modelProvider) {
        return new ListPresenterFactory(module, modelProvider);
    }
}
