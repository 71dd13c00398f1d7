/*
 * Shows one shop's orders in a pull-to-refresh RecyclerView and reloads them whenever the shop,
 * status filter, date range or refresh state changes. Every load goes through loadOrders, which
 * sends the current shopId, dateRange, orderStatus, filterValue and filterFlag to the presenter.
 * The presenter owns the order items and the adapter, and calls back through the view methods to
 * show the list or the empty layout, stop the loading indicators and report a status change. Order
 * actions arrive as event-bus events: oprateOrder stores the chosen order in selectedOrder and
 * opens a confirm dialog or a camera permission request, and updateOrderState later turns the
 * confirmed button text into a status code for that same order. The time filter pop belongs to
 * MainActivity, and several taps and events here only close it while it is open. The shared flag
 * AppState.orderChanged makes onResume reload the list when it is set.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.DaggerOrderFragmentComponent;
import com.bramevio.ydgj.di.mvp2.SearchModule;
import com.bramevio.ydgj.mvp.contract2.OrderContract;
import com.bramevio.ydgj.mvp.presenter3.OrderPresenter;
import com.bramevio.ydgj.mvp.model.api.PrepareType;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.session.FilterItem;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.MemberMessageActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderParamActivity;
import com.bramevio.ydgj.mvp.view.activity.ScanActivity;
import com.bramevio.ydgj.mvp.view.adapter.items.OrderAdapter;
import com.bramevio.ydgj.mvp.view.popwindow.OrderFilterPop;
import com.bramevio.ydgj.mvp.view.popwindow.OrderTimeFilterPop;

import log.util.Logger;
import framework.AppComponent;
import framework.BaseFragment;
import framework.tools.AppState;
import framework.dialog.DialogHelper;
import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.widgets.AutoToolbar;
import framework.widgets.ImageTextView;
import framework.widgets.MyRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.tv_toolbar_left)
    View tvToolbarLeft;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.tv_search)
    ImageTextView tvSearch;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.rl_toSearch)
    RelativeLayout rlToSearch;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.ll_OrderLayout)
    LinearLayout llOrderLayout;

    /**
     * Start and end dates sent with each load. changeStore resets both slots to empty strings, and
     * the time filter replaces the whole array with the one it confirms.
     */
    private String[] dateRange = new String[]{"", ""};
    /**
     * Read from the "shopId" argument in initData and replaced by changeStore. It is also handed
     * to OrderParamActivity.
     */
    private String shopId;
    /**
     * Status code from the presenter's getStatusType as a string, or null when the chosen filter
     * text has no code (-1) or the store changes.
     */
    private String filterValue = null;
    /**
     * Set to "1" only when the last status-filter entry is picked, and to "" for every other
     * entry.
     */
    private String filterFlag = "";

    private RotateAnimation showAnimation;
    private RotateAnimation hideAnimation;
    private OrderFilterPop filterPop;
    /**
     * Taken from MainActivity in initData rather than built here.
     */
    private OrderTimeFilterPop timeFilterPop;
    /**
     * Sent with each load: null for the first filter entry, "1" or "2" for the next two, and left
     * unchanged by any other entry.
     */
    private String orderStatus;

    /**
     * Status entries from the presenter. filterListener treats the last index as the flag filter
     * and reads the titles from here.
     */
    List<FilterItem> filterItems;
    /**
     * Set on each pass of oprateOrder and read later by updateOrderState and openScanner. It stays
     * null until the first order event.
     */
    private OrderItem selectedOrder;//操作的订单

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    /**
     * Pass isRefresh true to reload from the first page (refresh, filter, store or date change)
     * and false to fetch the next page from onLoadMore. The two null arguments are the same on
     * every load.
     */
    private void loadOrders(boolean isRefresh) {
        mPresenter.loadOrders(shopId, null, null, dateRange[0], dateRange[1], orderStatus, filterValue, filterFlag, isRefresh);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injects this fragment's dependencies, including mPresenter. The fragment itself is
        // passed to SearchModule as the view.
        DaggerOrderFragmentComponent
                .builder()
                .initialize(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setAdapter(OrderAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting anything. The activity is started through
        // UiUtils rather than through the fragment's own startActivity.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void finishLoadMore() {
        // Ends only the load-more state; hideLoading clears the pull-to-refresh indicator.
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Subscriber(tag = "changeCurrentStore")
    public void changeStore(ShopDetailMsg item) {
        // Clears the status code and the date range but keeps orderStatus and filterFlag, then
        // reloads the first page for the new shop. The numeric id is joined with "" to make the
        // string shopId.
        filterValue = null;
        dateRange[0] = "";
        dateRange[1] = "";
        shopId = item.getId() + "";
        loadOrders(true);
    }

    @Override
    public void showOrderList() {
        // Toggles only while the list is hidden, so repeated calls change nothing. This reverses
        // showEmpty once data comes back.
        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
            layoutNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        refreshLayout.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText(getString(R.string.tv_order_none));
    }

    @Override
    protected void initData() {
        // filterPop below fetches the status list again with its own getStatusList call.
        filterItems = mPresenter.getStatusList();
        // Needs arguments set by the host; if getArguments() returns null, this line throws.
        shopId = getArguments().getString("shopId");
        Logger.with(getContext()).logShopId(shopId);
        tvToolbarLeft.setVisibility(View.VISIBLE);

        imgDown.setVisibility(View.VISIBLE);
        imgCalendar.setVisibility(View.VISIBLE);
        back.setVisibility(View.GONE);

        initAnimations();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);

        filterPop = new OrderFilterPop(getActivity(), mPresenter.getStatusList());
        filterPop.setOnFilterSelectListener(filterListener);
        // Rotates the arrow back however the status pop closes, so ll_title only has to start the
        // opening rotation.
        filterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgDown.startAnimation(hideAnimation);
            }
        });

        // The cast needs the host to be MainActivity; the same holds for getPermissionHelper.
        timeFilterPop = ((MainActivity) getActivity()).getTimeFilterPop();
        timeFilterPop.setOnFilterConfirmListener(timeFilterListener);

        llTitle.setOnClickListener(clickListener);
        imgCalendar.setOnClickListener(clickListener);
        rlToSearch.setOnClickListener(clickListener);
        tvToolbarLeft.setOnClickListener(clickListener);

        // this first load already has the newest orders: onResume must not load them again
        AppState.orderChanged = false;
        loadOrders(true);
    }

    /**
     * One listener serves four views and dispatches on the view id.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            switch (view.getId()) {
                case R.id.rl_toSearch:
                    Intent orderParamIntent = new Intent(getActivity(), OrderParamActivity.class);
                    orderParamIntent.putExtra("shopId", shopId);
                    startActivity(orderParamIntent);
                    break;
                case R.id.imgCalendar:
                    // Closes the status pop first so that only one pop is open, then toggles the
                    // time pop under the toolbar.
                    if (filterPop != null && filterPop.isShowing()) {
                        filterPop.dismiss();
                    }
                    if (timeFilterPop.isShowing()) {
                        timeFilterPop.dismiss();
                    } else {
                        timeFilterPop.showAsDropDown(toolbar);
                    }
                    break;
                case R.id.tv_toolbar_left:
                    // While the time pop is open this tap only closes it. Otherwise it requests
                    // the camera with type 2, whereas the CHECK_FACE action uses type 1;
                    // openScanner passes its type on to ScanActivity.
                    if (timeFilterPop.isShowing()) {
                        timeFilterPop.dismiss();
                    } else {
                        mPresenter.requestCameraPermission(2);
                    }
                    break;
                case R.id.ll_title:
                    // Closes the time pop, then toggles the status pop. The arrow turns here only
                    // when the pop opens; the dismiss listener turns it back.
                    if (filterPop != null) {
                        if (timeFilterPop != null && timeFilterPop.isShowing())
                            timeFilterPop.dismiss();
                        if (filterPop.isShowing()) {
                            filterPop.dismiss();
                        } else {
                            filterPop.showAsDropDown(toolbar);
                            imgDown.startAnimation(showAnimation);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Both rotations pivot on the arrow's centre, run once for 500 ms and keep their end angle.
     * hide starts at -180, which looks the same as the 180 that show ends at, so the arrow turns
     * back without a jump.
     */
    private void initAnimations() {
        showAnimation = new RotateAnimation(0.0f, 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        showAnimation.setRepeatCount(0);
        showAnimation.setFillAfter(true);
        showAnimation.setDuration(500);

        hideAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        hideAnimation.setRepeatCount(0);
        hideAnimation.setFillAfter(true);
        hideAnimation.setDuration(500);
    }

    @Override
    public void onLoadMore() {
        // Asks the presenter for the next page on top of the current one.
        loadOrders(false);
    }

    @Override
    public void onRefresh() {
        loadOrders(true);
    }

    /**
     * Each key is an action and its value is an adapter position. While the time pop is open the
     * event only closes it. selectedOrder is kept for updateOrderState and openScanner; with several
     * keys, the last one iterated wins.
     */
    @Subscriber(tag = "oprateOrder")
    public void oprateOrder(HashMap<PrepareType, Integer> map) {
        if (timeFilterPop.isShowing()) {
            timeFilterPop.dismiss();
        } else {
            Set<PrepareType> set = map.keySet();
            for (PrepareType key : set) {
                // The position indexes the presenter's current order items.
                int position = map.get(key);
                selectedOrder = mPresenter.getOrderItems().get(position);
                switch (key) {
                    case PREPARE: //备货
                        String content;
                        // Receive type 1 gets the prepare-and-send text and any other type gets
                        // the prepare-goods text. Both use the prepare_sure button, which
                        // updateOrderState matches.
                        if (selectedOrder.getReceiveType() == 1) {
                            content = getString(R.string.prepare_and_send);
                        } else {
                            content = getString(R.string.prepare_goods);
                        }
                        DialogHelper.showOrderStateDialog(getActivity(), content, getString(R.string.prepare_sure), position);
                        break;
                    case SEND:
                        // The message is the order's address after a fixed prefix.
                        DialogHelper.showOrderStateDialog(getActivity(), "请前往:" + selectedOrder.getAddress(), getString(R.string.send_sure), position);
                        break;
                    case EMPTY:
                        DialogHelper.showOrderStateDialog(getActivity(), getString(R.string.empty_tip), getString(R.string.empty_sure), position);
                        break;
                    case CHECK_FACE:
                        // Opens no dialog; it asks for the camera with type 1.
                        mPresenter.requestCameraPermission(1);
                        break;
                }
            }
        }
    }

    @OnClick({R.id.toolbar, R.id.ll_OrderLayout})
    void cli() {
        // Bound to taps on the toolbar and the order layout in the view binding, and only closes
        // the time pop.
        if (timeFilterPop.isShowing()) {
            timeFilterPop.dismiss();
        }
    }

    @Subscriber(tag = "toMemeberMessage")
    void toMemberMsg(OrderItem item) {
        if (timeFilterPop != null && timeFilterPop.isShowing()) {
            timeFilterPop.dismiss();
        } else {
            Intent intent = new Intent(getActivity(), MemberMessageActivity.class);
            // The member id is sent as a string.
            intent.putExtra("memberId", item.getMemberId() + "");
            startActivity(intent);
        }
    }

    //详情
    @Override
    public void openOrderDetail(int position) {
        if (timeFilterPop != null && timeFilterPop.isShowing()) {
            timeFilterPop.dismiss();
        } else {
            // Request code 1000 is checked again in onActivityResult. The order id is sent as a
            // string along with the address and the list position.
            OrderItem item = mPresenter.getOrderItems().get(position);
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("order", item.getId() + "");
            intent.putExtra("orderAddress",item.getAddress());
            intent.putExtra("position", position);
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set outside this file. It is cleared after the reload so that the next
        // resume does not load again.
        if (AppState.orderChanged) {
            loadOrders(true);
            AppState.orderChanged = false;
        }
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches openOrderDetail. RESULT_CANCELED is also the result when the detail screen
        // is left with back.
        if (requestCode == 1000 && resultCode == Activity.RESULT_CANCELED) {
            loadOrders(true);
        }
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh indicator and closes the load dialog.
        refreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public void setNoMore(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void tokenFailure() {
        // Closes only the load dialog.
        closeLoadDialog();
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getPermissionHelper() {
        // Uses MainActivity's permission helper instance, so every request goes through the host
        // activity.
        return ((MainActivity) getActivity()).getRxPermissions();
    }

    /**
     * 跳转到订单校验相机
     *
     * @param type
     */
    @Override
    public void openScanner(int type) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ScanActivity.class);
        // Sends an empty string when no order has been selected yet, for example when the toolbar
        // scan (type 2) is used before any order event. Otherwise the code is joined with "" to
        // make a string.
        intent.putExtra("verificateCode", selectedOrder == null ? "" : selectedOrder.getVerificateCode() + "");
        intent.putExtra("type", type);
        launchActivity(intent);
    }


    @Override
    public void onDestroyView() {
        // Releases the row holders before super.onDestroyView. The rotations are cancelled and
        // dropped because initData builds new ones when the view is created again.
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(recyclerView);
        if (showAnimation != null) {
            showAnimation.cancel();
            showAnimation = null;
        }
        if (hideAnimation != null) {
            hideAnimation.cancel();
            hideAnimation = null;
        }
        super.onDestroyView();
    }

    @Override
    public void orderStatusChanged(int status, int position) {
        ToastUtils.showSuccessTip(getActivity(), "订单操作成功", Toast.LENGTH_LONG);
        // Shows a success tip, then has the presenter update the one row at that position instead
        // of reloading the list.
        mPresenter.updateOrderStatus(status, position);
    }

    //筛选时间
    OrderTimeFilterPop.OnFilterConfirmListener timeFilterListener = new OrderTimeFilterPop.OnFilterConfirmListener() {
        @Override
        public void onConfirm(String[] dates) {
            if (dateRange != null) {
                // Replaces the date range with the confirmed array and reloads from the first
                // page.
                dateRange = dates;
                loadOrders(true);
            }
        }
    };

    //筛选状态
    OrderFilterPop.OnFilterSelectListener filterListener = new OrderFilterPop.OnFilterSelectListener() {
        @Override
        public void onSelect(int position, String text) {

            filterPop.dismiss();
            // With 5 entries, position 4 sets filterFlag to "1" and keeps orderStatus. Positions 0
            // to 2 clear the flag and set orderStatus to null, "1" or "2", and position 3 clears
            // the flag and keeps orderStatus.
            if (position == filterItems.size() - 1) {
                filterFlag = "1";
            } else {
                filterFlag = "";
                if (position == 0) {
                    orderStatus = null;
                }
                if (position == 1) {
                    orderStatus = "1";
                }
                if (position == 2) {
                    orderStatus = "2";
                }
            }
            int status = mPresenter.getStatusType(text);
            // -1 means the text has no status code: filterValue is cleared and the title shows the
            // entry's own title, except for the last entry, where the title stays as it was.
            // Otherwise the title becomes the text and the code is sent as filterValue.
            if (status == -1) {
                filterValue = null;
                if (position != filterItems.size() - 1) {
                    toolbarTitle.setText(filterItems.get(position).getTitle());
                }
            } else {
                toolbarTitle.setText(text);
                filterValue = String.valueOf(status);
            }
            Logger.logFilter(getContext(), filterValue);
            loadOrders(true);
        }
    };

    //订单状态修改
    @Subscriber(tag = "updateOrderState")
    public void updateOrderState(String item) {
        // The event is the confirm text and the row position joined by ':'. For example, the
        // send_sure text with ":3" gives status 3, no reason and position 3. empty_sure gives 6
        // with a no-stock reason; prepare_sure gives 1 for receive type 1 and 4 otherwise;
        // tv_order_finish gives 7; any other text leaves status 0. selectedOrder must already be
        // set by oprateOrder.
        String reason = null;
        int status = 0;
        String[] arr = item.split(":");
        String text = arr[0];
        int position = Integer.parseInt(arr[1]);
        if (text.equals(getString(R.string.empty_sure))) {
            status = 6;
            reason = "无货";
        } else if (text.equals(getString(R.string.send_sure))) {
            status = 3;
        } else if (text.equals(getString(R.string.prepare_sure))) {
            if (selectedOrder.getReceiveType() == 1) {
                status = 1;
            } else {
                status = 4;
            }
        } else if (text.equals(getString(R.string.tv_order_finish))) {
            status = 7;
        }
        mPresenter.closeOrder(selectedOrder.getId() + "", reason, status + "", position);
    }

}
