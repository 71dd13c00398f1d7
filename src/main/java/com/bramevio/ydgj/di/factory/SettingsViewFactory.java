package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the ModifyPwdContract.View2 that SettingsModule stored at construction, rejecting null;
 * get delegates to provide, and create wraps the constructor.
 */
public final class SettingsViewFactory implements Factory<ModifyPwdContract.View2> {
    private final SettingsModule module;

    public SettingsViewFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ModifyPwdContract.View2 get() {
        return provide();
    }

    public ModifyPwdContract.View2 provide() {
        // If the module was constructed with a null view, every call throws NullPointerException
        // here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ModifyPwdContract.View2> create(SettingsModule module) {
        return new SettingsViewFactory(module);
    }
}
