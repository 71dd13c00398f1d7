package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.UpdateFieldContract;
import com.bramevio.ydgj.mvp.model.impl.ActionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an UpdateFieldContract.Model by fetching an ActionModel from modelProvider and handing
 * it through SearchModule.provideModel. The module returns that instance unchanged, so the result
 * is exactly what the provider yields.
 */
public final class SearchPresenterFactory implements Factory<UpdateFieldContract.Model> {
    private final SearchModule module;

    private final Provider<ActionModel> modelProvider;

    public SearchPresenterFactory(SearchModule module, Provider<ActionModel> modelProvider) {
        // These asserts run only when assertions are enabled; a null argument otherwise fails
        // later in provide.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UpdateFieldContract.Model get() {
        return provide();
    }

    public UpdateFieldContract.Model provide() {
        // The provider is asked again on every call, and a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateFieldContract.Model> create(SearchModule module, Provider<ActionModel> modelProvider) {
        return new SearchPresenterFactory(module, modelProvider);
    }
}
