/*
 * Assembles the dependencies of an ExerciseFragment. The Builder requires a ContractModule and an
 * AppComponent. initialize wraps AppComponent's services in uncached providers, builds a cached
 * AccountModel and maps it through ContractModule into RecyclerContract.Model. It takes the view
 * from the same module and hands these, with the remaining services, to ExercisePresenter_Factory.
 * inject runs ExerciseFragment_MembersInjector, which was created around the cached presenter
 * provider. Every provider is assigned once in initialize and never reassigned.
 */
package com.bramevio.ydgj.di.component.fragment.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.contract.ContractModule;
import com.bramevio.ydgj.di.contract.ContractPresenterFactory;
import com.bramevio.ydgj.di.contract.ContractViewFactory;
import com.bramevio.ydgj.mvp.contract.list.RecyclerContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.train.account.AccountModel;
import com.bramevio.ydgj.mvp.model.train.account.AccountModelFactory;
import com.bramevio.ydgj.mvp.presenter.train.exercise.ExercisePresenter;
import com.bramevio.ydgj.mvp.presenter.train.exercise.ExercisePresenter_Factory;
import com.bramevio.ydgj.mvp.view.fragment.train.ExerciseFragment;
import com.bramevio.ydgj.mvp.view.fragment.train.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import framework.AppComponent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one ExerciseFragment (one exercise page) to the page ExercisePresenter, an AccountModel
 * and the view from ContractModule, with shared services taken from AppComponent.
 */
public final class DaggerExerciseComponent implements ExerciseComponent {
  /**
   * This and the next three fields are uncached bridges to AppComponent. Only AccountModelFactory
   * consumes them, except applicationProvider, which the presenter also takes.
   */
  private Provider<ServiceModel> serviceModelProvider;

  private Provider<CacheModel> cacheModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached, so at most one AccountModel is built per component, on the first get().
   */
  private Provider<AccountModel> accountModelProvider;

  /**
   * RecyclerContract.Model that ContractModule derives from the cached AccountModel.
   */
  private Provider<RecyclerContract.Model> modelProvider;

  private Provider<RecyclerContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExercisePresenter> exercisePresenterProvider;

  /**
   * Created last in initialize, after the presenter provider it wraps.
   */
  private MembersInjector<ExerciseFragment> exerciseFragmentMembersInjector;

  private DaggerExerciseComponent(Builder builder) {
    // The assert runs only with assertions enabled. The sole caller, build(), always passes
    // itself, so it cannot fire.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent into its own field when it is created.
    // get() calls AppComponent every time and converts a null into a NullPointerException carrying
    // this message.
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

    // create() receives the four providers now, so all of them must be assigned above this line.
    // noOp skips field injection into AccountModel.
    this.accountModelProvider =
        DoubleCheck.provider(
            AccountModelFactory.create(
                MembersInjectors.<AccountModel>noOp(),
                serviceModelProvider,
                cacheModelProvider,
                gsonProvider,
                applicationProvider));

    // The factory receives the ContractModule and the AccountModel provider and yields
    // RecyclerContract.Model. It has to follow accountModelProvider's assignment.
    this.modelProvider =
        DoubleCheck.provider(ContractPresenterFactory.create(builder.contractModule, accountModelProvider));

    // Depends only on the ContractModule, so it does not depend on the model chain's order. It is
    // cached, so one view serves the component.
    this.viewProvider = DoubleCheck.provider(ContractViewFactory.create(builder.contractModule));

    // This and the next two AppComponent factories are uncached and re-read AppComponent on each
    // get().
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

    // The arguments follow ExercisePresenter_Factory.create's order: model, view, error handler,
    // application, image loader, app manager.
    this.exercisePresenterProvider =
        DoubleCheck.provider(
            ExercisePresenter_Factory.create(
                MembersInjectors.<ExercisePresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built around the cached presenter provider, so every fragment injected through one component
    // draws the same presenter.
    this.exerciseFragmentMembersInjector =
        ExerciseFragment_MembersInjector.create(exercisePresenterProvider);
  }

  @Override
  public void inject(ExerciseFragment fragment) {
    // Valid whenever the component exists, because the constructor always finishes initialize
    // first.
    exerciseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null immediately with a NullPointerException. A setter that is never called is
   * reported only when build() runs.
   */
  public static final class Builder {
    private ContractModule contractModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * contractModule is checked first, so with neither value set the exception names
     * ContractModule.
     */
    public ExerciseComponent build() {
      if (contractModule == null) {
        throw new IllegalStateException(ContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExerciseComponent(this);
    }

    public Builder contractModule(ContractModule contractModule) {
      this.contractModule = Preconditions.checkNotNull(contractModule);
      return this;
    }

    /**
     * Only stores the AppComponent; the providers that read it are made later, inside the
     * component's constructor.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
