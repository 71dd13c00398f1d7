/*
 * Dagger factory that builds an ExercisePresenter from six providers and then runs the members
 * injector on it. Each get() call creates a new presenter and calls get() on every provider again,
 * so the presenter shares only what those providers share. create() is the static entry point and
 * does the same work as the constructor.
 */
package com.bramevio.ydgj.mvp.presenter.train.exercise;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.list.RecyclerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ExercisePresenter_Factory implements Factory<ExercisePresenter> {
	private final MembersInjector<ExercisePresenter> membersInjector;
	private final Provider<RecyclerContract.Model> modelProvider;
	private final Provider<RecyclerContract.View2> viewProvider;
	private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

	public ExercisePresenter_Factory(MembersInjector<ExercisePresenter> membersInjector, Provider<RecyclerContract.Model> modelProvider, Provider<RecyclerContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
		// These null checks run only when JVM assertions are enabled. Otherwise a null provider is
		// stored and fails later, in get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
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

	@Override
	public ExercisePresenter get() {
		// Constructor injection comes first. Field or method injection then runs on the finished
		// object, and that object is what gets returned.
		return MembersInjectors.injectMembers(membersInjector, new ExercisePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	public static Factory<ExercisePresenter> create(MembersInjector<ExercisePresenter> membersInjector, Provider<RecyclerContract.Model> modelProvider, Provider<RecyclerContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
		return new ExercisePresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}
}
