/*
 * Supplies ExercisePresenter instances to the graph, with the model and view typed by
 * ExerciseSubmitContract. get() only delegates to createInstance(), which reads every stored
 * provider once per call and returns the injected presenter. The injector and providers are fixed
 * at construction, and nothing else is shared between calls, so two calls return two distinct
 * presenters.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.ExerciseSubmitContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds an ExercisePresenter. It constructs the presenter
 * from six providers and then runs member injection on it.
 */
public final class ExercisePresenterFactory
    implements Factory<ExercisePresenter> {
  /**
   * Applied to each finished presenter; injectMembers returns that same instance, which is what
   * createInstance() hands back.
   */
  private final MembersInjector<ExercisePresenter>
      presenterMembersInjector;

  /**
   * Asked once per createInstance() call; whether the model is reused across presenters depends on
   * how this provider is bound.
   */
  private final Provider<ExerciseSubmitContract.Model>
      modelProvider;

  /**
   * Supplies the ExerciseSubmitContract View2, passed as the second constructor argument.
   */
  private final Provider<ExerciseSubmitContract.View2>
      viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler>
      errorHandlerProvider;

  private final Provider<Application>
      applicationProvider;

  private final Provider<ImageLoader>
      imageLoaderProvider;

  /**
   * The last constructor argument; it is stored here and read only inside createInstance().
   */
  private final Provider<com.jess.arms.base.AppManager>
      appManagerProvider;

  public ExercisePresenterFactory(
      MembersInjector<ExercisePresenter> presenterMembersInjector,
      Provider<ExerciseSubmitContract.Model> modelProvider,
      Provider<ExerciseSubmitContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These asserts run only when the JVM has assertions enabled, so a null provider otherwise
    // shows up later as a NullPointerException in get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Part of the Factory contract; it adds nothing to createInstance(), so both paths build
   * presenters the same way.
   */
  @Override
  public ExercisePresenter get() {
    // Each call builds a new presenter, so any scoping has to be done by whoever wraps this
    // factory.
    return createInstance();
  }

  public static Factory<ExercisePresenter> create(
      MembersInjector<ExercisePresenter> presenterMembersInjector,
      Provider<ExerciseSubmitContract.Model> modelProvider,
      Provider<ExerciseSubmitContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // Static entry point that takes the same arguments in the same order as the constructor. Keep
    // the two signatures in step if a dependency is added.
    return new ExercisePresenterFactory(presenterMembersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor injection runs first and member injection second. Injected fields therefore are
   * not yet set while the constructor body runs.
   */
  public ExercisePresenter createInstance() {
    // Arguments are evaluated left to right, so the providers are called in this order, and a
    // provider that throws stops creation before member injection runs.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new ExercisePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
