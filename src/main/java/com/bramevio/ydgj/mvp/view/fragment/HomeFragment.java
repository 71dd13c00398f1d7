/*
 * Shows a list backed by BaseListFragment and driven by PrizeActivePresenter.
 * setupFragmentComponent builds the Dagger component with a ContractModule wrapping this view and
 * injects mPresenter. loadData styles the list, and initListeners starts the first load. The
 * initial load and refresh both call loadPrizes(true), while load-more calls loadPrizes(false).
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.DaggerHomeFragmentComponent;
import com.bramevio.ydgj.di.mvp2.ContractModule;
import com.bramevio.ydgj.mvp.contract2.PrizeActiveContract;
import com.bramevio.ydgj.mvp.presenter3.PrizeActivePresenter;

import framework.AppComponent;
import framework.base.BaseListFragment;
import framework.decor.LineDecoration;

public class HomeFragment extends BaseListFragment<PrizeActivePresenter> implements PrizeActiveContract.View2 {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .contractModule(new ContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void loadData() {
        // The base layout's toolbar is hidden, so this list shows no title bar.
        toolbar.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Items are separated by a 10dp line, converted to pixels, in the colour held by the
        // color_EEF6FC string resource.
        recyclerView.addItemDecoration(new LineDecoration(UiUtils.dip2px(10.0F), getString(R.string.color_EEF6FC)));
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    protected void initListeners() {
        // The first request is made here, with the same true flag that onRefresh passes.
        mPresenter.loadPrizes(true);
    }

    @Override
    public void loadFinish() {
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadPrizes(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadPrizes(true);
    }

}
