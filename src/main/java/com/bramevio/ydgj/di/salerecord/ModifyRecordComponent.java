/*
 * Wires the providers that inject a SalesRecordEditPresenter into ModifyRecordActivity and exposes
 * this through ModifyRecordInjector. Builder gathers a ChoiceModule and an AppComponent; build
 * throws unless both are present, then the private constructor runs initialize once. Services from
 * AppComponent build a DrugPhotoModel, ChoiceModule turns it into ModifyRecordContract.Model and
 * supplies the view, and those, with the services, build the presenter. DoubleCheck-wrapped
 * providers keep their first value, so one component instance shares one model, view and
 * presenter.
 */
package com.bramevio.ydgj.di.salerecord;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.providers.ChoiceModule;
import com.bramevio.ydgj.di.providers.ChoicePresenterFactory;
import com.bramevio.ydgj.di.providers.ChoiceFactory;
import com.bramevio.ydgj.mvp.contract.salerecord.ModifyRecordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.detail.DrugPhotoModel;
import com.bramevio.ydgj.mvp.model.detail.DrugPhotoModelFactory;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordEditPresenter;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordEditPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.salerecord.ModifyRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.ModifyRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyRecordComponent implements ModifyRecordInjector {
  /**
   * The AppComponent-backed providers assigned below are plain factories that call the
   * AppComponent on each get, with no caching.
   */
  private Provider<ServiceModel> serviceModelProvider;

  private Provider<CacheModel> cacheModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached via DoubleCheck, so one DrugPhotoModel serves the whole component.
   */
  private Provider<DrugPhotoModel> drugPhotoModelProvider;

  /**
   * Holds the cached contract model that ChoicePresenterFactory produces from the ChoiceModule and
   * the DrugPhotoModel.
   */
  private Provider<ModifyRecordContract.Model> modelProvider;

  private Provider<ModifyRecordContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SalesRecordEditPresenter> salesRecordEditPresenterProvider;

  private MembersInjector<ModifyRecordActivity> modifyRecordActivityMembersInjector;

  private ModifyRecordComponent(Builder builder) {
    // builder is always the instance passed by build, so it is never null; the assert runs only
    // when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The appComponent field is copied from the Builder when this anonymous Factory is created; a
    // later Builder.initialize call does not reach it.
    this.serviceModelProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheModelProvider =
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

    // Placed after the four providers it takes, because create receives their field values at this
    // moment and a field that is still null would be captured. noOp skips member injection on
    // DrugPhotoModel.
    this.drugPhotoModelProvider =
        DoubleCheck.provider(
            DrugPhotoModelFactory.create(
                MembersInjectors.<DrugPhotoModel>noOp(),
                serviceModelProvider,
                cacheModelProvider,
                gsonProvider,
                applicationProvider));

    // choiceModule is read from the Builder here; DoubleCheck makes every later get return the
    // first model created.
    this.modelProvider =
        DoubleCheck.provider(ChoicePresenterFactory.create(builder.choiceModule, drugPhotoModelProvider));

    // Cached the same way, so the view the module first returns is the one all dependants receive.
    this.viewProvider = DoubleCheck.provider(ChoiceFactory.create(builder.choiceModule));

    // These three providers serve only the presenter and must be assigned before it is created.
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

    // Assigned after all six providers it takes; applicationProvider is the same instance the
    // DrugPhotoModel wiring uses, and DoubleCheck keeps one presenter per component.
    this.salesRecordEditPresenterProvider =
        DoubleCheck.provider(
            SalesRecordEditPresenter_Factory.create(
                MembersInjectors.<SalesRecordEditPresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector receives the cached presenter provider, so every activity it fills gets the
    // same presenter.
    this.modifyRecordActivityMembersInjector = ModifyRecordActivity_MembersInjector.create(salesRecordEditPresenterProvider);
  }

  @Override
  public void inject(ModifyRecordActivity activity) {
    // Calling inject again, for this or another activity, does not build a new presenter.
    modifyRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters fail fast on null through checkNotNull; build catches a setter that was never called
   * and throws an IllegalStateException naming the missing class; repeated setter calls keep the
   * last value.
   */
  public static final class Builder {
    private ChoiceModule choiceModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder choiceModule(ChoiceModule choiceModule) {
      this.choiceModule = Preconditions.checkNotNull(choiceModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ModifyRecordInjector build() {
      if (choiceModule == null) {
        throw new IllegalStateException(ChoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The Builder is passed whole; initialize reads choiceModule and appComponent from it.
      return new ModifyRecordComponent(this);
    }
  }
}
