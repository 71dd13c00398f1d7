/*
 * Builds the dependency graph behind an ExamResultActivity, whose presenter is an
 * ExerciseRecordPresenter. The Builder takes an ExamResultModule and an AppComponent, and
 * initialize runs once from the private constructor. Values from AppComponent (ServiceModel,
 * CacheModel, Gson, Application) create an ExerciseListModel, which ExamResultModule adapts into
 * ExamResultContract.Model. That contract model, the module's View2 and three more AppComponent
 * values construct the presenter. inject gives the activity to a members injector backed by the
 * presenter provider.
 */
package com.bramevio.ydgj.di.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.train.ExamResultModelProviderFactory;
import com.bramevio.ydgj.di.module.activity.train.ExamResultModule;
import com.bramevio.ydgj.di.module.activity.train.ExamResultViewProviderFactory;
import com.bramevio.ydgj.mvp.contract.train.ExamResultContract;
import com.bramevio.ydgj.mvp.model.factory.ExerciseListModel;
import com.bramevio.ydgj.mvp.model.factory.ExerciseListModelFactory;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.presenter2.ExerciseRecordPresenter;
import com.bramevio.ydgj.mvp.presenter2.ExerciseRecordPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.train.ExamResultActivity;
import com.bramevio.ydgj.mvp.view.activity.train.ExamResultActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExamResultComponent implements ExamResultComponent {
  /**
   * The forwarding providers, through applicationProvider, keep no instance; each get() calls
   * AppComponent again.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> commonApiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized ExerciseListModel, despite the field's name. It is the input that ExamResultModule
   * turns into the contract model.
   */
  private Provider<ExerciseListModel> examResultModelProvider;

  /**
   * Provides ExamResultContract.Model from the module, not a presenter. It is consumed by
   * exerciseRecordPresenterProvider.
   */
  private Provider<ExamResultContract.Model> examResultPresenterProvider;

  private Provider<ExamResultContract.View2> examResultViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExerciseRecordPresenter> exerciseRecordPresenterProvider;

  /**
   * Wraps exerciseRecordPresenterProvider and sets the activity's injected members when inject is
   * called.
   */
  private MembersInjector<ExamResultActivity> examResultMembersInjector;

  /**
   * Only Builder.build() calls this, after both inputs have passed their checks. The assert runs
   * only with JVM assertions on.
   */
  private DaggerExamResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set both the ExamResultModule and the AppComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Connects the providers in an order where each is assigned before being passed to a later
   * factory. Reordering could pass null into ExerciseRecordPresenter_Factory or the model
   * factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          // Snapshot of builder.appComponent at initialize time. Changing the builder afterwards
          // has no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null result from AppComponent throws a NullPointerException with this message
            // instead of being handed on.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.commonApiProvider =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(),
                "Cannot return null from a non-@Nullable component method");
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
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized ExerciseListModel: built on the first get() from the four forwarding providers,
    // then reused.
    this.examResultModelProvider =
        DoubleCheck.provider(
            ExerciseListModelFactory.create(
                MembersInjectors.<ExerciseListModel>noOp(),
                apiServiceProvider,
                commonApiProvider,
                gsonProvider,
                applicationProvider));

    // Combines the builder's ExamResultModule with the memoized model, and wraps the result so the
    // contract model is created once.
    this.examResultPresenterProvider =
        DoubleCheck.provider(
            ExamResultModelProviderFactory.create(
                builder.examResultModule, examResultModelProvider));

    // The module's View2 is memoized as well, so all its consumers share one instance.
    this.examResultViewProvider =
        DoubleCheck.provider(ExamResultViewProviderFactory.create(builder.examResultModule));

    // These three are needed by the presenter factory below, so they must be assigned before it.
    this.errorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // One ExerciseRecordPresenter per component. noOp() means nothing is injected into its fields
    // after construction.
    this.exerciseRecordPresenterProvider =
        DoubleCheck.provider(
            ExerciseRecordPresenter_Factory.create(
                MembersInjectors.<ExerciseRecordPresenter>noOp(),
                examResultPresenterProvider,
                examResultViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Placed last because it needs exerciseRecordPresenterProvider to be fully built.
    this.examResultMembersInjector =
        ExamResultActivityMembersInjector.create(exerciseRecordPresenterProvider);
  }

  /**
   * Repeated calls on the same component draw the presenter from one memoized provider.
   */
  @Override
  public void inject(ExamResultActivity activity) {
    examResultMembersInjector.injectMembers(activity);
  }

  /**
   * Setters chain and can be called in either order. Both inputs are mandatory.
   */
  public static final class Builder {
    private ExamResultModule examResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each successful call returns a separate component whose memoized model, view and presenter
     * are all new.
     */
    public ExamResultComponent build() {
      // The module is checked first, so with nothing set, the message names ExamResultModule.
      if (examResultModule == null) {
        throw new IllegalStateException(ExamResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamResultComponent(this);
    }

    /**
     * A null module throws a NullPointerException right away. A later call replaces the stored
     * module.
     */
    public Builder setExamResultModule(ExamResultModule examResultModule) {
      this.examResultModule = Preconditions.checkNotNull(examResultModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
