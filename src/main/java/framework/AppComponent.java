/*
 * Declares the shared objects a screen component may draw from. Each accessor returns the single
 * instance the component keeps, so every caller gets the same services, cache, Gson and managers.
 */
package framework;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects every screen component reads: built once by {@link DaggerAppComponent}
 * when {@link WEApplication} starts.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    ImageLoader imageLoader();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    /**
     * Wraps the API service that is built on the component's Retrofit.
     */
    ServiceModel serviceModel();

    CacheModel cacheModel();
}
