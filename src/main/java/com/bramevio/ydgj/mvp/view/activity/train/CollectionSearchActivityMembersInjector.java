/*
 * Gives a CollectionSearchActivity its CollectionPresenter. The constructor or create keeps the
 * presenter provider, and injectMembers later passes the activity and that provider to the base
 * activity's presenter injector.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import com.bramevio.ydgj.mvp.presenter2.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionSearchActivityMembersInjector implements MembersInjector<CollectionSearchActivity> {
    private final Provider<CollectionPresenter> presenter;

    /**
     * The null check on the provider runs only when Java assertions are enabled.
     */
    public CollectionSearchActivityMembersInjector(Provider<CollectionPresenter> presenter){assert presenter != null;this.presenter = presenter;}

    public static MembersInjector<CollectionSearchActivity> create(Provider<CollectionPresenter> presenter){
        return new CollectionSearchActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(CollectionSearchActivity instance){
        // A null activity is refused with a NullPointerException before anything is delegated.
        if(instance == null){
            throw  new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter);
    }

}
