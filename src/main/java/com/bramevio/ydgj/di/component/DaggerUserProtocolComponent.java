/*
 * Produces a UserProtocolActivity injector from an AdModuleHolder and an AppComponent, and the
 * Builder requires both. Four AppComponent values build a memoized ContextModel, which
 * AdPresenterFactory turns into the SettingContract Model while AdViewFactory supplies View2. The
 * PlaceholderPresenter2 depends on model and view alone, so no error handler, image loader or app
 * manager is fetched. inject forwards the activity to a MembersInjector backed by that memoized
 * presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.di.factory.AdModuleHolder;
import com.bramevio.ydgj.di.factory.AdPresenterFactory;
import com.bramevio.ydgj.di.factory.AdViewFactory;
import com.bramevio.ydgj.mvp.contract.SettingContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.ContextModel;
import com.bramevio.ydgj.mvp.model.impl.ContextModelFactory;
import com.bramevio.ydgj.mvp.presenter.PlaceholderPresenter2;
import com.bramevio.ydgj.mvp.presenter.PlaceholderPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.UserProtocolActivity;
import com.bramevio.ydgj.mvp.view.activity.UserProtocolActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;

// Builds the UserProtocolActivity presenter graph on top of the app-level component.
public final class DaggerUserProtocolComponent implements UserProtocolComponent {
  /**
   * Uncached, like the other three AppComponent-backed providers; each get asks the AppComponent
   * again.
   */
  private Provider<ServiceModel> apiProvider;

  private Provider<CacheModel> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized ContextModel, consumed only by modelProvider.
   */
  private Provider<ContextModel> contextModelProvider;

  private Provider<SettingContract.Model> modelProvider;

  private Provider<SettingContract.View2> viewProvider;

  /**
   * Memoized; one PlaceholderPresenter2 per component instance.
   */
  private Provider<PlaceholderPresenter2> presenterProvider;

  private MembersInjector<UserProtocolActivity> injector;

  private DaggerUserProtocolComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures a field's current value, so the order runs AppComponent factories,
   * ContextModel, model, view, presenter, injector. Moving a consumer above its input would pass
   * null.
   */
  private void initialize(final Builder builder) {
    // The AppComponent is copied into this Factory at creation; later Builder changes don't reach
    // it.
    this.apiProvider = new Factory<ServiceModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // A null serviceModel throws NullPointerException with this message at first get.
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
    // ContextModelFactory receives a noOp injector, which does nothing when called, then the
    // ServiceModel, CacheModel, Gson and Application providers.
    this.contextModelProvider = DoubleCheck.provider(
        ContextModelFactory.create(
            MembersInjectors.<ContextModel>noOp(),
            apiProvider,
            serviceProvider,
            gsonProvider,
            applicationProvider));
    // AdPresenterFactory takes the module and the ContextModel provider and yields the
    // SettingContract.Model; DoubleCheck keeps its first result.
    this.modelProvider =
        DoubleCheck.provider(AdPresenterFactory.create(builder.module, contextModelProvider));
    this.viewProvider = DoubleCheck.provider(AdViewFactory.create(builder.module));
    // The presenter takes only a noOp injector, model and view.
    this.presenterProvider = DoubleCheck.provider(
        PlaceholderPresenter_Factory.create(
            MembersInjectors.<PlaceholderPresenter2>noOp(), modelProvider, viewProvider));
    this.injector =
        UserProtocolActivityFactory.create(presenterProvider);
  }

  @Override
  public void inject(UserProtocolActivity activity) {
    // The presenter comes from the memoized provider given to UserProtocolActivityFactory.create.
    injector.injectMembers(activity);
  }

  /**
   * Collects the two inputs; module and appComponent chain, replace earlier values and reject null
   * with NullPointerException.
   */
  public static final class Builder {
    private AdModuleHolder module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(AdModuleHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the AdModuleHolder first, so with both inputs missing its name is in the message.
     * Every build returns an independent component.
     */
    public UserProtocolComponent build() {
      if (module == null) {
        throw new IllegalStateException(AdModuleHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserProtocolComponent(this);
    }
  }
}
