/*
 * Supplies a StaticsContract.Model for injection: each get() pulls a StaticsModel from the
 * provider, hands it to HistoryModule.adaptModel and checks the result for null. Nothing is
 * cached, so the provider decides whether calls share an instance.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.StaticsContract;
import com.bramevio.ydgj.mvp.model.data.StaticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryModelFactory implements Factory {
    private final HistoryModule module;
    private final Provider<StaticsModel> provider;

    public HistoryModelFactory(HistoryModule module, Provider<StaticsModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public StaticsContract.Model provideModel() {
        // HistoryModule.adaptModel returns its argument unchanged, so this check fails only when
        // the provider yields null.
        return Preconditions.checkNotNull(this.module.adaptModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StaticsContract.Model> create(HistoryModule module, Provider<StaticsModel> provider) {
        return new HistoryModelFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
