/*
 * Wires the objects for a ConvertNoteActivity. AppComponent services produce a DictionaryModel,
 * and an OrderModule wraps it as a DictionaryContract.Model and also provides the view. A
 * DictionaryPresenter combines those with the error handler, application, image loader and app
 * manager, and the activity's members injector is built from the presenter provider. The Builder
 * must receive both the module and the AppComponent before build succeeds. The model, repository,
 * view and presenter are each created once per component, on first demand.
 */
package com.bramevio.ydgj.di.mall;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model.OrderModule;
import com.bramevio.ydgj.di.model.ProvideOrderPresenterFactory;
import com.bramevio.ydgj.di.model.ProvideOrderViewFactory;
import com.bramevio.ydgj.mvp.mall.DictionaryContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mine.DictionaryModel;
import com.bramevio.ydgj.mvp.model.mine.DictionaryModelFactory;
import com.bramevio.ydgj.mvp.presenter.exchange.DictionaryPresenter;
import com.bramevio.ydgj.mvp.presenter.exchange.DictionaryPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertNoteActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertNoteActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConvertNoteActivityComponent implements ConvertNoteActivityComponent {
  /**
   * The provider fields are set only in initialize; later ones capture earlier ones, so the
   * assignment order there cannot be rearranged freely.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> apiCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DictionaryModel> dictionaryModelProvider;

  private Provider<DictionaryContract.Model> dictionaryRepositoryProvider;

  private Provider<DictionaryContract.View2> dictionaryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DictionaryPresenter> dictionaryPresenterProvider;

  private MembersInjector<ConvertNoteActivity> convertNoteActivityInjector;

  private DaggerConvertNoteActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each of these anonymous factories holds the AppComponent taken from the Builder at the
    // moment it was created. It forwards every get() to the AppComponent without caching, and a
    // null result raises a NullPointerException with the stated message.
    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiCacheProvider =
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

    // The four service providers above are passed by value here, so moving this statement before
    // them would hand the factory unassigned fields. DoubleCheck keeps the first DictionaryModel
    // built and returns it on every later get().
    this.dictionaryModelProvider =
        DoubleCheck.provider(
            DictionaryModelFactory.create(
                MembersInjectors.<DictionaryModel>noOp(),
                apiServiceProvider,
                apiCacheProvider,
                gsonProvider,
                applicationProvider));

    // The repository and view both come from builder.module and are memoized, so the presenter
    // always receives the same pair.
    this.dictionaryRepositoryProvider =
        DoubleCheck.provider(ProvideOrderPresenterFactory.create(builder.module, dictionaryModelProvider));

    this.dictionaryViewProvider =
        DoubleCheck.provider(ProvideOrderViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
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
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter factory takes six providers, all assigned above. applicationProvider is shared
    // with the model factory, and the presenter itself is memoized, so every inject call on this
    // component sees one DictionaryPresenter.
    this.dictionaryPresenterProvider =
        DoubleCheck.provider(
            DictionaryPresenterFactory.create(
                MembersInjectors.<DictionaryPresenter>noOp(),
                dictionaryRepositoryProvider,
                dictionaryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Nothing has been created yet at this point, because initialize calls no get(); objects come
    // into being when the injector first asks for the presenter.
    this.convertNoteActivityInjector =
        ConvertNoteActivityMembersInjector.create(dictionaryPresenterProvider);
  }

  @Override
  public void inject(ConvertNoteActivity activity) {
    convertNoteActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderModule module;

    private AppComponent appComponent;

    private Builder() {}

    public ConvertNoteActivityComponent build() {
      // The module check runs first, so an empty Builder reports OrderModule rather than
      // AppComponent.
      if (module == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConvertNoteActivityComponent(this);
    }

    public Builder orderModule(OrderModule module) {
      // A null module fails here with a NullPointerException, and a later non-null call overwrites
      // an earlier one.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
