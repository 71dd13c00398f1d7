/*
 * Mall screen that shows a refreshable, pageable list of convertible goods, with the list work
 * left to an ExchangeGoodsPresenter injected through MallComponent. Pull-to-refresh calls
 * loadGoods(true) and load-more calls loadGoods(false). The presenter answers through loadFinish
 * and noMore, which drive the refresh layout's indicators. EventBus messages on fixed tags open
 * the record, address, goods and notes pages, or ask the presenter to refresh the coin count. Item
 * actions come back through gotoDetail and gotoConvertPage, which start the detail or convert
 * screen for the chosen goods.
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

import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.mall.MallComponent;
import com.bramevio.ydgj.di.model.AddressModule;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsListContract;
import com.bramevio.ydgj.mvp.presenter.exchange.ExchangeGoodsPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;
import framework.widgets.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

/**
 * Description: [积分商城]
 */
public class MallActivity extends WEActivity<ExchangeGoodsPresenter> implements ConvertibleGoodsListContract.View2,
        MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindString(R.string.integration_store)
    String titleStr;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    /**
     * The screen closes only when ClickThrottle allows the click; throttled taps do nothing.
     */
    @OnClick(R.id.back)
    void back(View view) {
        if (ClickThrottle.isClickAllowed())
            killMyself();
    }

    /**
     * Only the tag selects this handler; the payload string is not read, and each post opens the
     * record list.
     */
    @Subscriber(tag = "convert_records")
    public void convertRecords(String s) {
            Intent intent = new Intent(this, ConvertRecordActivity.class);
            launchActivity(intent);
    }
    @Subscriber(tag = "mine_address")
    public void gotoMineAddress(String s) {
        Intent intent = new Intent(this, MineAddressActivity.class);
        launchActivity(intent);

    }

    @Subscriber(tag = "convertible_goods")
    public void convertibleGoods(String s) {
        Intent intent = new Intent(this, ConvertibleGoodsActivity.class);
        launchActivity(intent);
    }
    @Subscriber(tag = "convert_notes")
    public void converNotes(String s) {
        Intent intent = new Intent(this, ConvertNoteActivity.class);
        launchActivity(intent);
    }

    /**
     * Leaves the coin refresh to the presenter; this screen keeps no coin value of its own.
     */
    @Subscriber(tag = "current_coin_changed")
    public void currentCoinChanged(String s) {
        mPresenter.refreshCoin();
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_mall, null, false);
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);

        // The recycler is set up before the listeners are attached, and the first goods page is
        // requested with refresh false, which is the same call load-more makes.
        mPresenter.initRecycler();
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        mPresenter.loadLatestActivity();
        mPresenter.loadGoods(false);
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component and an AddressModule given this
        // activity, then injects this activity.
        MallComponent.builder()
                .initialize(appComponent)
                .addressModule(new AddressModule(this))
                .build()
                .inject(this);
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
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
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

    @Override
    public void onLoadMore() {
        mPresenter.loadGoods(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadGoods(true);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Both indicators are cleared because the call may end either a refresh or a load-more.
     */
    @Override
    public void loadFinish() {
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void noMore(boolean nomore) {
        refreshLayout.setNoMore(nomore);
    }


    @Override
    public void gotoDetail(ConvertibleGoods data) {
        Intent intent = new Intent(MallActivity.this, GoodsDetailActivity.class);
        // The detail screen gets only the goods id, under the goodsId extra.
        intent.putExtra("goodsId",data.getId());
        launchActivity(intent);
    }
    @Override
    protected void onDestroy() {
        // After super.onDestroy, view holders still attached to the recycler are released through
        // DefaultAdapter.
        super.onDestroy();
        DefaultAdapter.releaseAllHolder(recyclerView);
    }

    @Override
    public void gotoConvertPage(ConvertibleGoods data) {
        Intent intent = new Intent(MallActivity.this, ConvertActivity.class);
        // The whole goods object travels under the data extra, so ConvertibleGoods must be
        // Serializable or Parcelable for this putExtra to compile.
        intent.putExtra("data",data);
       launchActivity(intent);
    }
}
