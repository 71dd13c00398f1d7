package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ResetContract;
import com.bramevio.ydgj.mvp.model.impl.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ResetContract.Model by fetching an OrderModel from modelProvider and passing it
 * through CommentModule.provideModel. The module returns that same instance, so the result is
 * whatever the provider yields.
 */
public final class CommentPresenterFactory implements Factory<ResetContract.Model> {
    private final CommentModule module;

    private final Provider<OrderModel> modelProvider;

    public CommentPresenterFactory(CommentModule module, Provider<OrderModel> modelProvider) {
        // These asserts run only when assertions are enabled; a null argument otherwise fails
        // later in provide.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ResetContract.Model get() {
        return provide();
    }

    public ResetContract.Model provide() {
        // The provider is asked again on each call, and a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetContract.Model> create(CommentModule module, Provider<OrderModel> modelProvider) {
        return new CommentPresenterFactory(module, modelProvider);
    }
}
