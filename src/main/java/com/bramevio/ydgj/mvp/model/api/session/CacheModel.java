/*
 * Keeps the ApiService passed to its constructor; CacheModelFactory creates it from a provider.
 */
package com.bramevio.ydgj.mvp.model.api.session;

public class CacheModel implements com.jess.arms.http.BaseCacheManager {
    private ApiService service;

    public CacheModel(ApiService service) {
        this.service = service;
    }
}
