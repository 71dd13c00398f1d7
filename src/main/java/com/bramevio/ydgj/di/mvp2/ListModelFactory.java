/*
 * Supplies a FindContract.Model for injection: get() takes a FindModel from the provider, passes
 * it through ListModule.adaptModel and rejects null. The lookup repeats on every call, and this
 * factory stores nothing.
 */
package com.bramevio.ydgj.di.mvp2;

import com.bramevio.ydgj.mvp.contract.find.FindContract;
import com.bramevio.ydgj.mvp.model.data.FindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListModelFactory implements Factory {
    private final ListModule module;
    private final Provider<FindModel> provider;

    public ListModelFactory(ListModule module, Provider<FindModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public FindContract.Model provideModel() {
        // ListModule.adaptModel returns the object it receives, so a null result can only come
        // from the provider.
        return Preconditions.checkNotNull(this.module.adaptModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindContract.Model> create(ListModule module, Provider<FindModel> provider) {
        return new ListModelFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
