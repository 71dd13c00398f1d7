/*
 * Gives a TrainRecordSearchActivity a TrainRecordListPresenter. The injector only stores the
 * provider, and injectMembers forwards it with the activity to the base activity's presenter
 * injector so the inherited presenter is set up.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import com.bramevio.ydgj.mvp.presenter2.TrainRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainRecordSearchActivityMembersInjector implements MembersInjector<TrainRecordSearchActivity> {
    private final Provider<TrainRecordListPresenter> presenter;

    public TrainRecordSearchActivityMembersInjector(Provider<TrainRecordListPresenter> presenter){assert presenter != null;this.presenter = presenter;}

    public static MembersInjector<TrainRecordSearchActivity> create(Provider<TrainRecordListPresenter> presenter){
        return new TrainRecordSearchActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(TrainRecordSearchActivity instance){
        // A null activity is rejected before the delegation with a NullPointerException.
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter);
    }

}
