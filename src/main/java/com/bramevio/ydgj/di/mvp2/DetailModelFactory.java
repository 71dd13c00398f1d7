/*
 * Supplies a ShopContract.Model for injection: each get() pulls a ShopModel from the provider,
 * passes it through DetailModule.adaptModel and checks the result for null. No instance is stored,
 * so repeated calls depend on what the provider hands out.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.ShopContract;
import com.bramevio.ydgj.mvp.model.data.ShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailModelFactory implements Factory {
    private final DetailModule module;
    private final Provider<ShopModel> provider;

    public DetailModelFactory(DetailModule module, Provider<ShopModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public ShopContract.Model provideModel() {
        // DetailModule.adaptModel returns its argument, so this null check fails only when the
        // provider itself yields null.
        return Preconditions.checkNotNull(this.module.adaptModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopContract.Model> create(DetailModule module, Provider<ShopModel> provider) {
        return new DetailModelFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
