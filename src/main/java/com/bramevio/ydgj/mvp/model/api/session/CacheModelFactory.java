/*
 * Dagger-style factory that builds a CacheModel from an ApiService provider. Use create to obtain
 * it, then call get for each new model.
 */
package com.bramevio.ydgj.mvp.model.api.session;

import dagger.internal.Factory;

public final class CacheModelFactory implements Factory {
    private final javax.inject.Provider<ApiService> apiServiceProvider;

    public CacheModelFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<CacheModel> create(javax.inject.Provider<ApiService> apiServiceProvider) {
        return new CacheModelFactory(apiServiceProvider);
    }

    public CacheModel newInstance() {
        // Each call builds a separate CacheModel and asks the provider for the service again.
        return new CacheModel(apiServiceProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
