/*
 * Produces TrainModel objects for Dagger: the static create method stores five providers, and
 * every get call goes through newInstance, which draws one service, cache, Gson and Application,
 * constructs the model and hands it to the members injector before returning it.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrainModelFactory implements Factory {
    /**
     * Applied to each new TrainModel once construction is complete, so injected members are set
     * after the constructor arguments.
     */
    private final MembersInjector<TrainModel> modelProvider;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> apiClientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TrainModelFactory(
            MembersInjector<TrainModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java assertions are usually off at run time, so these checks may not run; a null
        // provider would then only fail on the first newInstance call.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<TrainModel> create(
            MembersInjector<TrainModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TrainModelFactory(
                modelProvider, apiServiceProvider, apiClientProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds a separate TrainModel per call; each provider is asked once per call.
     */
    public TrainModel newInstance() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new TrainModel(
                        apiServiceProvider.get(),
                        apiClientProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * The raw Factory interface forces the Object return type; the typed view comes from create.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
