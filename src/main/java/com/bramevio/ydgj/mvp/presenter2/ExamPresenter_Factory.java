/*
 * Dagger factory that builds an ExamPresenter from one provider per constructor argument. The
 * constructor and create only store the members injector and the providers. Each get() pulls one
 * value from every provider in constructor parameter order, constructs a new presenter and passes
 * it through the members injector before returning it.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.ExerciseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExamPresenter_Factory implements Factory<ExamPresenter> {
  private final MembersInjector<ExamPresenter> membersInjector;

  private final Provider<ExerciseContract.Model> modelProvider;

  private final Provider<ExerciseContract.View2> viewProvider;

  private final Provider<RxErrorHandler> exceptionHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExamPresenter_Factory(MembersInjector<ExamPresenter> membersInjector,
      Provider<ExerciseContract.Model> modelProvider,
      Provider<ExerciseContract.View2> viewProvider,
      Provider<RxErrorHandler> exceptionHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {  
    // These asserts run only when Java assertions are enabled. Without them a null provider
    // surfaces only when get() calls it.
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
  public ExamPresenter get() {
    // A new presenter is created per call. Member injection runs after the constructor, so the
    // constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExamPresenter(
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
  public static Factory<ExamPresenter> create(
      MembersInjector<ExamPresenter> membersInjector,
      Provider<ExerciseContract.Model> modelProvider,
      Provider<ExerciseContract.View2> viewProvider,
      Provider<RxErrorHandler> exceptionHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {  
    return new ExamPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        exceptionHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
