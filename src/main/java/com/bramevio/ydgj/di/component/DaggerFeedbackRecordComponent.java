/*
 * Wires the feedback-record screen by turning a ProfileModule and an AppComponent into a chain of
 * providers that ends in a FeedbackPresenter2 for a FeedbackRecordActivity. Data flows from
 * AppComponent services (service and cache models, Gson, Application) into FeedbackRecordModel,
 * through the module into FeedbackContract.Model, and then, together with the module's view, error
 * handler, image loader and app manager, into the presenter. The model, contract Model, contract
 * View and presenter are memoized, so one component instance builds each of them at most once.
 * Callers must set both builder inputs before build, then call inject.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.ProfileModule;
import com.bramevio.ydgj.di.factory.ProfilePresenterFactory;
import com.bramevio.ydgj.di.factory.ProfileViewFactory;
import com.bramevio.ydgj.mvp.contract.FeedbackContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.FeedbackRecordModel;
import com.bramevio.ydgj.mvp.model.impl.FeedbackRecordModelFactory;
import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter2;
import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter_Factory2;
import com.bramevio.ydgj.mvp.view.activity.FeedbackRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.FeedbackRecordActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerFeedbackRecordComponent implements FeedbackRecordInjector {
  /**
   * Assigned last in initialize because it is built from the presenter provider; inject relies on
   * it being non-null, which holds once the constructor returns.
   */
  private MembersInjector<FeedbackRecordActivity> injector;

  /**
   * Memoized per component, so every inject through the same component instance draws on one
   * FeedbackPresenter2.
   */
  private Provider<FeedbackPresenter2> presenter;

  private Provider<FeedbackContract.Model> presenterContract;

  private Provider<FeedbackRecordModel> model;

  /**
   * This and the other AppComponent-backed providers call through to the AppComponent on every
   * get, so any caching of these services is left to the AppComponent.
   */
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiClient;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<FeedbackContract.View2> viewContract;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private DaggerFeedbackRecordComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; the constructor is private and build
    // passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider fields' values at that moment, so
   * apiService, apiClient, gson and application must be assigned before model, model before
   * presenterContract, and every presenter input before presenter; moving a step earlier would
   * hand null to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiService =
        new Factory<ServiceModel>() {
          // The AppComponent is copied into the anonymous factory when initialize runs, so later
          // setter calls on the same Builder do not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null from the AppComponent is rejected here as a NullPointerException when get is
            // called, not when the component is built.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiClient =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gson =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the first get create one FeedbackRecordModel and later gets return it; the
    // noOp members injector injects nothing into the model after construction.
    this.model =
        DoubleCheck.provider(
            FeedbackRecordModelFactory.create(
                MembersInjectors.noOp(), apiService, apiClient, gson, application));

    // The module receives the concrete model provider and supplies the FeedbackContract.Model the
    // presenter depends on; the module is read from the builder now, which build has already
    // checked is non-null.
    this.presenterContract =
        DoubleCheck.provider(
            ProfilePresenterFactory.create(builder.feedbackRecordModule, model));

    this.viewContract =
        DoubleCheck.provider(ProfileViewFactory.create(builder.feedbackRecordModule));

    this.errorHandler =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoader =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManager =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Six inputs in the order the presenter factory takes them; application is the same
    // non-memoized provider the model uses, so each consumer asks the AppComponent separately.
    this.presenter =
        DoubleCheck.provider(
            FeedbackPresenter_Factory2.create(
                MembersInjectors.noOp(),
                presenterContract,
                viewContract,
                errorHandler,
                application,
                imageLoader,
                appManager));

    this.injector = FeedbackRecordActivityMembersInjector.create(presenter);
  }

  /**
   * Delegates to the members injector built over the memoized presenter provider, so activities
   * injected by one component share its presenter.
   */
  @Override
  public void inject(FeedbackRecordActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ProfileModule feedbackRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory: a missing module is reported first, then a missing AppComponent,
     * each as IllegalStateException naming the class. Calling build again yields a separate
     * component with its own memoized instances.
     */
    public FeedbackRecordInjector build() {
      if (feedbackRecordModule == null) {
        throw new IllegalStateException(
            ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackRecordComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build's checks catch only a setter that
     * was never called; a second call replaces the earlier module.
     */
    public Builder profileModule(ProfileModule feedbackRecordModule) {
      this.feedbackRecordModule = Preconditions.checkNotNull(feedbackRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
