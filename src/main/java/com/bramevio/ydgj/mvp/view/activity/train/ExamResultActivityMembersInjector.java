/*
 * Gives an ExamResultActivity an ExerciseRecordPresenter. The provider is stored when the injector
 * is built and is only handed on, together with the activity, to the base activity's presenter
 * injector when injectMembers runs.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import com.bramevio.ydgj.mvp.presenter2.ExerciseRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamResultActivityMembersInjector implements MembersInjector<ExamResultActivity> {
    private final Provider<ExerciseRecordPresenter> presenter;

    public ExamResultActivityMembersInjector(Provider<ExerciseRecordPresenter> presenter){assert presenter != null;this.presenter = presenter;}

    public static MembersInjector<ExamResultActivity> create(Provider<ExerciseRecordPresenter> presenter){
        return new ExamResultActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(ExamResultActivity instance){
        // Rejects a null target up front with a NullPointerException.
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter);
    }

}
