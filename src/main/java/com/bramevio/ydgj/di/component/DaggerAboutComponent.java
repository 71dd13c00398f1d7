/*
 * Assembles an AboutActivity injector from a ModelContractModule and an AppComponent, and the
 * Builder requires both before build returns. initialize wraps each AppComponent accessor in an
 * uncached Factory that rejects null. It then stacks memoized providers on top: MineModel from the
 * service, cache, Gson and Application providers, the SimpleContract Model and View2 from the
 * module, and a LoginPresenter from all of these. inject passes the activity to a MembersInjector
 * built on the presenter provider, so each component holds at most one presenter.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.ModelContractModelFactory;
import com.bramevio.ydgj.di.factory.ModelContractModule;
import com.bramevio.ydgj.di.factory.ModelContractViewFactory;
import com.bramevio.ydgj.mvp.contract.SimpleContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.MineModel;
import com.bramevio.ydgj.mvp.model.impl.HomeModelFactory;
import com.bramevio.ydgj.mvp.presenter.LoginPresenter;
import com.bramevio.ydgj.mvp.presenter.LoginPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.AboutActivity;
import com.bramevio.ydgj.mvp.view.activity.AboutActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the AboutActivity presenter graph on top of the app-level component.
public final class DaggerAboutComponent implements AboutComponent {
  private Provider<ServiceModel> apiProvider;

  private Provider<CacheModel> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineModel> aboutModelProvider;

  /**
   * Memoized contract Model that the module builds from the MineModel.
   */
  private Provider<SimpleContract.Model> modelProvider;

  private Provider<SimpleContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every activity this component injects shares one LoginPresenter.
   */
  private Provider<LoginPresenter> presenterProvider;

  /**
   * Assigned last in initialize because it reads presenterProvider.
   */
  private MembersInjector<AboutActivity> injector;

  private DaggerAboutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each create call receives a field's current value, so a provider must be
   * assigned before any later line that passes it. Moving the presenter line above modelProvider,
   * for example, would hand it null.
   */
  private void initialize(final Builder builder) {
    // The AppComponent is copied into this Factory when the Factory is created, so replacing it on
    // the Builder afterwards has no effect here.
    this.apiProvider = new Factory<ServiceModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // A null from the AppComponent fails here as a NullPointerException carrying this message,
        // at the first get rather than deeper in a consumer.
        return Preconditions.checkNotNull(
            appComponent.serviceModel(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.serviceProvider = new Factory<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return Preconditions.checkNotNull(
            appComponent.cacheModel(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    // MineModel is a single lazy instance for this component's lifetime.
    this.aboutModelProvider = DoubleCheck.provider(
        HomeModelFactory.create(
            MembersInjectors.<MineModel>noOp(), apiProvider, serviceProvider, gsonProvider, applicationProvider));
    // DoubleCheck runs the module's model method at most once per component and returns the same
    // Model afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            ModelContractModelFactory.create(builder.module, aboutModelProvider));
    // View2 depends on the module alone, with no AppComponent input.
    this.viewProvider = DoubleCheck.provider(ModelContractViewFactory.create(builder.module));
    this.errorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    // Argument order fixes the presenter inputs: a no-op members injector, which does nothing when
    // invoked, then model, view, error handler, application, image loader and app manager.
    this.presenterProvider = DoubleCheck.provider(
        LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.injector =
        AboutActivityFactory.create(
            presenterProvider);
  }

  @Override
  public void inject(AboutActivity activity) {
    // The only dependency AboutActivityFactory.create received is the memoized presenter provider.
    injector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; each setter may be called again to replace its value.
   */
  public static final class Builder {
    private ModelContractModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder modelContractModule(ModelContractModule module) {
    	// A null argument throws NullPointerException here at set time, not at build.
    	this.module = Preconditions.checkNotNull(module);
		return this;
      
    }

    public Builder appComponent(AppComponent appComponent) {
    	this.appComponent = Preconditions.checkNotNull(appComponent);
		return this;
      
    }

    /**
     * Checks the module first, so with neither input set the message names ModelContractModule.
     * Each build returns an independent component with its own memoized providers.
     */
    public AboutComponent build() {
      if (module == null) {
        throw new IllegalStateException(ModelContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }
  }
}
