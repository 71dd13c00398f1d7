package com.bramevio.ydgj.mvp.view.activity.train;

import com.bramevio.ydgj.mvp.presenter2.TrainItemListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies TrainSearchActivity's presenter from the given provider. The provider itself is passed
 * on, not resolved here.
 */
public final class TrainSearchActivityMembersInjector implements MembersInjector<TrainSearchActivity> {
    private final Provider<TrainItemListPresenter> presenter;

    /**
     * The assert runs only with assertions enabled, so a null provider may pass.
     */
    public TrainSearchActivityMembersInjector(Provider<TrainItemListPresenter> presenter){assert presenter != null;this.presenter = presenter;}

    public static MembersInjector<TrainSearchActivity> create(Provider<TrainItemListPresenter> presenter){
        return new TrainSearchActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(TrainSearchActivity instance){
        // A null activity throws before the provider is used.
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter);
    }

}
