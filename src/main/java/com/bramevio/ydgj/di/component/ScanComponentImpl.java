/*
 * Wires the dependencies of ScanActivity and injects them. The Builder must receive a ScanModule
 * and an AppComponent before build creates the component. Its initialize step first wraps
 * AppComponent services in factories, then builds the MemberJoinModel from them, passes that
 * through the module to get the contract model, takes the view from the module, and feeds all of
 * it into a MemberVerifyPresenter. ScanActivityFactory finally turns the presenter provider into
 * the activity's members injector; scoped providers keep one instance per component.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.ScanModule;
import com.bramevio.ydgj.di.factory.ScanModuleProvideModelFactory;
import com.bramevio.ydgj.di.factory.ScanModuleProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.MemberJoinContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.contract.MemberJoinModel;
import com.bramevio.ydgj.mvp.contract.MemberJoinModel_Factory;
import com.bramevio.ydgj.mvp.presenter.MemberVerifyPresenter;
import com.bramevio.ydgj.mvp.presenter.MemberVerifyPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.ScanActivity;
import com.bramevio.ydgj.mvp.view.activity.ScanActivityFactory;
import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScanComponentImpl implements ScanInjector {
  private Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the MemberJoinContract view created by the module; scoped, so the module's view factory
   * is asked only once.
   */
  private Provider<MemberJoinContract.MemberJoinView> presenterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MemberJoinContract.MemberJoinModel> contractProvider;

  private Provider<ServiceModel> apiProvider;

  private Provider<CacheModel> serviceProvider;

  private Provider<MemberJoinModel>
      modelProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Scoped provider of the one MemberVerifyPresenter shared by every activity this component
   * injects.
   */
  private Provider<MemberVerifyPresenter>
      presenterInjectorProvider;

  private MembersInjector<ScanActivity> injector;

  /**
   * Only Builder.build calls this, after both required inputs have been verified.
   */
  private ScanComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These factories keep builder.appComponent in their own field and call it anew on each get; a
    // null result throws a NullPointerException with the message shown instead of being passed on.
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

    // The model is created lazily on the first get and cached thread-safely by DoubleCheck. Its
    // four input providers must be assigned above, because create takes the field values as they
    // are now; a reordering would hand it null providers. No members are injected into the model
    // beyond its constructor arguments.
    this.modelProvider =
        DoubleCheck.provider(
            MemberJoinModel_Factory.create(
                MembersInjectors.noOp(),
                apiProvider,
                serviceProvider,
                gsonProvider,
                applicationProvider));

    // Must come after modelProvider, since the module's factory is given that provider to produce
    // the contract-typed model.
    this.contractProvider =
        DoubleCheck.provider(ScanModuleProvideModelFactory.create(builder.module, modelProvider));

    this.presenterProvider =
        DoubleCheck.provider(ScanModuleProvideViewFactory.create(builder.module));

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

    // Needs the contract, view, error handler, application, image loader and app manager
    // providers, so it is assigned after all of them; later gets return the first presenter
    // created.
    this.presenterInjectorProvider =
        DoubleCheck.provider(
            MemberVerifyPresenter_Factory.create(
                MembersInjectors.noOp(),
                contractProvider,
                presenterProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Depends on presenterInjectorProvider and therefore stays the last assignment.
    this.injector =
        ScanActivityFactory.create(presenterInjectorProvider);
  }

  @Override
  public void inject(ScanActivity activity) {
    // Injects the cached presenter, so two activities injected through one component receive the
    // same presenter object.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ScanModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null immediately with a NullPointerException; a second call overwrites the first
     * module.
     */
    public Builder module(ScanModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when either input is missing, checking the module first.
     * Every call returns a separate component with its own cached instances.
     */
    public ScanInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            ScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ScanComponentImpl(this);
    }
  }
}
