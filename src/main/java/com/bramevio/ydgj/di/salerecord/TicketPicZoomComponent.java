/*
 * Builds the object graph for TicketPicZoomActivity and hands it over through inject. The Builder
 * collects a TicketPicZoomModule and an AppComponent, and build refuses to go on until both are
 * set. initialize then wires providers in dependency order. AppComponent services feed a ListModel
 * repository, and the module turns that repository into the contract's Model and also supplies the
 * View. Model, View and further app services then build a PhotoViewPresenter. Repository, model,
 * view and presenter are each cached, so one component instance holds exactly one of each.
 */
package com.bramevio.ydgj.di.salerecord;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.providers.TicketPicZoomModule;
import com.bramevio.ydgj.di.providers.TicketPicZoomModelFactory;
import com.bramevio.ydgj.di.providers.TicketPicZoomViewFactory;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordEmptyContract;
import com.bramevio.ydgj.mvp.model.detail.ListModel;
import com.bramevio.ydgj.mvp.model.detail.ListModelFactory;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.presenter.salerecord.PhotoViewPresenter;
import com.bramevio.ydgj.mvp.presenter.salerecord.PhotoViewPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketPicZoomActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketPicZoomActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TicketPicZoomComponent implements TicketPicZoomInjector {
  /**
   * Pass-through providers like this one ask AppComponent again on every get() and cache nothing,
   * so AppComponent decides how long the returned object lives.
   */
  private Provider<ServiceModel> serviceProvider;
  private Provider<CacheModel> cacheProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Wrapped in DoubleCheck: the ListModel is created on the first get(), and that same instance is
   * returned afterwards.
   */
  private Provider<ListModel> repositoryProvider;
  private Provider<SaleRecordEmptyContract.Model> modelProvider;
  private Provider<SaleRecordEmptyContract.View2> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<PhotoViewPresenter> presenterProvider;
  private MembersInjector<TicketPicZoomActivity> ticketPicZoomActivityMembersInjector;

  /**
   * Only Builder.build reaches this, and it has already rejected a missing module or AppComponent.
   * The assert runs only when the JVM has assertions enabled.
   */
  private TicketPicZoomComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider fields as they stand at that
   * moment. If repositoryProvider were moved above serviceProvider, for example, it would capture
   * null.
   */
  private void initialize(final Builder builder) {

    this.serviceProvider = new Factory<ServiceModel>() {
      // Copied when the factory is created, so calling setAppComponent on the builder after build
      // does not reach this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // A null from AppComponent becomes a NullPointerException with this message, raised when
        // get() is called rather than at build time.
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

    // noOp means the new ListModel receives no field injection. Everything it gets comes through
    // these four providers, and DoubleCheck makes sure it is created at most once.
    this.repositoryProvider =
        DoubleCheck.provider(ListModelFactory.create(
            MembersInjectors.noOp(),
            serviceProvider,
            cacheProvider,
            gsonProvider,
            applicationProvider));

    // The module adapts the shared repository into the contract Model. Because of the caching, the
    // module is asked for it at most once per component.
    this.modelProvider = DoubleCheck.provider(
        TicketPicZoomModelFactory.create(
            builder.ticketPicZoomModule, repositoryProvider));

    // The View comes only from the module given to the builder, and is likewise cached after the
    // first request.
    this.viewProvider = DoubleCheck.provider(
        TicketPicZoomViewFactory.create(builder.ticketPicZoomModule));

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

    // Combines the cached model and view with four AppComponent services. Once built,
    // presenterProvider returns this same presenter to every caller.
    this.presenterProvider =
        DoubleCheck.provider(
            PhotoViewPresenter_Factory.create(
                MembersInjectors.noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.ticketPicZoomActivityMembersInjector =
        TicketPicZoomActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the members injector built over presenterProvider. Injecting twice through one
   * component therefore draws on the same cached presenter.
   */
  @Override
  public void inject(TicketPicZoomActivity activity) {
    ticketPicZoomActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TicketPicZoomModule ticketPicZoomModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the module that the model and view providers read. A null argument throws
     * NullPointerException here instead of failing inside build.
     */
    public Builder setSaleRecordModule(TicketPicZoomModule ticketPicZoomModule) {
      this.ticketPicZoomModule = checkNotNull(ticketPicZoomModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before AppComponent, so if neither is set the message names the
     * module. Each successful call returns a fresh component with its own cached graph.
     */
    public TicketPicZoomInjector build() {
      if (ticketPicZoomModule == null) {
        throw new IllegalStateException(TicketPicZoomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TicketPicZoomComponent(this);
    }
  }
}
