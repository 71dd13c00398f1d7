package com.bramevio.ydgj.di.provider;

import com.bramevio.ydgj.mvp.model.api.session.ApiCache;

import io.rx_cache.internal.RxCache;

public class CacheModule {

  /**
   * Every call asks RxCache for a fresh ApiCache proxy; nothing here keeps or reuses the result.
   */
  ApiCache provideApiCache(RxCache cache){
    return cache.using(ApiCache.class);
  }
}
