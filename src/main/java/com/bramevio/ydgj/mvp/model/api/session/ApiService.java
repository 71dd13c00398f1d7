/*
 * Empty interface; CacheModel keeps an instance, supplied through CacheModelFactory's provider.
 */
package com.bramevio.ydgj.mvp.model.api.session;

public interface ApiService {

}
