/*
 * Gives an ExaminingActivity its ExamPresenter. create wraps the provider in a new injector, and
 * injectMembers forwards the activity and provider to the base activity's presenter injector.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import com.bramevio.ydgj.mvp.presenter2.ExamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminingActivityMembersInjector implements MembersInjector<ExaminingActivity> {
    private final Provider<ExamPresenter> presenter;

    /**
     * The assert on the provider takes effect only when assertions are enabled.
     */
    public ExaminingActivityMembersInjector(Provider<ExamPresenter> presenter){assert presenter != null;this.presenter = presenter;}

    public static MembersInjector<ExaminingActivity> create(Provider<ExamPresenter> presenter){
        return new ExaminingActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(ExaminingActivity instance){
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter);
    }

}
