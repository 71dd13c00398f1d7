/*
 * Fills an ExerciseFragment's presenter from a Dagger Provider. The constructor or create keeps
 * the provider, and injectMembers refuses a null fragment before it passes the provider to the
 * base fragment's injector.
 */
package com.bramevio.ydgj.mvp.view.fragment.train;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.train.exercise.ExercisePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExerciseFragment_MembersInjector implements MembersInjector<ExerciseFragment> {
	private final Provider<ExercisePresenter> presenterProvider;
	
	
	public ExerciseFragment_MembersInjector(Provider<ExercisePresenter> presenterProvider) {
		// This check runs only when assertions are enabled; otherwise a null provider is kept
		// without error.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}
	
	public static MembersInjector<ExerciseFragment> create(Provider<ExercisePresenter> presenterProvider) {
		return new ExerciseFragment_MembersInjector(presenterProvider);
	}
	
	@Override
	public void injectMembers(ExerciseFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// hands the provided presenter to the fragment
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
	}
}
