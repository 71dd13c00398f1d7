// Stand-in for MVPArms (com.jess.arms), not served by any registry: the activity base class,
// on RxLifecycle's RxAppCompatActivity (RxUtils.bindToLifecycle ties streams to its life).
// onCreate: content view from initView(), ButterKnife.bind(this), EventBus registration, then
// componentInject() (the app's base calls its setupActivityComponent there), then initData().
package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IPresenter> extends RxAppCompatActivity {
    protected BaseApplication mApplication;
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if (application instanceof BaseApplication) {
            mApplication = (BaseApplication) application;
        }
        View content = initView();
        if (content != null) {
            setContentView(content);
        }
        mUnbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        componentInject();
        initData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }

    /** The screen's content view, or null when the subclass sets it itself. */
    protected abstract View initView();

    /** Builds the screen's Dagger component and injects mPresenter. */
    protected abstract void componentInject();

    protected abstract void initData();
}
