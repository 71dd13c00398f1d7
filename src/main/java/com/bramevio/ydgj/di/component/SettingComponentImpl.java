/*
 * Builds and injects the dependencies of SettingActivity. A Builder gathers a SettingModule and an
 * AppComponent, and build creates the component, whose initialize step assigns providers so each
 * one exists before anything that consumes it. Services from the AppComponent feed an EmptyModel,
 * the module turns that into the contract model and also supplies the view, and both reach a
 * PlaceholderPresenter. SettingActivityFactory turns the presenter provider into the activity
 * injector; DoubleCheck-scoped objects live as long as this component.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.SettingModule;
import com.bramevio.ydgj.di.factory.SettingModuleProvideModelFactory;
import com.bramevio.ydgj.di.factory.SettingModuleProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.EmptyContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.contract.EmptyModel;
import com.bramevio.ydgj.mvp.model.impl.ServiceModelFactory;
import com.bramevio.ydgj.mvp.presenter.MainPresenterMembersInjector;
import com.bramevio.ydgj.mvp.presenter.PlaceholderPresenter;
import com.bramevio.ydgj.mvp.view.activity.SettingActivity;
import com.bramevio.ydgj.mvp.view.activity.SettingActivityFactory;
import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingComponentImpl implements SettingInjector {
  private Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Supplies the EmptyContract view from the module's view factory, which DoubleCheck lets run
   * only once.
   */
  private Provider<EmptyContract.EmptyView> presenterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<EmptyContract.EmptyModel> contractProvider;

  private Provider<ServiceModel> apiProvider;

  private Provider<CacheModel> serviceProvider;

  private Provider<EmptyModel>
      modelProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Scoped provider of the single PlaceholderPresenter given to every activity this component
   * injects.
   */
  private Provider<PlaceholderPresenter> presenterInjectorProvider;

  private MembersInjector<SettingActivity> injector;

  /**
   * Called only from Builder.build once the module and AppComponent are known to be set.
   */
  private SettingComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every AppComponent-backed factory stores builder.appComponent and queries it on each get
    // without keeping the result; a null answer raises a NullPointerException with the message
    // below.
    this.apiProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceProvider =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck creates the EmptyModel on the first get and returns the same instance
    // afterwards. The api, cache, Gson and application providers are already assigned above, which
    // matters because create stores the field values it is given; placed earlier it would store
    // nulls. The no-op injector adds nothing after construction.
    this.modelProvider =
        DoubleCheck.provider(
            ServiceModelFactory.create(
                MembersInjectors.noOp(),
                apiProvider,
                serviceProvider,
                gsonProvider,
                applicationProvider));

    // Follows modelProvider, which the module's factory needs to yield the contract-typed model.
    this.contractProvider =
        DoubleCheck.provider(SettingModuleProvideModelFactory.create(builder.module, modelProvider));

    this.presenterProvider =
        DoubleCheck.provider(SettingModuleProvideViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions
                .checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<com.jess.arms.base.AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.base.AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned after its six input providers; the presenter is created once on the first get and
    // reused.
    this.presenterInjectorProvider =
        DoubleCheck.provider(
            MainPresenterMembersInjector.create(
                MembersInjectors.noOp(),
                contractProvider,
                presenterProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Uses presenterInjectorProvider, so it has to be assigned after it.
    this.injector =
        SettingActivityFactory.create(presenterInjectorProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    // Hands over the component's cached presenter, so activities injected through one component
    // share a presenter.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module throws a NullPointerException right here; a repeated call replaces the module.
     */
    public Builder module(SettingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so that message wins when both are absent;
     * each call yields a new component.
     */
    public SettingInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingComponentImpl(this);
    }
  }
}
