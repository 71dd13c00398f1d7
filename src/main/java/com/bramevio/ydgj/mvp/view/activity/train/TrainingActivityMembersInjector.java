/*
 * Gives a TrainingActivity its ExercisePresenter. The injector holds the provider, and
 * injectMembers passes the activity and provider to the base activity's presenter injector.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import com.bramevio.ydgj.mvp.presenter2.ExercisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingActivityMembersInjector implements MembersInjector<TrainingActivity> {
    private final Provider<ExercisePresenter> presenter;

    public TrainingActivityMembersInjector(Provider<ExercisePresenter> presenter){assert presenter != null;this.presenter = presenter;}

    public static MembersInjector<TrainingActivity> create(Provider<ExercisePresenter> presenter){
        return new TrainingActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(TrainingActivity instance){
        // A null activity causes a NullPointerException before any injection.
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter);
    }

}
