/*
 * Hosts the main screen, where a five-tab RadioGroup swaps cached fragments inside content_Main
 * and popups for time filters, a first-login coin dialog and a latest-activity dialog sit on top.
 * initData prepares the popups and the coin dialog, asks the injected presenter for permissions,
 * device info and the latest activity, routes any push notice from the launch intent, and last
 * attaches the tab listener. The EventBus currentStore event stores the chosen shop in AppCache
 * and preferences, tells the presenter, and shows the find tab; until that first event the tab
 * listener ignores every change. Back presses close an open filter popup before anything else.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerMainComponent;
import com.bramevio.ydgj.di.factory.ScheduleContractModule;
import com.bramevio.ydgj.mvp.contract.MainContract;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter.StorePresenter;
import com.bramevio.ydgj.mvp.view.fragment.FindFragment;
import com.bramevio.ydgj.mvp.view.fragment.MineFragment;
import com.bramevio.ydgj.mvp.view.fragment.OrderFragment;
import com.bramevio.ydgj.mvp.view.fragment.StaticsFragment;
import com.bramevio.ydgj.mvp.view.fragment.TrainFragment;
import com.bramevio.ydgj.mvp.view.popwindow.OrderTimeFilterPop;
import com.bramevio.ydgj.mvp.view.popwindow.StataicsTimeFilterPop;

import framework.AppComponent;
import framework.WEActivity;
import framework.WEApplication;
import framework.dialog.DialogBuilder;
import framework.dialog.DialogHelper;
import framework.dialog.YunBiDialog;
import framework.tools.AppState;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.NoticeRouter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends WEActivity<StorePresenter> implements MainContract.View2 {
    @BindView(R.id.rg_main_nav)
    RadioGroup rgMainNav;
    @BindView(R.id.rv_help_order)
    RelativeLayout rvHelpOrder;
    @BindView(R.id.img_help_order)
    ImageView imgHelpOrder;
    @BindView(R.id.tv_help_order)
    CheckedTextView tvHelpOrder;

    FragmentManager fragmentManager;
    /**
     * Each tab fragment is created on its first selection and then kept, so switching tabs hides
     * and shows instead of recreating; only findFragment is ever replaced, by showFindFragment.
     */
    private Fragment orderFragment;//订单管理
    private Fragment staticsFragment;//概览统计
    private Fragment trainFragment;//辅助下单
    private Fragment mineFragment;//我的
    private Fragment findFragment;//发现

    /**
     * Single instances handed out by the getters below, so this activity can dismiss whichever one
     * a caller has shown on back or on a tab change.
     */
    private OrderTimeFilterPop orderTimeFilterPop;
    private StataicsTimeFilterPop statisticsTimeFilterPop;

    /**
     * Non-null only while a latest-activity dialog exists; each close path releases it and sets it
     * back to null.
     */
    DialogBuilder activePop;

    /**
     * Null until the first currentStore event; the tab listener returns early while it is null.
     */
    private ShopDetailMsg currentShop;

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // Builds the Dagger component with this activity passed to ScheduleContractModule as the
        // contract view, then injects into this activity.
        DaggerMainComponent
                .builder()
                .initialize(appComponent)
                .scheduleContractModule(new ScheduleContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent and attachToRoot false, so the view comes back unattached for
        // the caller to place.
        return LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
    }

    @Override
    protected void initData() {
        // Push-notice extras, if any, are read here and consumed by handleNoticeBundle below.
        noticeBundle = getIntent().getBundleExtra("noticeBundle");
        fragmentManager = getSupportFragmentManager();
        // Moves the help-order overlay to the end of its parent's child order, so it is drawn
        // above its siblings and gets touches first.
        rvHelpOrder.bringToFront();

        orderTimeFilterPop = new OrderTimeFilterPop(this);
        statisticsTimeFilterPop = new StataicsTimeFilterPop(this);

        // The dialog is only prepared here; checkFirstLoginCoin shows it on each currentStore
        // event while these conditions still hold.
        if (AppCache.isSingleLogin() && AppCache.getUserMessage().getFirstLoginCoin() > 0) {//单店铺，首次登陆，存在登录云币
            if (yunBiDialog == null) {
                yunBiDialog = new YunBiDialog(this, true);
                yunBiDialog.setGainAmount(AppCache.getUserMessage().getFirstLoginCoin());
            } else {
                yunBiDialog.setGainAmount(AppCache.getUserMessage().getFirstLoginCoin());
            }
        }
        mPresenter.requestPermissionAndLoad();
        initOrderStatusMap();
        mPresenter.reportDeviceInfo();
        handleNoticeBundle();
        // The store id comes from preferences rather than currentShop, which no event has set yet
        // at this point.
        mPresenter.loadLatestActivity(com.jess.arms.utils.DataHelper.getStringSF(this, "currentStoreId"));
        // Attached last. Tab changes still do nothing until currentShop is set by applyCurrentStore.
        rgMainNav.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Created in initData only for a single-login user with a first-login coin amount; otherwise
     * it stays null, which checkFirstLoginCoin tests.
     */
    private YunBiDialog yunBiDialog;

    /**
     * Routing rules: news, banner and sales always route. prizeDraw routes when drugstoreIds
     * is absent or holds the current store id, otherwise it toasts a matching store's name. Any other type
     * routes when the single id matches, the id list contains it, or the type is drugreview.
     */
    private void handleNoticeBundle() {
        if (noticeBundle != null) {
            // News, banner and sales need only pushType; the non-prizeDraw types also need
            // drugstoreId, since equals is called on it first.
            String noticeStoreId = noticeBundle.getString("drugstoreId");
            String noticeStoreIds = noticeBundle.getString("drugstoreIds");
            String noticeStoreNames = noticeBundle.getString("drugStoreNames");
            String storeId = com.jess.arms.utils.DataHelper.getStringSF(this, "currentStoreId");
            String pushType = noticeBundle.getString("pushType");
            timber.log.Timber.i("noticeStoreId=" + noticeStoreId + "\ndrugstoreId=" + storeId);
            if (pushType.equals("news") || pushType.equals("banner") || pushType.equals("sales")) {
                NoticeRouter.openNotice(this, noticeBundle);
            } else if (pushType.equals("prizeDraw")) {
                // A missing drugstoreIds counts as a match for every store, which also keeps the
                // split below from running on null.
                if (noticeStoreIds == null || java.util.Arrays.asList(noticeStoreIds.split(",")).contains(com.jess.arms.utils.DataHelper.getStringSF(this, "currentStoreId"))) {
                    NoticeRouter.openNotice(this, noticeBundle);
                } else if (AppCache.getShopDetails() != null) {
                    String[] ids = noticeStoreIds.split(",");
                    int index = -1;
                    // The inner break leaves only the inner loop, so index ends as the position in
                    // ids matched by the last of the user's shops that matches any id. Example:
                    // ids 5,9 with names A,B and the user owning shop 9 gives index 1, so the
                    // toast names B.
                    for (int i = 0; i < AppCache.getShopDetails().size(); i++) {
                        for (int j = 0; j < ids.length; j++) {
                            if (AppCache.getShopDetails().get(i).getId().equals(ids[j])) {
                                index = j;
                                break;
                            }
                        }
                    }
                    // No toast when none of the user's shops is in the list; drugStoreNames must
                    // list names in the same order as drugstoreIds.
                    if (index != -1) {
                        ToastUtils.showTextToast(this, "请到\"我的\"里面切换药店到" + noticeStoreNames.split(",")[index], Toast.LENGTH_LONG);
                    }
                }
            } else {
                // drugreview notices open whatever the current store is.
                if (noticeStoreId.equals(storeId) || (noticeStoreIds != null && java.util.Arrays.asList(noticeStoreIds.split(",")).contains(storeId)) || pushType.equals("drugreview")) {
                    NoticeRouter.openNotice(this, noticeBundle);
                    timber.log.Timber.i("noticeBundle1");
                } else {
                    // Uses the single drugstoreName, unlike the prizeDraw branch's name list.
                    ToastUtils.showTextToast(this, "请到\"我的\"里面切换药店到" + noticeBundle.getString("drugstoreName"), Toast.LENGTH_LONG);
                }
            }
        }
    }

    @Subscriber(tag = "currentStore")
    public void applyCurrentStore(ShopDetailMsg shopDetailMsg) {
        // Runs before the shop is stored, so the coin dialog shows on every store event while the
        // first-login conditions hold.
        checkFirstLoginCoin();
        AppCache.setShopDetail(shopDetailMsg);
        // Ids are stored as strings by appending an empty string.
        AppCache.setDrugstoreId(shopDetailMsg.getId() + "");
        AppCache.setShopId(shopDetailMsg.getGroupId() + "");
        currentShop = shopDetailMsg;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The whole shop is saved as JSON under currentStore in preferences.
        String json = gson.toJson(shopDetailMsg);
        com.jess.arms.utils.DataHelper.SetStringSF(mWeApplication, "currentStore", json);
        mPresenter.switchStore(shopDetailMsg.getId() + "");
        // Must follow the currentShop assignment, or the tab listener fired by checking rb_find
        // would return early without hiding the other tabs.
        showFindFragment();
    }

    /**
     * Replaces any earlier FindFragment with a fresh one. Checking rb_find fires the tab listener only if it was not
     * already checked, and that listener hides the other tabs.
     */
    private void showFindFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (findFragment != null) {
            transaction.remove(findFragment);
        }
        // Assigned before rb_find is checked, so the listener's index 0 case shows this instance
        // instead of adding another.
        findFragment = new FindFragment();
        transaction.add(R.id.content_Main, findFragment);
        // Allows the commit even after state is saved, at the cost of losing it if the activity is
        // later restored.
        transaction.commitAllowingStateLoss();
        RadioButton radioButton = (RadioButton) rgMainNav.findViewById(R.id.rb_find);
        // When rb_find is already checked, no listener call happens and the other tabs are left
        // visible under the new fragment.
        radioButton.setChecked(true);
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    public OrderTimeFilterPop getTimeFilterPop() {
        return orderTimeFilterPop;
    }

    public StataicsTimeFilterPop getTimeFilterPop2() {
        return statisticsTimeFilterPop;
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
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    /**
     * Maps status codes to display labels in the shared AppCache map, with -1 for all; put
     * overwrites, so running this again changes nothing.
     */
    private void initOrderStatusMap() {
        AppCache.valueMap.put(-1, "全部");
        AppCache.valueMap.put(2, "待付款");
        AppCache.valueMap.put(8, "待备货");
        AppCache.valueMap.put(4, "待提货");
        AppCache.valueMap.put(1, "待发货");
        AppCache.valueMap.put(3, "待收货");
        AppCache.valueMap.put(7, "已完成");
        AppCache.valueMap.put(6, "已取消");
    }

    /**
     * Fires on every checked change of rgMainNav, including the setChecked calls in
     * showFindFragment and helpOrder.
     */
    RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (currentShop == null) {
                return;
            }
            // The help-order label is unchecked here and checked again only for the train tab.
            tvHelpOrder.setChecked(false);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // All created fragments are hidden in the same transaction that shows or adds the
            // selected one, leaving that one as the only visible tab.
            hideFragments(transaction);
            // A tap while a filter popup is open closes the popup and then switches the tab.
            if (orderTimeFilterPop != null && orderTimeFilterPop.isShowing()) {
                orderTimeFilterPop.dismiss();
            }
            if (statisticsTimeFilterPop != null && statisticsTimeFilterPop.isShowing()) {
                statisticsTimeFilterPop.dismiss();
            }
            // Cases follow the child position in the RadioGroup, not the button id: 0 find, 1
            // statistics, 2 train, 3 orders, 4 mine, so reordering or inserting children in the
            // layout shifts them.
            switch (group.indexOfChild(group.findViewById(checkedId))) {
                case 0:
                    if (findFragment == null) {
                        findFragment = new FindFragment();
                        transaction.add(R.id.content_Main, findFragment);
                    } else {
                        transaction.show(findFragment);
                    }
                    break;
                case 1:
                    if (staticsFragment == null) {
                        staticsFragment = new StaticsFragment();
                        if (currentShop != null) {
                            Bundle bundle = new Bundle();
                            // shopId is set only when the fragment is first created; later store
                            // changes reuse this fragment with its first arguments.
                            bundle.putString("shopId", "" + currentShop.getId());
                            staticsFragment.setArguments(bundle);
                        }
                        transaction.add(R.id.content_Main, staticsFragment);
                    } else {
                        transaction.show(staticsFragment);
                    }
                    break;
                case 2:
                    if (trainFragment == null) {
                        trainFragment = new TrainFragment();
                        transaction.add(R.id.content_Main, trainFragment);
                    } else {
                        transaction.show(trainFragment);
                        // A re-shown train tab asks again for categories that have not arrived.
                        EventBus.getDefault().post("", "switch_to_train");
                    }
                    tvHelpOrder.setChecked(true);
                    break;
                case 3:
                    if (orderFragment == null) {
                        orderFragment = new OrderFragment();
                        if (currentShop != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("shopId", "" + currentShop.getId());
                            orderFragment.setArguments(bundle);
                        }
                        transaction.add(R.id.content_Main, orderFragment);
                    } else {
                        transaction.show(orderFragment);
                    }
                    break;
                case 4:
                    if (mineFragment == null) {
                        mineFragment = new MineFragment();
                        Bundle bundle = new Bundle();
                        // The shop goes in as a Parcelable when the fragment is created, under the
                        // same reuse rule as the shopId arguments.
                        bundle.putParcelable("shop", currentShop);
                        mineFragment.setArguments(bundle);
                        transaction.add(R.id.content_Main, mineFragment);
                    } else {
                        transaction.show(mineFragment);
                        // Posts update_today_coin so subscribers can refresh when the existing
                        // mine tab is shown again.
                        EventBus.getDefault().post("", "update_today_coin");
                    }
                    break;
            }
            transaction.commitAllowingStateLoss();
        }
    };

    /**
     * Shows the dialog only while the same conditions that created it in initData still hold.
     */
    void checkFirstLoginCoin() {
        if (AppCache.isSingleLogin() && AppCache.getUserMessage().getFirstLoginCoin() > 0 && yunBiDialog != null) {
            yunBiDialog.show();
        }
    }

    /**
     * Hides each fragment created so far; a null field means that tab was never opened.
     */
    void hideFragments(FragmentTransaction transaction) {
        if (staticsFragment != null) {
            transaction.hide(staticsFragment);
        }
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
        if (trainFragment != null) {
            transaction.hide(trainFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (findFragment != null) {
            transaction.hide(findFragment);
        }
    }

    /**
     * The help-order overlay asks for the camera and, once allowed, opens the member scan
     * (openCameraPermissionOK).
     */
    @OnClick(R.id.rv_help_order)
    void scanMember() {
        // Requests camera permission through RxPermissions; success opens the scan screen, and
        // failure hands a no-permission message to showMessage.
        com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openCameraPermissionOK();
            }

            @Override
            public void onRequestPermissionFailure() {
                showMessage(getString(R.string.no_camera_permission));
            }
        }, rxPermissions, this, mWeApplication.getAppComponent().rxErrorHandler());
    }

    /**
     * The train button lands here. Checking rb_train fires the tab listener with index 2.
     */
    @OnClick(R.id.rb_train)
    void helpOrder() {
        RadioButton radioButton = (RadioButton) findViewById(R.id.rb_train);
        radioButton.setChecked(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only one popup closes per back press, order filter first, and the key is consumed so the
        // activity stays; with no popup open, the base class handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (orderTimeFilterPop != null && orderTimeFilterPop.isShowing()) {
                orderTimeFilterPop.dismiss();
                return true;
            }
            if (statisticsTimeFilterPop != null && statisticsTimeFilterPop.isShowing()) {
                statisticsTimeFilterPop.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openCameraPermissionOK() {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("type", 3);
        launchActivity(intent);
    }

    @Override
    public void startChoiceShop(ShopMsg shopMsgResEntity) {
        // Hands the shop list from the response to the shop choice dialog.
        DialogHelper.showChoiceShop(this, shopMsgResEntity.getData());
    }

    @Override
    public void showLatestActivePop(LatestAcitive latestActive) {
        // The dialog is built only when none exists; a call while one exists shows it again, still
        // bound to the first call's image and id.
        if (activePop == null) {
            activePop = new DialogBuilder(this);
            activePop.setContentLayoutId(R.layout.layout_active_window)
                    .setSize(AppState.screenWidth, AppState.screenHeight)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false);
            final ImageView imgActive = (ImageView) activePop.getDialog().findViewById(R.id.imgActive);
            // A blank image string falls back to the default picture, which is also the error
            // picture if loading fails.
            if (!FormatUtils.isBlank(latestActive.getPushImgStr())) {
                ((WEApplication) getApplication()).getAppComponent().imageLoader()
                        .loadImage(this, GlideImageConfig
                        .builder()
                        .url(latestActive.getPushImgStr())
                        .errorPic(R.drawable.default_img)
                        .imageView(imgActive)
                        .build());
            } else {
                imgActive.setImageResource(R.drawable.default_img);
            }
            imgActive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, LotteryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("prizeId", latestActive.getId());
                    startActivity(intent);
                    // Both the image and the close button report the notice as dismissed, then
                    // release the dialog and clear activePop so the next call builds a new one.
                    mPresenter.dismissNotice(String.valueOf(latestActive.getId()));
                    activePop.dismiss();
                    activePop.release();
                    activePop = null;
                }
            });
            activePop.getDialog().findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.dismissNotice(String.valueOf(latestActive.getId()));
                    activePop.dismiss();
                    activePop.release();
                    activePop = null;
                }
            });
        }
        activePop.show();
    }

    @Override
    protected void onDestroy() {
        // Releases a still-open activity dialog so it does not outlive the activity.
        super.onDestroy();
        if (activePop != null) {
            activePop.dismiss();
            activePop.release();
            activePop = null;
        }
    }
}
