package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;
import com.bramevio.ydgj.mvp.model.impl.GetCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ModifyPwdContract.Model by fetching a GetCodeModel from modelProvider and handing it
 * through SettingsModule.provideModel. The module returns that instance unchanged, so the result
 * is exactly what the provider yields.
 */
public final class SettingsPresenterFactory implements Factory<ModifyPwdContract.Model> {
    private final SettingsModule module;

    private final Provider<GetCodeModel> modelProvider;

    public SettingsPresenterFactory(SettingsModule module, Provider<GetCodeModel> modelProvider) {
        // These asserts run only when assertions are enabled; a null argument otherwise fails
        // later in provide.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ModifyPwdContract.Model get() {
        return provide();
    }

    public ModifyPwdContract.Model provide() {
        // The provider is asked again on every call, and a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ModifyPwdContract.Model> create(SettingsModule module, Provider<GetCodeModel> modelProvider) {
        return new SettingsPresenterFactory(module, modelProvider);
    }
}
