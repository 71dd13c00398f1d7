/*
 * Builds a new LotteryPresenter on every get() or newInstance() call. Each call pulls one value
 * from each of six stored providers, passes them to the presenter constructor, then runs the
 * stored members injector on the result and returns it. The factory caches no presenter, so a
 * caller that needs one shared instance must scope it outside. create() wraps the same arguments
 * into a factory for the graph to use.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.LotteryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds a LotteryPresenter; its model and view providers
 * come from LotteryContract.
 */
@SuppressWarnings("all")
public final class LotteryPresenterFactory implements Factory<LotteryPresenter> {
  /**
   * Runs on each new presenter after its constructor returns, through
   * MembersInjectors.injectMembers, which hands back that same instance.
   */
  private final MembersInjector<LotteryPresenter> membersInjector;

  /**
   * get() calls this again for every presenter; whether the same model comes back depends on how
   * the provider is bound.
   */
  private final Provider<LotteryContract.Model> modelProvider;

  /**
   * Typed as LotteryContract.View2, so the presenter receives whatever that binding supplies; each
   * get() asks for it again.
   */
  private final Provider<LotteryContract.View2> rootViewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LotteryPresenterFactory(
      MembersInjector<LotteryPresenter> membersInjector,
      Provider<LotteryContract.Model> modelProvider,
      Provider<LotteryContract.View2> rootViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each provider is checked only when assertions are enabled; otherwise a null slips through
    // and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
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
   * Java evaluates the constructor arguments left to right, so the providers are asked in the
   * listed order, model first and app manager last.
   */
  @Override
  public LotteryPresenter get() {
    // Constructor arguments are resolved first, then members are injected into the finished
    // instance, so injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LotteryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the providers in a factory; the arguments are passed through in
   * the same order as the constructor.
   */
  public static Factory<LotteryPresenter> create(
      MembersInjector<LotteryPresenter> membersInjector,
      Provider<LotteryContract.Model> modelProvider,
      Provider<LotteryContract.View2> rootViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a new factory per call; it shares the given providers but keeps no presenter between
    // calls.
    return new LotteryPresenterFactory(
        membersInjector,
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates a new instance of {@link LotteryPresenter}. */
  public LotteryPresenter newInstance() {
    // Same steps as get(): each call builds a new presenter and asks every provider again.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LotteryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
