/*
 * Gives a TrainDetailActivity its TrainDetailPresenter. create builds the injector around the
 * provider, and injectMembers hands both the activity and the provider to the base activity's
 * presenter injector.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import com.bramevio.ydgj.mvp.presenter2.TrainDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainDetailActivityMembersInjector implements MembersInjector<TrainDetailActivity> {
    private final Provider<TrainDetailPresenter> presenter;

    public TrainDetailActivityMembersInjector(Provider<TrainDetailPresenter> presenter){assert presenter != null;this.presenter = presenter;}

    public static MembersInjector<TrainDetailActivity> create(Provider<TrainDetailPresenter> presenter){
        return new TrainDetailActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(TrainDetailActivity instance){
        // Throws NullPointerException when asked to inject into null.
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter);
    }

}
