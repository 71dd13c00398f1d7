/*
 * Builds DrugUploadPresenter instances from six providers and a members injector. Each get() call
 * pulls a fresh value from every provider and passes them to the presenter constructor in its
 * parameter order. It then runs member injection on the new instance and returns it. Nothing is
 * cached between calls, so every get() yields a separate presenter with its own image lists and
 * adapters.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract.ErrorReportSubmitModel;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract.ErrorReportSubmitView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrugUploadPresenter_Factory implements Factory<DrugUploadPresenter> {
  private final MembersInjector<DrugUploadPresenter> membersInjector;
  private final Provider<ErrorReportSubmitModel> model;
  private final Provider<ErrorReportSubmitView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<com.jess.arms.base.AppManager> appManager;

  public DrugUploadPresenter_Factory(
      MembersInjector<DrugUploadPresenter> membersInjector,
      Provider<ErrorReportSubmitModel> model,
      Provider<ErrorReportSubmitView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.base.AppManager> appManager) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails later, when get() calls it.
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
  public DrugUploadPresenter get() {
    // The constructor runs before member injection, so the presenter's adapters are already
    // created and handed to the view by the time injected members are set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DrugUploadPresenter(
            model.get(), view.get(), errorHandler.get(), application.get(), imageLoader.get(), appManager.get()));
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same
   * arguments.
   */
  public static Factory<DrugUploadPresenter> create(
      MembersInjector<DrugUploadPresenter> membersInjector,
      Provider<ErrorReportSubmitModel> model,
      Provider<ErrorReportSubmitView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.base.AppManager> appManager) {
    return new DrugUploadPresenter_Factory(
        membersInjector, model, view, errorHandler, application, imageLoader, appManager);
  }
}
