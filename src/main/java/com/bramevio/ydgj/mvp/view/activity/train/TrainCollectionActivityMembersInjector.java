/*
 * Gives a TrainCollectionActivity a TrainRecordPresenter. The provider is captured once at
 * construction and reused by every injectMembers call, which delegates to the base activity's
 * presenter injector.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import com.bramevio.ydgj.mvp.presenter2.TrainRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainCollectionActivityMembersInjector implements MembersInjector<TrainCollectionActivity> {
    private final Provider<TrainRecordPresenter> presenter;

    public TrainCollectionActivityMembersInjector(Provider<TrainRecordPresenter> presenter){assert presenter != null;this.presenter = presenter;}

    public static MembersInjector<TrainCollectionActivity> create(Provider<TrainRecordPresenter> presenter){
        return new TrainCollectionActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(TrainCollectionActivity instance){
        // A null activity stops injection with a NullPointerException.
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter);
    }

}
