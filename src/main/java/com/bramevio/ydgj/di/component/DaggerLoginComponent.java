/*
 * Assembles a LoginPresenter2 for LoginActivity from a DetailContractModule and the shared
 * AppComponent. Here the LoginModel is built from only the service and cache models, and the
 * presenter reaches the activity through BaseActivity_MembersInjector.injectMPresenter instead of
 * an activity-specific injector. The AppComponent is read once into a local that every
 * pass-through factory captures; those factories are not cached, while the model, the module's
 * model and view bindings, and the presenter are each cached once per component instance.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.DetailContractModelFactory;
import com.bramevio.ydgj.di.factory.DetailContractModule;
import com.bramevio.ydgj.di.factory.DetailContractViewFactory;
import com.bramevio.ydgj.mvp.contract.ShopLoginContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.LoginModel;
import com.bramevio.ydgj.mvp.model.impl.LoginModelFactory;
import com.bramevio.ydgj.mvp.presenter.LoginPresenter2;
import com.bramevio.ydgj.mvp.presenter.LoginPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginInjector {
  private Provider<ServiceModel> serviceModelProvider;

  private Provider<CacheModel> cacheModelProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<ShopLoginContract.Model> modelProvider;

  private Provider<ShopLoginContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginPresenter2> loginPresenter2Provider;

  /**
   * build() is the only caller and passes itself, so builder is never null.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Read once after build() has checked it, so every anonymous factory below closes over a
    // non-null parent.
    final AppComponent appComponent = builder.appComponent;

    this.serviceModelProvider =
        new Factory<ServiceModel>() {
          @Override
          public ServiceModel get() {
            // Each get() asks the parent again; a null result throws NullPointerException with
            // this message.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheModelProvider =
        new Factory<CacheModel>() {
          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached per component; only the service and cache providers are passed, so this LoginModel
    // gets nothing else from the graph, and noOp skips member injection.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModelFactory.create(MembersInjectors.noOp(), serviceModelProvider, cacheModelProvider));

    // Must follow loginModelProvider, since the module factory captures that field's current
    // value; maps the LoginModel to the ShopLoginContract.Model the presenter uses.
    this.modelProvider =
        DoubleCheck.provider(DetailContractModelFactory.create(builder.detailContractModule, loginModelProvider));

    // Comes from the module alone and is cached.
    this.viewProvider = DoubleCheck.provider(DetailContractViewFactory.create(builder.detailContractModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned last because it captures every provider above; cached, so all injections share one
    // LoginPresenter2.
    this.loginPresenter2Provider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // Passes the cached provider, so every activity injected by this component receives the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenter2Provider);
  }

  public static final class Builder {
    private DetailContractModule detailContractModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder detailContractModule(DetailContractModule detailContractModule) {
      this.detailContractModule = Preconditions.checkNotNull(detailContractModule);
      return this;
    }

    /**
     * Sets the parent component despite its name; null fails with NullPointerException here rather
     * than in build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing input; DetailContractModule is checked
     * before AppComponent.
     */
    public LoginInjector build() {
      if (detailContractModule == null) {
        throw new IllegalStateException(DetailContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }
}
