/*
 * Shows one member's profile, their often-bought and collected items, and their order list, and
 * lets staff act on those orders. initData reads the member id from the launching intent and asks
 * the presenter for the profile, often-bought, collection and order data. The presenter answers
 * through the MemberView callbacks such as setMemberMessage and setAdapter. Order actions arrive
 * as event-bus posts: oprateMemberOrder opens a confirm dialog and remembers the chosen order in
 * orderItem, and updateOrderState later reads that same field to send the new status, so the
 * second event depends on the first. The order list reloads on pull-to-refresh, when the shared
 * AppState.needRefresh flag is set at resume, and when order detail returns canceled.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.MemberMessageComponentImpl;
import com.bramevio.ydgj.di.factory.SyncContractModule;
import com.bramevio.ydgj.mvp.contract.MemberContract;
import com.bramevio.ydgj.mvp.model.api.PrepareType;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter.OrderListPresenter;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugHouseActivity;
import com.bramevio.ydgj.mvp.view.adapter.items.OrderAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.AppComponent;
import framework.WEActivity;
import framework.WEApplication;
import framework.dialog.DialogHelper;
import framework.tools.AppState;
import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class MemberMessageActivity extends WEActivity<OrderListPresenter> implements MemberContract.MemberView, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_toolbar_left)
    TextView tvToolbarLeft;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.img_member_head)
    CircleImageView imgMemberHead;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_sex)
    TextView tvMemberSex;
    @BindView(R.id.tv_member_ageRange)
    TextView tvMemberAgeRange;
    @BindView(R.id.tv_member_tel)
    TextView tvMemberTel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.tv_help_order)
    TextView tvHelpOrder;
    @BindView(R.id.tv_often_buy)
    TextView tvOftenBuy;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_often_buys)
    LinearLayout llOftenBuys;
    @BindView(R.id.ll_collections)
    LinearLayout llCollections;
    @BindView(R.id.layout_oftenBuy)
    LinearLayout layoutOftenBuy;
    @BindView(R.id.layout_Collections)
    LinearLayout layoutCollections;
    /**
     * Glide-backed loader from the application component, used only for the member's head portrait
     * in setMemberMessage.
     */
    private ImageLoader imageLoader;
    /**
     * memberId comes from the launching intent; memberName is filled only by setMemberMessage, so
     * a drug screen opened before the profile loads receives a null name.
     */
    private String memberId, memberName;
    /**
     * Order last picked in oprateMemberOrder; updateOrderState and cameraPermissionSuccess read
     * it, so an earlier action event must have set it.
     */
    private OrderItem orderItem;


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_member_message, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        MemberMessageComponentImpl.builder().setAppComponent(appComponent).setModule(new SyncContractModule(this)).build().inject(this);
        imageLoader = ((WEApplication) getApplicationContext()).getAppComponent().imageLoader();
    }

    /**
     * Handles an order action posted on the event bus as a map from action type to the order's
     * index in the presenter's list. Each entry overwrites orderItem, so with several entries the
     * last one is the order later confirmed. EMPTY, SEND and PREPARE only open a confirm dialog
     * that carries the position; CHECK_FACE goes straight to the camera permission check.
     */
    @Subscriber(tag = "memberOprateOrder")
    public void oprateMemberOrder(HashMap<PrepareType, Integer> map) {
        Set<PrepareType> set = map.keySet();
        for (PrepareType prepareType : set) {
            int position = map.get(prepareType);
            orderItem = mPresenter.getOrderItems().get(position);
            switch (prepareType) {
                case EMPTY:
                    DialogHelper.showOrderStateDialog(this, getString(R.string.empty_tip), getString(R.string.empty_sure), position);

                    break;
                case SEND:
                    DialogHelper.showOrderStateDialog(this, "请前往:" + orderItem.getAddress(), getString(R.string.send_sure), position);
                    break;
                case PREPARE:

                    // Receive type 1 gets the prepare-and-send text; every other value gets the
                    // prepare-goods text.
                    DialogHelper.showOrderStateDialog(this, orderItem.getReceiveType() != 1 ?
                            getString(R.string.prepare_goods) : getString(R.string.prepare_and_send), getString(R.string.prepare_sure), position);
                    break;
                case CHECK_FACE:
                    mPresenter.checkCameraPermission();
                    break;
            }
        }
    }

    /**
     * Receives the confirm dialog's result as "<button text>:<position>", e.g. the prepare_sure
     * text followed by ":3" means order 3 is being prepared. The text before the colon picks the
     * status: empty_sure sends 6 with a tips string, send_sure sends 3, prepare_sure sends 1 for
     * receive type 1 or else 4, and tv_order_finish sends 7; text matching none leaves status 0
     * and tips null. The button text must hold no colon, or the position is read from the wrong
     * part.
     */
    @Subscriber(tag = "memberViewUpdateOrderState")
    public void updateOrderState(String txt) {
        String tips = null;
        int status = 0;
        String[] split = txt.split(":");
        String content = split[0];
        int position = Integer.parseInt(split[1]);
        if (content.equals(getString(R.string.empty_sure))) {
            tips = "无货";
            status = 6;
        } else if (content.equals(getString(R.string.send_sure))) {
            status = 3;
        } else if (content.equals(getString(R.string.prepare_sure))) {//备货
            status = orderItem.getReceiveType() == 1 ? 1 : 4 ;
        } else if (content.equals(getString(R.string.tv_order_finish))) {
            status = 7;
        }
        // The order id comes from orderItem, not from position, so both must refer to the same
        // order; position is passed on so the success callback can update that list row.
        mPresenter.cancelOrder(orderItem.getId() + "", tips, String.valueOf(status), position);
    }

    /**
     * Opens drug detail in member mode (type 1) for the current member; the drug id is sent as a
     * string and the caller's simple class name as "from".
     */
    @Subscriber(tag = "memberMessageToDrugDetail")
    void toDrugDetail(int drugId) {
        Intent intent = new Intent(this, DrugDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("memberId", memberId);
        intent.putExtra("memberName", memberName);
        intent.putExtra("drugId", drugId + "");
        intent.putExtra("from", getClass().getSimpleName());
        launchActivity(intent);
    }

    @OnClick(R.id.tv_help_order)
    void toDrugHouse() {
        // The throttle drops rapid repeat taps so only one drug-house screen opens; the binding's
        // debouncing listener is a second guard.
        if (ClickThrottle.isClickAllowed()) {
            Intent intent = new Intent(this, DrugHouseActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("memberId", memberId);
            intent.putExtra("memberName", memberName);
            launchActivity(intent);
        }
    }


    /**
     * Called from initData only when a member id is present. The order list stays hidden until
     * hideLoading first runs, and both pull-to-refresh and load-more are routed back to this
     * activity's onRefresh and onLoadMore.
     */
    private void setupViews() {
        toolbarTitle.setText("会员信息");
        layoutNone.setVisibility(View.GONE);
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        refreshLayout.setVisibility(View.GONE);
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        back.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        memberId = getIntent().getStringExtra("memberId");
        // An empty id skips every view setup and request, leaving the screen as inflated.
        if (!memberId.isEmpty()) {
            setupViews();
            mPresenter.loadMemberMessage(memberId, "");
            mPresenter.loadOftenBuy(this, memberId);
            mPresenter.loadCollection(this, memberId);
            // this first load already has the newest orders: onResume must not load them again
            AppState.needRefresh = false;
            loadOrders(true);
        }
    }

    /**
     * Requests the member's orders for the current shop with every other filter null; true clears
     * the list (first load, refresh, resume, return from detail) and false keeps it for load-more.
     */
    private void loadOrders(boolean needClear) {
        mPresenter.loadOrders(AppCache.getShopDetail().getId() + "", memberId, null, null, null, null, null, needClear);
    }

    /**
     * Appends each collection item view to llCollections and shows its section; an empty list
     * hides the section. Views are not removed here, so a second call adds to the first set until
     * onDestroy clears them.
     */
    @Override
    public void setCollectionViews(List<View> views) {
        timber.log.Timber.i("views = " + views.size());
        if (views.size() == 0) {
            layoutCollections.setVisibility(View.GONE);
        } else {
            if (layoutCollections.getVisibility() == View.GONE) {
                layoutCollections.setVisibility(View.VISIBLE);
            }
            for (View view : views) {
                llCollections.addView(view);
            }
        }
    }

    /**
     * Same pattern as setCollectionViews for the often-bought section: an empty list hides it,
     * otherwise the views are appended.
     */
    @Override
    public void setOftenBuyViews(List<View> views) {
        if (views.size() == 0) {
            layoutOftenBuy.setVisibility(View.GONE);
        } else {
            if (layoutOftenBuy.getVisibility() == View.GONE) {
                layoutOftenBuy.setVisibility(View.VISIBLE);
            }
            for (View view : views) {
                llOftenBuys.addView(view);
            }
        }
    }

    /**
     * Fills the profile header and stores memberName for later intents. Sex 1 picks the male
     * default avatar and the "him" strings; any other value picks the female ones.
     */
    @Override
    public void setMemberMessage(MemberMessage message) {
        memberName = message.getData().getName();
        tvMemberName.setText(message.getData().getName());
        tvMemberTel.setText(FormatUtils.maskPhoneNumber(message.getData().getTel()));
        // With no portrait URL the default avatar is set directly; with one, the same default
        // serves as Glide's error image if loading fails.
        if (FormatUtils.isBlank(message.getData().getHeadPortraitFilesStr())) {
            imgMemberHead.setImageResource(message.getData().getSex() == 1 ? R.mipmap.head_default_man : R.mipmap.head_default_woman);
        } else {
            imageLoader.loadImage(this, GlideImageConfig
                    .builder()
                    .url(message.getData().getHeadPortraitFilesStr())
                    .errorPic(message.getData().getSex() == 1 ? R.mipmap.head_default_man : R.mipmap.head_default_woman)
                    .imageView(imgMemberHead)
                    .build());
        }
        tvMemberSex.setText(FormatUtils.isBlank(message.getData().getSexStr()) ? "" : message.getData().getSexStr());
        tvMemberAgeRange.setText(FormatUtils.isBlank(message.getData().getAgeGroupsStr()) ? "" : message.getData().getAgeGroupsStr());
        tvHelpOrder.setText(message.getData().getSex() == 1 ? R.string.help_order_for_him : R.string.help_order_for_her);
        tvOftenBuy.setText(message.getData().getSex() == 1 ? R.string.often_buy_him : R.string.often_buy_her);
        tvCollect.setText(message.getData().getSex() == 1 ? R.string.collect_him : R.string.collect_her);
    }

    /**
     * Confirms success to the user, then lets the presenter apply the new status to the row at
     * position.
     */
    @Override
    public void updateOrderStateSuccess(int status, int position) {
        ToastUtils.showSuccessTip(this, "订单操作成功", Toast.LENGTH_LONG);
        mPresenter.updateOrderStatus(status, position);
    }

    /**
     * Opens the scanner with the remembered order's verification code as text, or an empty string
     * if no order was picked yet; type 1 is passed as in the other member-mode intents.
     */
    @Override
    public void cameraPermissionSuccess() {
        Intent intent = new Intent();
        intent.setClass(this, ScanActivity.class);
        intent.putExtra("verificateCode", orderItem == null ? "" : (orderItem.getVerificateCode() + ""));
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    public void startLoadMore() {

    }

    /**
     * Only stops the load-more indicator; hideLoading also does this.
     */
    @Override
    public void endLoadMore() {
        refreshLayout.setLoadMore(false);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    /**
     * The order list is first revealed here, after the first load finishes; both the refresh and
     * load-more indicators are stopped along with the loading dialog.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
        closeLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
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
    public void setAdapter(OrderAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Request code 1000 is matched in onActivityResult to reload the list when the detail screen
     * returns.
     */
    @Override
    public void toOrderDetail(OrderItem orderItem) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("order", orderItem.getId() + "");
        intent.putExtra("orderAddress", orderItem.getAddress());
        startActivityForResult(intent, 1000);
    }

    @Override
    public void queryHaveOrder() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void queryNoneOrder() {
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText(getString(R.string.tv_order_none));
    }

    @Override
    public void noMoreData(boolean loadMoreEnable) {
        refreshLayout.setNoMore(loadMoreEnable);
    }

    /**
     * AppState.needRefresh is a static flag shared across the app; it is cleared after reloading,
     * so each raised flag causes a single reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppState.needRefresh) {
            loadOrders(true);
            AppState.needRefresh = false;
        }
    }

    @Override
    public void onRefresh() {
        loadOrders(true);
    }

    @Override
    public void onLoadMore() {
        loadOrders(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list also reloads when the detail screen closes without an explicit result.
        if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
            loadOrders(true);
        }
    }

    /**
     * Removes the dynamically added often-bought and collection views and releases the list's view
     * holders before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        llOftenBuys.removeAllViews();
        llCollections.removeAllViews();
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
    }
}
