/*
 * Supplies an ExchangeLogContract.Model for dependency injection: get() takes a FeedbackModel from
 * the injected provider, passes it through KappaModule.bindModel and rejects a null result.
 * Nothing is cached, so each get() call asks the provider and the module again.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.ExchangeLogContract;
import com.bramevio.ydgj.mvp.model.remote.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelProvideFactory implements Factory {
    private final KappaModule module;
    private final Provider<FeedbackModel> provider;

    public ModelProvideFactory(KappaModule module, Provider<FeedbackModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public ExchangeLogContract.Model provideService() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when
        // bindModel returns null, so callers never receive null.
        return Preconditions.checkNotNull(this.module.bindModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExchangeLogContract.Model> create(KappaModule module, Provider<FeedbackModel> provider) {
        return new ModelProvideFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideService();
    }
}
