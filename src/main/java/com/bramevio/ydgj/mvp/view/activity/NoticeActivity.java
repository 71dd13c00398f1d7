/*
 * Hosts a two-page notice screen: a ViewPager holding a HomeFragment and a NoticeFragment, with a
 * RadioGroup as the tab bar. initData builds both fragments, installs the pager adapter and links
 * the pager and radio group both ways, so each radio button's index must equal its page index.
 * Pull-to-refresh and load-more on this activity's refresh layout ask the presenter for notices
 * ten at a time. The presenter reports back through the NoticeListView callbacks.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.NoticeComponentImpl;
import com.bramevio.ydgj.di.factory.NoticeContractModule;
import com.bramevio.ydgj.mvp.contract.NoticeListContract;
import com.bramevio.ydgj.mvp.presenter.NoticeListPresenter;
import com.bramevio.ydgj.mvp.view.fragment.HomeFragment;
import com.bramevio.ydgj.mvp.view.fragment.notice.NoticeFragment;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;
import framework.widgets.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends WEActivity<NoticeListPresenter> implements NoticeListContract.NoticeListView, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.container)
    ViewPager viewPager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindString(R.string.notice)
    String noticeString;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Pages in display order: index 0 is the list fragment and index 1 the status fragment.
     */
    List<Fragment> fragments = new ArrayList<>();
    HomeFragment listFragment;
    NoticeFragment statusFragment;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_notice, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        NoticeComponentImpl.builder().setAppComponent(appComponent).setModule(new NoticeContractModule(this)).build().inject(this);
    }

    /**
     * Checks the first button before the radio listener is attached, so the first tab shows as
     * selected without moving the pager, which starts on page 0 anyway.
     */
    @Override
    protected void initData() {
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        // The null checks keep a repeated initData from adding the fragments to the list a second
        // time.
        if (listFragment == null) {
            listFragment = HomeFragment.newInstance();
            fragments.add(listFragment);
        }
        if (statusFragment == null) {
            statusFragment = NoticeFragment.newInstance();
            fragments.add(statusFragment);
        }
        final FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        };
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so both fragments stay alive while the other page is
        // shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Swiping checks the radio button at the same index, so the tab bar follows the pager.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The checked button's position among the group's children is the page to show,
                // e.g. the second button selects page 1.
                View v = group.findViewById(checkedId);
                int pagePosition = group.indexOfChild(v);
                viewPager.setCurrentItem(pagePosition);
            }
        });
    }

    /**
     * Reloads with a page size of 10; true restarts the list, while onLoadMore passes false to
     * fetch the next page.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadNotices(10, true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadNotices(10, false);
    }

    /**
     * Rapid repeated taps are dropped, so finish runs once.
     */
    @OnClick(R.id.back)
    protected void back(View view) {
        if (ClickThrottle.isClickAllowed())
            killMyself();
    }

    /**
     * Returns the bound list view, failing immediately if it is null.
     */
    public RecyclerView getRecyclerView() {
        return com.jess.arms.utils.Preconditions.checkNotNull(recyclerView);
    }

    /**
     * Opens notice detail for the given id through launchActivity.
     */
    public void gotoNoticeDetail(String id) {
        Intent intent = new Intent(this, NoticeDetailActivity.class);
        intent.putExtra("noticeId", id);
        launchActivity(intent);
    }

    @Override
    public void noMore(boolean loadMoreEnable) {
        refreshLayout.setNoMore(loadMoreEnable);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
        closeLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void dataLoadFailed() {
        // Makes the empty-state layout visible and sets its text when loading fails.
        com.jakewharton.rxbinding.view.RxView.visibility(layoutNone).call(true);
        noneTv.setText("没有通知记录");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    public void endLoadMore() {
        // Hides the refresh layout's footer, unlike hideLoading, which only stops the indicators.
        refreshLayout.showFooter(false);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
