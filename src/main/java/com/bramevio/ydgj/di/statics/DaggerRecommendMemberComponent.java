/*
 * Constructs and injects the dependencies of RecommendMemberActivity. The Builder gathers a
 * RecommendMemberModule and an AppComponent, and build checks both before creating the component.
 * The constructor's initialize step links providers in the order they depend on each other.
 * AppComponent services feed a cached RecommendMembersModel, which the module adapts into the
 * contract Model beside a module-supplied View2. Those two plus further AppComponent services
 * yield one RecommendMembersPresenter per component, which the activity receives through its
 * members injector when inject is called.
 */
package com.bramevio.ydgj.di.statics;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.statics.RecommendMemberModule;
import com.bramevio.ydgj.di.module.activity.statics.RecommendMemberModule_ProvideRecommendMemberModelFactory;
import com.bramevio.ydgj.di.module.activity.statics.RecommendMemberModule_ProvideRecommendMemberViewFactory;
import com.bramevio.ydgj.mvp.contract.statics.RecommendMembersContract;
import com.bramevio.ydgj.mvp.model.statistics.RecommendMembersModel;
import com.bramevio.ydgj.mvp.model.statistics.RecommendMembersModelFactory;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.presenter.statistics.RecommendMembersPresenter;
import com.bramevio.ydgj.mvp.presenter.statistics.RecommendMembersPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.statics.RecommendMemberActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.RecommendMemberActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings are silenced because the raw noOp members injectors flow into generic factory
 * create calls.
 */
@SuppressWarnings("unchecked")
public final class DaggerRecommendMemberComponent implements RecommendMemberComponent {
  private Provider<ServiceModel> serviceProvider;
  private Provider<CacheModel> cacheProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Created lazily by DoubleCheck on the first request and kept for the component's lifetime, so
   * model and presenter share one repository.
   */
  private Provider<RecommendMembersModel> repositoryProvider;
  private Provider<RecommendMembersContract.Model> modelProvider;
  private Provider<RecommendMembersContract.View2> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The presenter is cached too; all consumers of one component therefore share a single instance.
   */
  private Provider<RecommendMembersPresenter> presenterProvider;
  private MembersInjector<RecommendMemberActivity> recommendMemberActivityMembersInjector;

  /**
   * Reached only via build, which has rejected missing inputs. The assert is skipped unless the
   * JVM enables assertions.
   */
  private DaggerRecommendMemberComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceProvider = new Factory<ServiceModel>() {
      // Captures the AppComponent from the builder at this point. Each get() asks it again, so no
      // value is cached here.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // Converts a null return into a NullPointerException with this message, raised when the
        // service is first pulled through the provider.
        return checkNotNull(
            appComponent.serviceModel(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheProvider = new Factory<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return checkNotNull(
            appComponent.cacheModel(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The noOp injector means the new RecommendMembersModel gets no injected fields. Its inputs
    // come solely from these four providers.
    this.repositoryProvider =
        DoubleCheck.provider(RecommendMembersModelFactory.create(
            MembersInjectors.noOp(),
            serviceProvider,
            cacheProvider,
            gsonProvider,
            applicationProvider));

    // The module maps the shared repository onto RecommendMembersContract.Model. Caching means the
    // module's method runs at most once per component.
    this.modelProvider = DoubleCheck.provider(
        RecommendMemberModule_ProvideRecommendMemberModelFactory.create(
            builder.recommendMemberModule, repositoryProvider));

    // The View2 is taken from the module passed to the builder, then cached so every request gets
    // the same view.
    this.viewProvider = DoubleCheck.provider(
        RecommendMemberModule_ProvideRecommendMemberViewFactory.create(builder.recommendMemberModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs every provider above, so it comes last. It is wrapped in DoubleCheck, so the first
    // request creates the presenter and later requests reuse it.
    this.presenterProvider =
        DoubleCheck.provider(
            RecommendMembersPresenterFactory.create(
                MembersInjectors.noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.recommendMemberActivityMembersInjector =
        RecommendMemberActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Hands the activity to the members injector over presenterProvider; repeated calls on one
   * component share the cached presenter.
   */
  @Override
  public void inject(RecommendMemberActivity activity) {
    recommendMemberActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RecommendMemberModule recommendMemberModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent throws IllegalStateException with that type's canonical
     * name, and the module is checked first. On success a new component is built.
     */
    public RecommendMemberComponent build() {
      if (recommendMemberModule == null) {
        throw new IllegalStateException(RecommendMemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendMemberComponent(this);
    }

    /**
     * A null module throws NullPointerException at this call. A later call overwrites the stored
     * module, and the builder is returned for chaining.
     */
    public Builder setRecommendMemberModule(RecommendMemberModule recommendMemberModule) {
      this.recommendMemberModule = checkNotNull(recommendMemberModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
