/*
 * Dagger factory that builds a new AccountModel on every get(). It takes one ServiceModel and one
 * CacheModel from its providers and passes them to the constructor. It then runs the members
 * injector on the new object before returning it. No instance is kept, so any sharing has to come
 * from whatever wraps this factory.
 */
package com.bramevio.ydgj.mvp.model.impl;

import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountModelFactory implements Factory {
    private final MembersInjector<AccountModel> membersInjector;

    private final Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiServiceProvider;

    public AccountModelFactory(MembersInjector<AccountModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider) {
        // These checks run only when the JVM has assertions enabled. Without them a null argument
        // is stored and fails when it is first used in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<AccountModel> create(MembersInjector<AccountModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider) {
        return new AccountModelFactory(membersInjector, repositoryProvider, apiServiceProvider);
    }

    public AccountModel newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AccountModel(repositoryProvider.get(),
                apiServiceProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
