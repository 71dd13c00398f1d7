/*
 * Wraps one ApiService, fixed at construction, and hands it out as the framework's service
 * manager.
 */
package com.bramevio.ydgj.mvp.model.api.service;

public class ServiceModel implements com.jess.arms.http.BaseServiceManager {

    private ApiService service;

    public ServiceModel(ApiService service) {
        this.service = service;
    }

    public ApiService getService() {
        return service;
    }
}
