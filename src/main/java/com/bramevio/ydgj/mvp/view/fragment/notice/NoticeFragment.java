/*
 * Shows a paged list of notices on top of a list-fragment base and opens a detail screen for one
 * notice. Dagger injection supplies the NoticePresenter. loadData styles the list, and the
 * presenter is asked for notices on start, on refresh and on load-more. showNoticeDetail, part of
 * the view contract, starts the detail screen with a notice id.
 */
package com.bramevio.ydgj.mvp.view.fragment.notice;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.component.DaggerCategoryFragmentComponent;
import com.bramevio.ydgj.di.mvp2.SettingsModule;
import com.bramevio.ydgj.mvp.contract2.NoticeContract;
import com.bramevio.ydgj.mvp.presenter3.NoticePresenter;
import com.bramevio.ydgj.mvp.view.activity.NoticeDetailActivity;

import framework.AppComponent;
import framework.base.BaseListFragment;
import framework.decor.HorizontalDividerDecoration;

public class NoticeFragment extends BaseListFragment<NoticePresenter> implements NoticeContract.View2{
	public static NoticeFragment newInstance() {
		NoticeFragment fragment = new NoticeFragment();
		return fragment;
	}
	
	@Override
	protected void setupFragmentComponent(AppComponent appComponent) {
		// Builds the component with this fragment passed to SettingsModule as its view, then
		// injects this fragment through it; the load methods below call mPresenter.
		DaggerCategoryFragmentComponent
				.builder()
				.appComponent(appComponent)
				.settingsModule(new SettingsModule(this))
				.build().inject(this);
	}
	
	@Override
	protected void loadData() {
		toolbar.setVisibility(View.GONE);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Each row gets a divider 10 dp high, turned into pixels by UiUtils.dip2px, in the colour
		// parsed from the hex string.
		recyclerView.addItemDecoration(new HorizontalDividerDecoration(UiUtils.dip2px(10.0F),Color.parseColor("#EEF6FC")));
	}
	
	@Override
	protected void initListeners() {
		// The first load passes true, the same flag onRefresh uses; only onLoadMore passes false.
		mPresenter.loadNotices(true);
	}
	
	@Override
	public String getEmptyText() {
		return "没有通知记录";
	}
	
	@Override
	public void onRefresh() {
		mPresenter.loadNotices(true);
	}
	
	@Override
	public void loadFinish() {
	
	}
	
	@Override
	public void onLoadMore() {
		mPresenter.loadNotices(false);
	}
	
	@Override
	public void showNoticeDetail(String noticeId) {
		Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
		// NoticeDetailActivity has to read the id under this same "noticeId" key.
		intent.putExtra("noticeId", noticeId);
		launchActivity(intent);
	}
}
