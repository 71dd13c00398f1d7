/*
 * Builds an implementation of the ApiService interface from a given Retrofit instance with
 * Retrofit.create.
 */
package com.bramevio.ydgj.di.provider;

import com.bramevio.ydgj.mvp.model.api.service.ApiService;

import retrofit2.Retrofit;

public class ApiServiceModule {
 ApiService createApiService(Retrofit retrofit) {
    return retrofit.create(ApiService.class);
  }

}
