/*
 * Creates HotDrugsPresenter instances on demand from six providers plus a members injector. get()
 * asks every provider for a value, builds the presenter with them in constructor order, injects
 * its members and returns it. No instance is kept, so each call yields a new presenter with empty
 * drug and category lists. create is a static shortcut that gives the same result as the
 * constructor.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract.HotDrugsModel;
import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract.HotDrugsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotDrugsPresenter_Factory implements Factory<HotDrugsPresenter> {
  private final MembersInjector<HotDrugsPresenter> membersInjector;
  private final Provider<HotDrugsModel> model;
  private final Provider<HotDrugsView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<com.jess.arms.base.AppManager> appManager;

  public HotDrugsPresenter_Factory(
      MembersInjector<HotDrugsPresenter> membersInjector,
      Provider<HotDrugsModel> model,
      Provider<HotDrugsView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.base.AppManager> appManager) {
    // Null checks that apply only when assertions are enabled. Without them a null provider is
    // accepted here and fails at its first use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert view != null;
    this.view = view;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
    assert application != null;
    this.application = application;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert appManager != null;
    this.appManager = appManager;
  }

  @Override
  public HotDrugsPresenter get() {
    // The constructor already wires both adapters to the view before member injection runs on the
    // finished object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HotDrugsPresenter(
            model.get(),
            view.get(),
            errorHandler.get(),
            application.get(),
            imageLoader.get(),
            appManager.get()));
  }

  /**
   * Builds a factory from the same seven arguments the constructor takes, with no extra work.
   */
  public static Factory<HotDrugsPresenter> create(
      MembersInjector<HotDrugsPresenter> membersInjector,
      Provider<HotDrugsModel> model,
      Provider<HotDrugsView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.base.AppManager> appManager) {
    return new HotDrugsPresenter_Factory(
        membersInjector, model, view, errorHandler, application, imageLoader, appManager);
  }
}
