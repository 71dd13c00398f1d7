/*
 * Shows a shop's orders for one keyword search, with pull-to-refresh and load-more, and lets the
 * user act on each order. The activity sends each search, refresh and page request to the
 * presenter with the shop id from the intent. The presenter answers through the view callbacks: it
 * supplies the adapter, flags empty or non-empty results, and ends loading. Event-bus messages
 * from the list rows set `selectedOrder` and open a confirmation dialog. The dialog's answer comes
 * back as a string event, and `updateOrderState` turns it into a status code for the presenter.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.OrderParamComponent;
import com.bramevio.ydgj.di.factory.WModuleHolder;
import com.bramevio.ydgj.mvp.contract.OrderListContract;
import com.bramevio.ydgj.mvp.model.api.PrepareType;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.presenter.OrderListPresenter2;
import com.bramevio.ydgj.mvp.view.adapter.items.OrderAdapter;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogHelper;
import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.KeyboardUtils;
import framework.widgets.MyRefreshLayout;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * Registers itself as both the refresh and the load-more listener of `refreshLayout`, so both
 * gestures end up in `loadOrders`.
 */
public class OrderParamActivity extends WEActivity<OrderListPresenter2> implements OrderListContract.OrderListView, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.tv_lookOverBox)
    TextView tvLookOverBox;

    /**
     * Read once from the intent in `initData` and sent with every load request.
     */
    private String shopId;
    /**
     * Set only when the search action fires, so refresh and load-more reuse the last submitted
     * keyword, not whatever is typed in the box now.
     */
    private String searchKeyword;
    /**
     * Written by `oprateParamOrder` and read later by `updateOrderState` and
     * `cameraPermissionSuccess`, so those two depend on an earlier bus event having picked an
     * order.
     */
    private OrderItem selectedOrder;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_order_param, null, false);
    }


    @Override
    protected void initData() {
        shopId = getIntent().getStringExtra("shopId");
        tvLookOverBox.setVisibility(View.GONE);

        // Both the list and the empty view stay hidden until the first query calls
        // `queryHaveOrder` or `queryNoneOrder`.
        refreshLayout.setVisibility(View.GONE);
        layoutNone.setVisibility(View.GONE);
        tvNone.setText(getString(R.string.tv_order_none));

        com.jess.arms.utils.UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);

        tvCancle.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // When throttled, the search is dropped but the action is still consumed by
                    // returning true.
                    if (ClickThrottle.isClickAllowed()) {
                        KeyboardUtils.hideSoftInput(tvSearch, OrderParamActivity.this);
                        // The trimmed text is sent as is, so an empty box searches with an empty
                        // keyword.
                        searchKeyword = tvSearch.getText().toString().trim();
                        loadOrders(true);

                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The other filter arguments are always null here. `clear` is true for search and refresh and
     * false for load-more.
     */
    private void loadOrders(boolean clear) {
        mPresenter.loadOrders(shopId, null, searchKeyword, null, null, null, null, clear);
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
    public void showMessage(@NonNull String message) {
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void tokenFailure() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void noMoreData(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void hideLoading() {
        // Stops both the pull-to-refresh spinner and the dialog, whichever of them started the
        // load.
        refreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    public void onLoadMore() {
        loadOrders(false);
    }

    @Override
    public void onRefresh() {
        loadOrders(true);
    }

    @Override
    public void setAdapter(OrderAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateOrderStateSuccess(int updatePosition, int newStatus) {
        ToastUtils.showSuccessTip(this, "订单操作成功", Toast.LENGTH_LONG);
        // The server update already succeeded, so only the list item at `updatePosition` is
        // changed in place and nothing is reloaded.
        mPresenter.updateItemStatus(updatePosition, newStatus);
    }

    @Override
    public void cameraPermissionSuccess() {
        Intent intent = new Intent();
        intent.setClass(this, ScanActivity.class);
        // With no selected order, the scan screen gets an empty code.
        intent.putExtra("verificateCode", selectedOrder == null ? "" : selectedOrder.getVerificateCode() + "");
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Subscriber(tag = "paramOprateOrder")
    public void oprateParamOrder(HashMap<PrepareType, Integer> getMap) {
        // Each map entry overwrites `selectedOrder`, so with more than one entry the last one
        // processed stays selected. The index must be in range for the presenter's current order
        // list.
        for (PrepareType type : getMap.keySet()) {
            int index = getMap.get(type);
            selectedOrder = mPresenter.getOrderItems().get(index);
            switch (type) {
                case PREPARE:
                    // A receive type of 1 shows the prepare-and-send tip, and any other value
                    // shows the prepare-goods tip.
                    String tip = selectedOrder.getReceiveType() != 1 ? getString(R.string.prepare_goods) : getString(R.string.prepare_and_send);
                    // The index goes to the dialog so that it can come back as the position part
                    // of the `orderParamUpdateOrderState` event.
                    DialogHelper.showOrderStateDialog(this, tip, getString(R.string.prepare_sure), index);
                    break;
                case SEND:
                    DialogHelper.showOrderStateDialog(this, "请前往:" + selectedOrder.getAddress(), getString(R.string.send_sure), index);
                    break;
                case EMPTY:
                    DialogHelper.showOrderStateDialog(this, getString(R.string.empty_tip), getString(R.string.empty_sure), index);
                    break;
                case CHECK_FACE:
                    // Scanning waits for the permission result; a grant calls
                    // `cameraPermissionSuccess`, which uses `selectedOrder`.
                    mPresenter.checkCameraPermission();
                    break;
            }
        }
    }

    /**
     * 处理订单状态
     *
     * @param event 更新数据
     */
    @Subscriber(tag = "orderParamUpdateOrderState")
    public void updateOrderState(String event) {
        int updateStatus = 0;
        String remark = null;
        // The event must have the form "content:position". Without a colon, `split[1]` throws, and
        // a non-numeric position makes `parseInt` throw.
        String[] split = event.split(":");
        String content = split[0];
        int position = Integer.parseInt(split[1]);
        // The content is matched against the dialog's confirm strings. For example, the send
        // confirm text with ":2" gives status "3", a null remark and position 2.
        if (content.equals(getString(R.string.empty_sure))) {
            remark = "无货";
            updateStatus = 6;
        } else if (content.equals(getString(R.string.send_sure))) {
            updateStatus = 3;
        } else if (content.equals(getString(R.string.prepare_sure))) {
            // The status depends on the order chosen earlier: receive type 1 gives status 1, and
            // anything else gives 4.
            updateStatus = selectedOrder.getReceiveType() == 1 ? 1 : 4;
        } else if (content.equals(getString(R.string.tv_order_finish))) {
            updateStatus = 7;
        }
        // Content that matches none of the strings still sends status "0". `selectedOrder` must be
        // non-null here.
        mPresenter.updateOrderState(selectedOrder.getId() + "", remark, String.valueOf(updateStatus), position);
    }

    @Subscriber(tag = "paramToMemeberMessage")
    void toMemberMsg(OrderItem orderItem) {
        Intent intent = new Intent(this, MemberMessageActivity.class);
        intent.putExtra("memberId", orderItem.getMemberId() + "");
        startActivity(intent);
    }

    @Override
    public void queryHaveOrder() {
        // Visibility changes only while the list is hidden, so repeated calls on later pages do
        // nothing.
        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
            layoutNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryNoneOrder() {
        refreshLayout.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
        // The text is set again in case something else changed it since `initData`.
        tvNone.setText(getString(R.string.tv_order_none));
    }

    @Override
    public void toOrderDetail(OrderItem orderItem) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("order", orderItem.getId() + "");
        intent.putExtra("orderAddress", orderItem.getAddress());
        // Request code 1000 is the one checked in `onActivityResult`.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the request code used in toOrderDetail. RESULT_CANCELED is also what a back
        // press returns, so going back reloads from the first page.
        if (requestCode == 1000) {
            if (resultCode == RESULT_CANCELED) {
                loadOrders(true);
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        OrderParamComponent
                .builder()
                .initialize(appComponent)
                .module(new WModuleHolder(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // The recycler view holders are released before `super.onDestroy()` tears down the
        // activity.
        KeyboardUtils.fixInputMethodLeak(mWeApplication);
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
    }
}
