/*
 * Builds the objects the app component hands out; DaggerAppComponent makes each one once. API
 * calls go from Retrofit to the OkHttpClient. Its interceptors first sign the request and then,
 * when the server system property is set, move it to that server through toServer. Code that
 * builds its own requests calls toServer directly, so the redirect reaches those requests too.
 */
package framework;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import framework.sign.SignInterceptor;
import io.rx_cache.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the app-wide objects of {@link AppComponent}: the network client, the image loader,
 * the error handler and the activity manager.
 */
public class AppModule {
    /** Main API address; SignInterceptor signs the requests sent to it. */
    public static final String BASE_URL = "https://api.example/";
    /** System property holding the server's address (http://host:port); when set, every request is sent there. */
    public static final String SERVER_PROPERTY = "ydgj.server";

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application provideApplication() {
        return application;
    }

    AppManager provideAppManager() {
        // Returns a new AppManager on every call; the component calls this once and keeps the
        // result.
        return new AppManager(application);
    }

    ImageLoader provideImageLoader() {
        return new ImageLoader();
    }

    Gson provideGson() {
        return new Gson();
    }

    RxErrorHandler provideRxErrorHandler() {
        // Request failures that reach this handler are only logged as warnings; nothing is shown
        // to the user here.
        return RxErrorHandler.builder().with(application).responseErroListener(new ResponseErroListener() {
            @Override
            public void handleResponseError(Context context, Exception e) {
                timber.log.Timber.w(e, "request failed");
            }
        }).build();
    }

    /**
     * The second interceptor rewrites every request this client sends, not just API calls, and
     * that includes pictures loaded through it.
     */
    OkHttpClient provideClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor())
                // after SignInterceptor, so the request is signed as for the real host
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Only the address changes: newBuilder carries over the method, the body
                        // and the headers, including those the signer added.
                        return chain.proceed(request.newBuilder().url(toServer(request.url())).build());
                    }
                });
        return builder.build();
    }

    /** The address a request goes to: unchanged, or on the server the setting names. */
    public static HttpUrl toServer(HttpUrl url) {
        // The property is read on every call, so a change takes effect on the next request without
        // rebuilding the client.
        String server = System.getProperty(SERVER_PROPERTY);
        // When the property is unset or empty, the URL comes back unchanged.
        if (server == null || server.isEmpty()) {
            return url;
        }
        // Scheme, host and port come from the setting; path and query come from the request.
        // HttpUrl supplies the scheme's default port when the setting names none. The regex
        // collapses any leading run of slashes, so "//a/b.jpg" goes out as "/a/b.jpg", while
        // "/a/b" is left as it is.
        HttpUrl target = HttpUrl.parse(server);
        // the sales pictures' addresses have a path that starts with "//", which that server's HTTP
        // stack refuses: it gets the same path with one slash
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                .encodedPath(url.encodedPath().replaceFirst("^//+", "/")).build();
    }

    /**
     * Relative API paths resolve against BASE_URL. Responses convert through the shared Gson and
     * calls return RxJava observables. Every call goes through the given client, so signing and
     * the redirect apply.
     */
    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    RxCache provideRxCache() {
        // Cache files sit in the app's cache directory under RxCache, so clearing the app cache
        // removes them.
        return new RxCache(new File(application.getCacheDir(), "RxCache"));
    }
}
