/*
 * Lists goods that can be exchanged, paged through a pull-to-refresh layout. initData sets the
 * title, has the GoodsListPresenter build its adapter, registers this activity as the refresh and
 * load-more listener, and starts the first request. The presenter then calls back through the
 * contract methods to show an empty state, mark the end of the list, stop the indicators, or open
 * a goods page. Pull-to-refresh requests with true, while load-more and the first request both
 * pass false.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.mall.DaggerConvertibleGoodsComponent;
import com.bramevio.ydgj.di.model.GoodsModule;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsContract;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.presenter.exchange.GoodsListPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;
import framework.widgets.MyRefreshLayout;

public class ConvertibleGoodsActivity extends WEActivity<GoodsListPresenter> implements ConvertibleGoodsContract.View2,
	MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

	@BindView(R.id.toolbar_title) TextView toolbarTitle;
	@BindString(R.string.mine_convert_goods_title) String titleStr;

	@BindView(R.id.recyclerView) RecyclerView recyclerView;
	@BindView(R.id.refreshLayout) MyRefreshLayout refreshLayout;

	@BindView(R.id.layout_none) View layoutNone;
	@BindView(R.id.tv_none) TextView tvNone;
	@BindString(R.string.without_convertible_goods) String withoutConvertibleGoods;

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {

		// Dagger builds the component from the app-wide component and a GoodsModule wrapping this
		// view, then injects this activity.
		DaggerConvertibleGoodsComponent
			.builder()
			.appComponent(appComponent)
			.goodsModule(new GoodsModule(this))
			.build()
			.inject(this);
	}

	@Override
	protected View initView() {
		return LayoutInflater.from(this).inflate(R.layout.activity_convert_goods, null, false);
	}

	@Override
	protected void initData() {
		toolbarTitle.setText(titleStr);
		// The adapter is prepared before the listeners are registered and before the first
		// requestGoods call at the end of this method. The presenter reaches the list through
		// getRecyclerView.
		mPresenter.initAdapter();
		refreshLayout.setMyOnLoadMoreListener(this);
		refreshLayout.setMyOnRefreshListener(this);
		// Both the pull-down header and the load-more footer are enabled, so both listener
		// callbacks can fire.
		refreshLayout.showHeader(true);
		refreshLayout.showFooter(true);
		mPresenter.requestGoods(false);
	}

	@OnClick({ R.id.back })
	void back(View view) {
		if (ClickThrottle.isClickAllowed()) {
			killMyself();
		}
	}

	@Override
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	/**
	 * Makes the empty-state layout visible and sets its message from the bound string resource.
	 */
	@Override
	public void noData() {
		layoutNone.setVisibility(View.VISIBLE);
		tvNone.setText(withoutConvertibleGoods);
	}

	@Override public void noMore(boolean isNoMore) {
		refreshLayout.setNoMore(isNoMore);
	}

	@Override
	public void showLoading() {
		showLoadDialog();
	}

	@Override
	public void hideLoading() {
		closeLoadDialog();
	}

	@Override
	public void showMessage(@NonNull String s) {
		com.jess.arms.utils.Preconditions.checkNotNull(s);
		com.jess.arms.utils.UiUtils.SnackbarText(s);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		com.jess.arms.utils.Preconditions.checkNotNull(intent);
		com.jess.arms.utils.UiUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}

	/**
	 * Passes the whole ConvertibleGoods as a parcelable extra under "data", while gotoDetail
	 * passes only the id under "goodsId".
	 */
	@Override public void gotoConvertPage(ConvertibleGoods goods) {
		Intent intent = new Intent(this, ConvertActivity.class);
		intent.putExtra("data", goods);
		launchActivity(intent);
	}

	@Override public void gotoDetail(ConvertibleGoods goods) {
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		intent.putExtra("goodsId", goods.getId());
		launchActivity(intent);
	}

	/**
	 * Ends both the load-more and refresh indicators, whichever of them started the request.
	 */
	@Override public void loadFinish() {
		refreshLayout.setLoadMore(false);
		refreshLayout.setRefreshing(false);
	}

	@Override public void onRefresh() {
		mPresenter.requestGoods(true);
	}

	@Override public void onLoadMore() {
		mPresenter.requestGoods(false);
	}
}
