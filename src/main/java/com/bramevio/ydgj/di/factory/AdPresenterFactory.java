/*
 * Supplies a SettingContract.Model on request by taking a ContextModel from modelProvider and
 * passing it through AdModuleHolder.provideModel. The get and provide methods do the same work,
 * and create is a static shorthand for the constructor.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.SettingContract;
import com.bramevio.ydgj.mvp.model.impl.ContextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdPresenterFactory implements Factory<SettingContract.Model> {
    private final AdModuleHolder module;

    private final Provider<ContextModel> modelProvider;

    public AdPresenterFactory(AdModuleHolder module, Provider<ContextModel> modelProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null argument is
        // stored and fails on the first get.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingContract.Model get() {
        return provide();
    }

    public SettingContract.Model provide() {
        // Both calls run on every request, and a null result throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingContract.Model> create(AdModuleHolder module, Provider<ContextModel> modelProvider) {
        return new AdPresenterFactory(module, modelProvider);
    }
}
