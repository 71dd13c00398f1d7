/*
 * Supplies an OrderContract.Model for injection: each get() pulls an OrderModel from the provider,
 * passes it through SearchModule.adaptModel and checks the result for null. No instance is kept,
 * so every call consults the provider again.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract2.OrderContract;
import com.bramevio.ydgj.mvp.model.data.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModelFactory implements Factory {
    private final SearchModule module;
    private final Provider<OrderModel> provider;

    public SearchModelFactory(SearchModule module, Provider<OrderModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public OrderContract.Model provideModel() {
        // SearchModule.adaptModel returns its argument unchanged, so this check trips only when
        // the provider yields null.
        return Preconditions.checkNotNull(this.module.adaptModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderContract.Model> create(SearchModule module, Provider<OrderModel> provider) {
        return new SearchModelFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
