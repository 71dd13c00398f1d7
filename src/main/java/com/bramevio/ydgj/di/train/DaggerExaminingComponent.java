/*
 * Assembles the dependencies of an ExaminingActivity around an ExamPresenter. The Builder requires
 * an ExaminingModule and an AppComponent, and initialize connects everything once per component.
 * ServiceModel, CacheModel, Gson and Application from AppComponent build an ExerciseModel, which
 * ExaminingModule maps to ExerciseContract.Model. The module also provides the View2, and the
 * presenter takes both plus the error handler, image loader and app manager. inject fills the
 * activity through a members injector fed by the presenter provider.
 */
package com.bramevio.ydgj.di.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.train.ExaminingModelProviderFactory;
import com.bramevio.ydgj.di.module.activity.train.ExaminingModule;
import com.bramevio.ydgj.di.module.activity.train.ExaminingViewProviderFactory;
import com.bramevio.ydgj.mvp.contract.train.ExerciseContract;
import com.bramevio.ydgj.mvp.model.factory.ExerciseModel;
import com.bramevio.ydgj.mvp.model.factory.ExerciseModelFactory;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.presenter2.ExamPresenter;
import com.bramevio.ydgj.mvp.presenter2.ExamPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.train.ExaminingActivity;
import com.bramevio.ydgj.mvp.view.activity.train.ExaminingActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExaminingComponent implements ExaminingComponent {
  /**
   * The forwarding providers, through applicationProvider, cache nothing and query AppComponent on
   * every get().
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> commonApiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized ExerciseModel, the source from which ExaminingModule derives the contract model.
   */
  private Provider<ExerciseModel> exerciseModelProvider;

  /**
   * Holds the module-made ExerciseContract.Model. Only ExamPresenter_Factory consumes it.
   */
  private Provider<ExerciseContract.Model> exercisePresenterProvider;

  private Provider<ExerciseContract.View2> exerciseViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExamPresenter> examPresenterProvider;

  /**
   * Driven by examPresenterProvider. inject uses it to populate the activity's injected members.
   */
  private MembersInjector<ExaminingActivity> examiningMembersInjector;

  /**
   * Only Builder.build() calls this, after validating both inputs. The assert is checked only with
   * assertions enabled.
   */
  private DaggerExaminingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call setExaminingModule and setAppComponent, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order, because each factory receives the provider fields' values
   * at the moment of its creation. A provider assigned too late would reach its consumer as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          // Captures AppComponent from the builder during initialize, so later setter calls leave
          // this component unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // If AppComponent hands back null, this throws a NullPointerException with the given
            // message.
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

    // Memoized: the first get() creates the ExerciseModel from the four forwarding providers, and
    // later calls reuse it.
    this.exerciseModelProvider =
        DoubleCheck.provider(
            ExerciseModelFactory.create(
                MembersInjectors.<ExerciseModel>noOp(),
                apiServiceProvider,
                commonApiProvider,
                gsonProvider,
                applicationProvider));

    // Uses the builder's ExaminingModule with the memoized model. The wrapped result is created
    // once per component.
    this.exercisePresenterProvider =
        DoubleCheck.provider(
            ExaminingModelProviderFactory.create(builder.examiningModule, exerciseModelProvider));

    // The View2 from the module is memoized, so the presenter and any other consumer share it.
    this.exerciseViewProvider =
        DoubleCheck.provider(ExaminingViewProviderFactory.create(builder.examiningModule));

    // Like the two after it, this provider must exist before examPresenterProvider, which takes it
    // as an argument.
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

    // The same ExamPresenter is returned for every get() on this component. noOp() means no field
    // injection runs on it after construction.
    this.examPresenterProvider =
        DoubleCheck.provider(
            ExamPresenter_Factory.create(
                MembersInjectors.<ExamPresenter>noOp(),
                exercisePresenterProvider,
                exerciseViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last step, since it depends on the finished presenter provider.
    this.examiningMembersInjector =
        ExaminingActivityMembersInjector.create(examPresenterProvider);
  }

  /**
   * Two activities injected by one component take their presenter from the same memoized provider.
   */
  @Override
  public void inject(ExaminingActivity activity) {
    examiningMembersInjector.injectMembers(activity);
  }

  /**
   * Here the setters precede build(), but callers may still set the inputs in any order. Each
   * setter returns this.
   */
  public static final class Builder {
    private ExaminingModule examiningModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected immediately with a NullPointerException. Setting the module again replaces
     * it.
     */
    public Builder setExaminingModule(ExaminingModule examiningModule) {
      this.examiningModule = Preconditions.checkNotNull(examiningModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Every call returns a new component with its own memoized model, view and presenter.
     */
    public ExaminingComponent build() {
      // The module is checked before AppComponent. If both are unset, the exception names
      // ExaminingModule.
      if (examiningModule == null) {
        throw new IllegalStateException(ExaminingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExaminingComponent(this);
    }
  }
}
