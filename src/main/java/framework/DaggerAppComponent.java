/*
 * Wires AppModule and the API and cache factories into an AppComponent. Each object sits behind a
 * DoubleCheck provider: the first get() creates it and later calls return the same instance,
 * safely across threads. Dependencies chain through providers. Retrofit uses the client and Gson,
 * the API service uses Retrofit, ServiceModel uses the API service, and CacheModel goes through
 * CacheModule over RxCache. The constructor builds nothing; each object appears when it is first
 * asked for, either by an accessor or by a dependent.
 */
package framework;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.provider.ApiServiceFactory;
import com.bramevio.ydgj.di.provider.ApiServiceModule;
import com.bramevio.ydgj.di.provider.CacheModule;
import com.bramevio.ydgj.di.provider.CacheModuleFactory;
import com.bramevio.ydgj.mvp.model.api.service.ApiService;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModelFactory;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.rx_cache.internal.RxCache;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ServiceModel> serviceModelProvider;

  private Provider<RxCache> rxCacheProvider;

  private Provider<CacheModel> cacheModelProvider;

  /**
   * Only Builder.build() creates a component, and only after it has checked that the module is
   * set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factories close over this module, so every provide call goes to the one AppModule handed
    // to the builder.
    final AppModule module = builder.appModule;

    this.applicationProvider =
        DoubleCheck.provider(
            new Factory<Application>() {
              @Override
              public Application get() {
                return module.provideApplication();
              }
            });

    this.appManagerProvider =
        DoubleCheck.provider(
            new Factory<AppManager>() {
              @Override
              public AppManager get() {
                return module.provideAppManager();
              }
            });

    this.imageLoaderProvider =
        DoubleCheck.provider(
            new Factory<ImageLoader>() {
              @Override
              public ImageLoader get() {
                return module.provideImageLoader();
              }
            });

    this.gsonProvider =
        DoubleCheck.provider(
            new Factory<Gson>() {
              @Override
              public Gson get() {
                return module.provideGson();
              }
            });

    this.rxErrorHandlerProvider =
        DoubleCheck.provider(
            new Factory<RxErrorHandler>() {
              @Override
              public RxErrorHandler get() {
                return module.provideRxErrorHandler();
              }
            });

    this.clientProvider =
        DoubleCheck.provider(
            new Factory<OkHttpClient>() {
              @Override
              public OkHttpClient get() {
                return module.provideClient();
              }
            });

    this.retrofitProvider =
        DoubleCheck.provider(
            new Factory<Retrofit>() {
              @Override
              public Retrofit get() {
                // clientProvider and gsonProvider are read when get() runs, so Retrofit reuses the
                // component's single client and Gson rather than making new ones.
                return module.provideRetrofit(clientProvider.get(), gsonProvider.get());
              }
            });

    // The provider object itself is passed along, not a value, so retrofitProvider must already be
    // assigned by this point.
    this.apiServiceProvider =
        DoubleCheck.provider(ApiServiceFactory.create(new ApiServiceModule(), retrofitProvider));

    this.serviceModelProvider = DoubleCheck.provider(ServiceModelFactory.create(apiServiceProvider));

    this.rxCacheProvider =
        DoubleCheck.provider(
            new Factory<RxCache>() {
              @Override
              public RxCache get() {
                return module.provideRxCache();
              }
            });

    // The outer provider caches its result, so the inner factory chain over RxCache runs only on
    // the first cacheModel() call.
    this.cacheModelProvider =
        DoubleCheck.provider(
            CacheModelFactory.create(CacheModuleFactory.create(new CacheModule(), rxCacheProvider)));
  }

  /**
   * Each accessor returns the cached instance; the first call builds it along with whatever it
   * depends on.
   */
  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  @Override
  public ServiceModel serviceModel() {
    return serviceModelProvider.get();
  }

  @Override
  public CacheModel cacheModel() {
    return cacheModelProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // A null module fails here at once rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Calling build() without appModule(...) fails here, since every provider reads from the
      // module.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
