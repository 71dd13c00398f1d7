/*
 * Gives a MineCollectionActivity a TrainCollectionPresenter. The provider is kept in a final
 * field, and injectMembers passes it with the activity to the base activity's presenter injector,
 * which sets up the presenter.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import com.bramevio.ydgj.mvp.presenter2.TrainCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCollectionActivityMembersInjector implements MembersInjector<MineCollectionActivity> {
    private final Provider<TrainCollectionPresenter> presenter;

    public MineCollectionActivityMembersInjector(Provider<TrainCollectionPresenter> presenter){assert presenter != null;this.presenter = presenter;}

    public static MembersInjector<MineCollectionActivity> create(Provider<TrainCollectionPresenter> presenter){
        return new MineCollectionActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(MineCollectionActivity instance){
        // Injecting into a null activity fails with a NullPointerException.
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter);
    }

}
