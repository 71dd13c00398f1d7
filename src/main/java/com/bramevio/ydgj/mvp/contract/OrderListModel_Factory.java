/*
 * Makes OrderListModel instances on demand: the four providers feed the model's constructor and
 * the members injector is applied to the result. Each get() call creates a distinct model and
 * calls every provider again, so this class holds no model of its own; create() simply calls the
 * constructor.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
    /**
     * Used after construction to set any injected members on the new model.
     */
    private final MembersInjector<OrderListModel> membersInjector;
    private final Provider<ServiceModel> serviceModelProvider;
    private final Provider<CacheModel> cacheModelProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderListModel_Factory(MembersInjector<OrderListModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Null checks here need assertions enabled; if they are off, a null provider fails only
        // when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceModelProvider != null;
        this.serviceModelProvider = serviceModelProvider;
        assert cacheModelProvider != null;
        this.cacheModelProvider = cacheModelProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderListModel get() {
        // Argument order is service, cache, Gson, Application.
        return MembersInjectors.injectMembers(membersInjector, new OrderListModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<OrderListModel> create(MembersInjector<OrderListModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OrderListModel_Factory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }
}
