/*
 * Supplies a HomeFragment with its PrizeActivePresenter through Dagger's MembersInjector contract.
 * create or the constructor stores a Provider, and injectMembers hands that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which assigns the fragment's presenter field.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bramevio.ydgj.mvp.presenter3.PrizeActivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonListFragment_MembersInjector
        implements MembersInjector<HomeFragment> {
    private final Provider<PrizeActivePresenter> presenterProvider;

    public CommonListFragment_MembersInjector(Provider<PrizeActivePresenter> presenterProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<PrizeActivePresenter> presenterProvider) {
        return new CommonListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A null target is rejected here, before anything is passed on to the presenter
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
