/*
 * Address list screen with pull-to-refresh and load-more, backed by a UserAddressPresenter2
 * injected through MineAddressComponent. Row actions arrive as EventBus messages carrying a list
 * position. Delete asks for confirmation first, default goes straight to the presenter, and edit
 * opens EditAddressActivity with the address. The toolbar's add button opens the same editor in
 * add mode. When the intent's fromConvertPage flag is set, leaving the screen posts a chosen or
 * placeholder address on the select_address tag and finishes, so the convert page receives a
 * result.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.mall.MineAddressComponent;
import com.bramevio.ydgj.di.model.SettingsModule;
import com.bramevio.ydgj.mvp.mall.AddressListContract;
import com.bramevio.ydgj.mvp.presenter.exchange.UserAddressPresenter2;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.dialog.DialogHelper;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.widgets.MyRefreshLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的地址
 */
public class MineAddressActivity extends WEActivity<UserAddressPresenter2> implements AddressListContract.View2,
        MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    /**
     * Set from the intent in initData. When true, back, the system back press and
     * returnConvertPage all post an address through EventBus before closing.
     */
    boolean fromConvertPage=false;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindString(R.string.mine_address)
    String titleStr;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;
    @BindColor(R.color.line_color)
    int lineColor;

    @OnClick(R.id.back)
    void back(View view) {
        // On an allowed click, returnConvertPage(null) posts the placeholder and finishes when the
        // flag is set, and killMyself then closes the screen in either case.
        if (ClickThrottle.isClickAllowed()){
            returnConvertPage(null);
            killMyself();
        }
    }

    @OnClick(R.id.imgCalendar)
    void addAddress(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // Throttled like back; add mode sends only the type extra and no address.
            Intent intent = new Intent(MineAddressActivity.this, EditAddressActivity.class);
             intent.putExtra("type",2);//新增
            launchActivity(intent);
        }
    }

    @Subscriber(tag = "update_address_back")
    public void updateAddress(String addressTel) {
        // The spinner is turned on by hand because onRefresh is called directly rather than by a
        // pull, and it reloads from the first page.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Subscriber(tag = "delete_address")
    public void deleteAddress(final int position) {
        // The position is captured by the dialog listener, so deleteAddress runs only if the user
        // confirms.
        DialogHelper.showConfirmDialog(this, getString(R.string.confirm_delete_address), new DialogHelper.ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                mPresenter.deleteAddress(position);
            }
        });
    }

    @Subscriber(tag = "default_address")
    public void defaultAddress(int position) {
        mPresenter.setDefaultAddress(position);
    }

    @Subscriber(tag = "edit_address")
    public void editAddress(int position) {
        // Reads the address at this position from the presenter and sends it under data, so the
        // presenter's list must still hold that position.
        UserAddress data = mPresenter.getAddress(position);
        Intent intent = new Intent(MineAddressActivity.this, EditAddressActivity.class);
        intent.putExtra("type",1);//编辑
        intent.putExtra("data", data);
        launchActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_mine_address, null, false);
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);
        // The field's own false is the default, so a missing extra leaves the screen in plain list
        // mode.
        fromConvertPage=getIntent().getBooleanExtra("fromConvertPage",fromConvertPage);
        // The toolbar's calendar image is reused as the add button: it is shown, given the add
        // icon and padded by a size that AutoUtils scales to the screen.
        imgCalendar.setVisibility(View.VISIBLE);
        imgCalendar.setImageDrawable(getResources().getDrawable(R.mipmap.add_address));
        int padding= AutoUtils.getPercentHeightSize(10);
        imgCalendar.setPadding(padding,padding,padding,padding);
        // The layout manager and divider are set before initRecycler, and the first page loads
        // with refresh false, which is the same call load-more makes.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(AutoUtils.getPercentHeightSizeBigger(20), lineColor));
        mPresenter.initRecycler();
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        mPresenter.loadAddresses(false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        MineAddressComponent.builder().initialize(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showTipDialog() {
        // Uses the same load dialog as showLoading, but with the data_uploading text.
        showLoadDialog(getResources().getString(R.string.data_uploading));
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
        mPresenter.loadAddresses(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadAddresses(true);
    }

    @Override
    public void loadFinish() {
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void noData() {
        // noData and withData only toggle the empty-state layout; the list is left as the
        // presenter set it.
        layoutNone.setVisibility( View.VISIBLE);
    }

    @Override
    public void withData() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void noMore(boolean nomore) {
        refreshLayout.setNoMore(nomore);
    }

    @Override
    public void onBackPressed() {
        // This runs before super, so when opened from a convert page the select_address post and
        // finish happen first.
        returnConvertPage(null);
        super.onBackPressed();
    }

    @Override
    public void returnConvertPage(UserAddress data) {
        // Nothing happens unless fromConvertPage is set. A null address is replaced by a new
        // UserAddress with id -1, so backing out from the convert flow posts that placeholder,
        // while a chosen address is posted as it is. In both cases the screen then finishes.
        if (fromConvertPage) {
            if (data==null){
                data =new UserAddress()  ;
                data.setId(-1);
            }
            EventBus.getDefault().post(data,"select_address");
            killMyself();

        }
    }

    @Override
    public void operateSucceed(String message) {
        // Success and failure toasts use the application context, not this activity.
        ToastUtils.showSuccessTip(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void operateFailed(String message) {
        ToastUtils.showFailedToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }
}
