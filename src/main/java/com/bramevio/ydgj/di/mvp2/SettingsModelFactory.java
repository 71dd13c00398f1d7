/*
 * Supplies a NoticeContract.Model for injection: get() takes a NoticeModel from the provider, runs
 * it through SettingsModule.adaptModel and rejects null. Every call repeats the lookup, because
 * this factory keeps no instance.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.NoticeContract;
import com.bramevio.ydgj.mvp.model.data.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsModelFactory implements Factory {
    private final SettingsModule module;
    private final Provider<NoticeModel> provider;

    public SettingsModelFactory(SettingsModule module, Provider<NoticeModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public NoticeContract.Model provideModel() {
        // SettingsModule.adaptModel returns the object it is given, so a null here can only come
        // from the provider.
        return Preconditions.checkNotNull(this.module.adaptModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NoticeContract.Model> create(SettingsModule module, Provider<NoticeModel> provider) {
        return new SettingsModelFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
