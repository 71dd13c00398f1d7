// Stand-in for MVPArms (com.jess.arms), not served by any registry: the fragment base class,
// on RxLifecycle's support RxFragment (RxUtils.bindToLifecycle ties streams to its life).
// onCreate: EventBus registration. onCreateView: initView(inflater, container),
// ButterKnife.bind(this, view), then componentInject() (once per fragment instance).
// onActivityCreated: initData().
package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends IPresenter> extends RxFragment {
    protected BaseApplication mApplication;
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private boolean mInjected;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            Application application = getActivity().getApplication();
            if (application instanceof BaseApplication) {
                mApplication = (BaseApplication) application;
            }
        }
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        if (!mInjected) {
            mInjected = true;
            componentInject();
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }

    /** The fragment's view (not yet attached to the container). */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    /** Builds the fragment's Dagger component and injects mPresenter. */
    protected abstract void componentInject();

    protected abstract void initData();
}
