/*
 * Builds the objects a find-detail activity needs. Shared services come from an application-level
 * AppComponent, and screen-specific pieces come from a PresenterModule. The Builder collects both
 * inputs and refuses to build without either. The private constructor then runs initialize once,
 * which chains providers from the raw services up to a presenter. Service providers ask the
 * AppComponent on every call, while the model, repository, view and presenter providers are
 * memoized, so each exists at most once per component instance. After building, inject is the only
 * entry point; it hands the activity to a members injector fed by the presenter provider.
 */
package com.bramevio.ydgj.di.finddetail;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.presenter.PresenterModule;
import com.bramevio.ydgj.di.presenter.ProvidePresenterFactory;
import com.bramevio.ydgj.di.presenter.ProvideViewFactory;
import com.bramevio.ydgj.mvp.find.FindContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.module.find.FindModel;
import com.bramevio.ydgj.mvp.model.module.find.FindModelFactory;
import com.bramevio.ydgj.mvp.presenter.find.FindDetailPresenter;
import com.bramevio.ydgj.mvp.presenter.find.FindDetailPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.FindDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.FindDetailActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFindDetailComponent implements FindDetailComponent {
  /**
   * These fields are assigned only inside initialize and never reassigned afterwards. The first
   * four feed the model factory, so they must be set before it.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> apiCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FindModel> findDetailModelProvider;

  private Provider<FindContract.Model> findDetailRepositoryProvider;

  private Provider<FindContract.View2> findDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FindDetailPresenter> findDetailPresenterProvider;

  private MembersInjector<FindDetailActivity> findDetailInjector;

  /**
   * Reached only through Builder.build, which has already checked both inputs. The assert is
   * skipped unless the JVM runs with assertions enabled.
   */
  private DaggerFindDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent-backed factory copies builder.appComponent into its own final field when
    // it is created, so later setter calls on the same Builder do not affect this component. Its
    // get() asks the AppComponent again on every call, and Preconditions.checkNotNull turns a null
    // answer into a NullPointerException carrying the given message.
    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiCacheProvider =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // FindModelFactory.create receives the current values of the four provider fields above, so
    // those fields must already be assigned. DoubleCheck makes the first get() build the model and
    // every later call return that same object. The noOp injector means nothing is injected into
    // the model after construction.
    this.findDetailModelProvider =
        DoubleCheck.provider(
            FindModelFactory.create(
                MembersInjectors.<FindModel>noOp(),
                apiServiceProvider,
                apiCacheProvider,
                gsonProvider,
                applicationProvider));

    this.findDetailRepositoryProvider =
        DoubleCheck.provider(
            ProvidePresenterFactory.create(
                builder.module, findDetailModelProvider));

    this.findDetailViewProvider =
        DoubleCheck.provider(ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned last because it consumes six earlier providers; applicationProvider is the same
    // object the model factory received. For example, two get() calls on this provider return one
    // presenter, while a second component built from the same Builder creates its own.
    this.findDetailPresenterProvider =
        DoubleCheck.provider(
            FindDetailPresenterFactory.create(
                MembersInjectors.<FindDetailPresenter>noOp(),
                findDetailRepositoryProvider,
                findDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // initialize never calls get(), so the model, repository, view and presenter are created
    // lazily on the first request.
    this.findDetailInjector = FindDetailActivityMembersInjector.create(findDetailPresenterProvider);
  }

  @Override
  public void inject(FindDetailActivity activity) {
    findDetailInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PresenterModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. If both are missing, the
     * IllegalStateException names PresenterModule and ends in " must be set".
     */
    public FindDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindDetailComponent(this);
    }

    public Builder presenterModule(PresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
