/*
 * Hands out the SettingContract.View2 returned by AdModuleHolder.provideView and refuses null; get
 * delegates to provide.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdViewFactory implements Factory<SettingContract.View2> {
    private final AdModuleHolder module;

    public AdViewFactory(AdModuleHolder module) {
        // The assert is checked only when assertions are enabled; otherwise a null module fails in
        // provide.
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingContract.View2 get() {
        return provide();
    }

    public SettingContract.View2 provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingContract.View2> create(AdModuleHolder module) {
        return new AdViewFactory(module);
    }
}
