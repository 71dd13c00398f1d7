/*
 * Dagger factory that builds an ExerciseRecordPresenter from one provider per constructor
 * argument. The constructor and create only store the members injector and the providers. Each
 * get() reads every provider in constructor parameter order, constructs a new presenter and then
 * runs the members injector on it before returning it.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.ExamResultContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExerciseRecordPresenter_Factory implements Factory<ExerciseRecordPresenter> {
  private final MembersInjector<ExerciseRecordPresenter> membersInjector;

  private final Provider<ExamResultContract.Model> modelProvider;

  private final Provider<ExamResultContract.View2> viewProvider;

  private final Provider<RxErrorHandler> exceptionHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExerciseRecordPresenter_Factory(
      MembersInjector<ExerciseRecordPresenter> membersInjector,
      Provider<ExamResultContract.Model> modelProvider,
      Provider<ExamResultContract.View2> viewProvider,
      Provider<RxErrorHandler> exceptionHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // noticed only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert exceptionHandlerProvider != null;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ExerciseRecordPresenter get() {
    // Each call yields a new presenter. Member injection happens after the constructor, which
    // already attaches the click listener and uses the view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExerciseRecordPresenter(
            modelProvider.get(),
            viewProvider.get(),
            exceptionHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<ExerciseRecordPresenter> create(
      MembersInjector<ExerciseRecordPresenter> membersInjector,
      Provider<ExamResultContract.Model> modelProvider,
      Provider<ExamResultContract.View2> viewProvider,
      Provider<RxErrorHandler> exceptionHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {  
    return new ExerciseRecordPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        exceptionHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
