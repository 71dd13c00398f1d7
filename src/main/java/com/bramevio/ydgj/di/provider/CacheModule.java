package com.bramevio.ydgj.di.provider;

import com.bramevio.ydgj.mvp.model.api.session.ApiService;

import io.rx_cache.internal.RxCache;

public class CacheModule {

  /**
   * Every call asks RxCache for a fresh ApiService proxy; nothing here keeps or reuses the result.
   */
  ApiService provideApiCache(RxCache cache){
    return cache.using(ApiService.class);
  }
}
