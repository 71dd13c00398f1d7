package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.d;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.CommentModule;
import com.bramevio.ydgj.di.factory.CommentPresenterFactory;
import com.bramevio.ydgj.di.factory.CommentViewFactory;
import com.bramevio.ydgj.mvp.contract.ResetContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.OrderModel;
import com.bramevio.ydgj.mvp.model.impl.OrderModelFactory;
import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter;
import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.FeedbackActivity;
import com.bramevio.ydgj.mvp.view.activity.FeedbackActivityMembersInjector;
import framework.AppComponent;

import dagger.internal.MembersInjectors;

/**
 * Supplies FeedbackActivity with a FeedbackPresenter, combining AppComponent services with the
 * CommentModule bindings.
 */
public final class DaggerFeedbackComponent implements FeedbackInjector {
  private javax.a.a_2<ServiceModel> apiServiceProvider;

  private javax.a.a_2<CacheModel> serviceManagerProvider;

  private javax.a.a_2<d> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<OrderModel> modelProvider;

  private javax.a.a_2<ResetContract.Model> presenterProvider;

  private javax.a.a_2<ResetContract.View2> viewProvider;

  private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private javax.a.a_2<ImageLoader> imageLoaderProvider;

  private javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

  private javax.a.a_2<FeedbackPresenter> presenterFactoryProvider;

  private dagger.a_2<FeedbackActivity> injector;

  private DaggerFeedbackComponent(Builder builder) {
    // Only evaluated with assertions enabled; build() is the real guard.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required: each factory takes the provider fields' values at creation, so any
   * provider used later must be assigned first.
   */
  private void initialize(final Builder builder) {

    this.apiServiceProvider = new dagger.internal.b<ServiceModel>() {
      // Fixed to the builder's AppComponent at the time this provider is created.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // The message reports a null from apiService() as an error.
        return dagger.internal.c.a(
            appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new dagger.internal.b<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return dagger.internal.c.a(
            appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new dagger.internal.b<d>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public d get() {
        return dagger.internal.c.a(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new dagger.internal.b<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return dagger.internal.c.a(
            appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // OrderModel draws on the four AppComponent providers assigned above.
    this.modelProvider =
        dagger.internal.a_2.a(
            OrderModelFactory.create(
                MembersInjectors.a(),
                apiServiceProvider,
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // CommentModule maps modelProvider to ResetContract.Model, so the model must be assigned
    // first.
    this.presenterProvider =
        dagger.internal.a_2.a(CommentPresenterFactory.create(builder.module, modelProvider));

    this.viewProvider = dagger.internal.a_2.a(CommentViewFactory.create(builder.module));

    this.errorHandlerProvider = new dagger.internal.b<me.jessyan.rxerrorhandler.a.a_2>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public me.jessyan.rxerrorhandler.a.a_2 get() {
        return dagger.internal.c.a(
            appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new dagger.internal.b<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return dagger.internal.c.a(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new dagger.internal.b<com.jess.arms.base.c>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public com.jess.arms.base.c get() {
        return dagger.internal.c.a(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Every provider passed here must already be set; applicationProvider reaches both the model
    // and the presenter.
    this.presenterFactoryProvider =
        dagger.internal.a_2.a(
            FeedbackPresenter_Factory.create(
                MembersInjectors.a(),
                presenterProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Follows the presenter provider, whose value it captures.
    this.injector = FeedbackActivityMembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injector.a(activity);
  }

  public static final class Builder {
    private CommentModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Refuses to build unless both CommentModule and AppComponent are set, and throws
     * IllegalStateException naming the missing one.
     */
    public FeedbackInjector build() {
      if (module == null) {
        throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    /**
     * A null module is rejected immediately, in the same way as appComponent().
     */
    public Builder module(CommentModule module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }
  }
}
