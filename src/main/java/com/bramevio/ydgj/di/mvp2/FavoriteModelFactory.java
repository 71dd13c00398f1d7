/*
 * Supplies a TrainContract.Model for injection: get() takes a TrainModel from the provider, runs
 * it through FavoriteModule.adaptModel and rejects null. Every call goes back to the provider, so
 * this factory keeps no instance of its own.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.TrainContract;
import com.bramevio.ydgj.mvp.model.data.TrainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteModelFactory implements Factory {
    private final FavoriteModule module;
    private final Provider<TrainModel> provider;

    public FavoriteModelFactory(FavoriteModule module, Provider<TrainModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public TrainContract.Model provideModel() {
        // FavoriteModule.adaptModel returns the same object it receives, so a null here can only
        // come from the provider.
        return Preconditions.checkNotNull(this.module.adaptModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TrainContract.Model> create(FavoriteModule module, Provider<TrainModel> provider) {
        return new FavoriteModelFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
