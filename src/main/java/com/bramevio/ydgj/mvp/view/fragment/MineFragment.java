/*
 * Drives a screen that shows the user's name, avatar, current store and coin counts, and opens
 * other screens from its rows. An injected ShopPresenter does the loading. initData starts a
 * refresh, and pull-to-refresh, onResume and EventBus events ask the presenter again. The
 * presenter answers through the ShopContract.View2 callbacks here, which write into views bound by
 * MineFragment_ViewBinding. The store picker is a bottom dialog built on the first allowed tap,
 * and disableStoreSwitching can shut it off for good. The shown store is saved as JSON in shared
 * preferences and, when it is the current one, in AppCache.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.DaggerMineFragmentComponent;
import com.bramevio.ydgj.di.mvp2.DetailModule;
import com.bramevio.ydgj.mvp.contract2.ShopContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter3.ShopPresenter;
import com.bramevio.ydgj.mvp.view.activity.AccountManagementActivity;
import com.bramevio.ydgj.mvp.view.activity.FeedbackActivity;
import com.bramevio.ydgj.mvp.view.activity.IntegrationActivity;
import com.bramevio.ydgj.mvp.view.activity.MainDrugActivity;
import com.bramevio.ydgj.mvp.view.activity.NoticeActivity;
import com.bramevio.ydgj.mvp.view.activity.QRCodeActivity;
import com.bramevio.ydgj.mvp.view.activity.SettingActivity;
import com.bramevio.ydgj.mvp.view.activity.StoreGiftActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportListActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugHouseActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.BindingAccountActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.CoinExchangeActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.MallActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecord1Activity;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.AppComponent;
import framework.BaseFragment;
import framework.dialog.DialogBuilder;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.NumberFormatter;
import framework.widgets.MyRefreshLayout;
import framework.widgets.SelectView;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * The view fields below are null before MineFragment_ViewBinding fills them and again after its
 * unbind, so the callbacks that touch views only work while the views are bound.
 */
public class MineFragment extends BaseFragment<ShopPresenter> implements ShopContract.View2, MyRefreshLayout.RefreshListener {
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.store_button_indicator)
    View storeButtonIndicator;
    @BindView(R.id.store_text_view)
    TextView storeTextView;
    @BindView(R.id.accumulated_integration_txt)
    TextView accumulatedIntegrationTxt;
    @BindView(R.id.existing_integration_txt)
    TextView existingIntegrationTxt;
    @BindView(R.id.today_integration_txt)
    TextView todayIntegrationTxt;
    @BindView(R.id.notice)
    SelectView notice;
    /**
     * This list is not in the fragment layout; it lives in the store dialog's layout.
     * selectDrugStore finds it, so it stays null until the picker is first built.
     */
    RecyclerView storeListView;
    /**
     * Built on the first allowed tap in selectDrugStore and reused after that; onDestroy dismisses
     * it, releases it and clears this field.
     */
    DialogBuilder storeDialog;
    @BindView(R.id.my_sale_record)
    SelectView mMySaleRecord;

    /**
     * Set to false by disableStoreSwitching(), and nothing in this class sets it back to true.
     * After that, selectDrugStore ignores taps for the rest of this fragment's life.
     */
    boolean selectStoreEnabled = true;//选择门店是否可点击
    @BindView(R.id.tv_current_coin)
    TextView mTvCurrentCoin;
    @BindView(R.id.tv_cash)
    TextView mTvCash;
    /**
     * Last value given to showTodayCoin. It is passed as the "todayCoin" extra to
     * IntegrationActivity, so it stays 0 until the presenter has reported once.
     */
    private int todayCoin = 0;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void showCoin(int coin) {
        // Fills the accumulated total; the balance labels are filled by showCurrentCoin instead.
        accumulatedIntegrationTxt.setText(NumberFormatter.formatInt(coin));
    }

    @Override
    public void showShopDetail(ShopDetailMsg shopDetail, boolean isCurrent) {

        //当前选中的门店，保存门店ID和名称
        if (null != shopDetail) {
            storeTextView.setText(shopDetail.getName());
            // The whole detail is saved as JSON under the key currentStore every time, even when
            // isCurrent is false; only the AppCache writes are limited to the current store.
            String json = new Gson().toJson(shopDetail);
            com.jess.arms.utils.DataHelper.SetStringSF(getContext(), "currentStore", json);
            if (isCurrent) {
                AppCache.setShopDetail(shopDetail);
                // The shop id stored here is the store's group id, so code that reads AppCache's
                // shop id gets the group.
                AppCache.setDrugstoreId(shopDetail.getId() + "");
                AppCache.setShopId(shopDetail.getGroupId() + "");
            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // DetailModule receives this fragment, and this inject call is what sets mPresenter, which
        // the rest of the class uses.
        DaggerMineFragmentComponent.builder().appComponent(appComponent).detailModule(new DetailModule(this)).build().inject(this);
    }

    @Override
    public void setData(Object obj) {

    }

    @Override
    public void showUserName(String name) {
        com.jess.arms.utils.Preconditions.checkNotNull(userName);
        userName.setText(name);
    }

    @Override
    public void closeStoreDialog() {
        // Dismisses the picker built in selectDrugStore; storeDialog is only non-null after a
        // first allowed tap there.
        storeDialog.getDialog().dismiss();
    }

    /**
     * The current coin balance is written to both balance labels, for example 1200 goes to both.
     */
    @Override
    public void showCurrentCoin(int coin) {
        existingIntegrationTxt.setText(NumberFormatter.formatInt(coin));
        mTvCurrentCoin.setText(NumberFormatter.formatInt(coin));
    }

    @Override
    public void showNotice(String message) {
        // Passes the application context rather than the fragment's own, but getContext() still
        // has to return non-null, which means the fragment is attached.
        ToastUtils.showTextToast(getContext().getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    protected void initData() {
        // Asks for the first load before the refresh listener is set; the results arrive later
        // through the show callbacks.
        mPresenter.refreshData();
        refreshLayout.showFooter(false);
        refreshLayout.showHeader(true);
        refreshLayout.setMyOnRefreshListener(this);
        // setOnClickListener replaces any earlier listener on this view, so whichever call runs
        // last handles the taps. selectDrugStore does its own ClickThrottle and selectStoreEnabled
        // checks either way.
        getView().findViewById(R.id.select_drug_store).setOnClickListener(this::selectDrugStore);
        // Positions 2 and 3 reveal the sale-record row. Any other position leaves the row with the
        // visibility set in the layout. getUserMessage() must be non-null here.
        int position = AppCache.getUserMessage().getPosition();
        if (position == 2 || position == 3) {
            mMySaleRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTodayCoin(int coin) {
        // Today's coin count is cached for the IntegrationActivity extra and shown in the today
        // label.
        todayCoin = coin;
        todayIntegrationTxt.setText(NumberFormatter.formatInt(coin));
    }

    @Subscriber(tag = "current_coin_changed")
    public void currentCoinChanged(String event) {
        mPresenter.updateCurrentCoin(event);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns null until selectDrugStore has built the dialog and found the list.
        return storeListView;
    }

    @Override
    public void showBadge(int unReadCount) {
        notice.setTipsCount(unReadCount);
    }

    @OnClick(R.id.my_drug_error)
    void drugErrorReport() {
        // Each navigation handler asks ClickThrottle first and does nothing when it refuses the
        // tap. This check is on top of the binding's debouncing listener.
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), DrugErrorReportListActivity.class));
        }
    }

    @OnClick(R.id.drug_free_gift)
    protected void drugGift(View v) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), StoreGiftActivity.class));
        }
    }

    @Override
    public ImageView getLogoImage() {
        // checkNotNull returns its argument, so this returns the avatar view, or fails once the
        // views are unbound.
        return com.jess.arms.utils.Preconditions.checkNotNull(imgHead);
    }

    @OnClick(R.id.feedback)
    protected void feedback(View view) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), FeedbackActivity.class));
        }
    }

    @Override
    public void disableStoreSwitching() {
        // Hides the indicator and blocks selectDrugStore from now on. It does not close a picker
        // that is already open.
        storeButtonIndicator.setVisibility(View.GONE);
        selectStoreEnabled = false;
    }

    @Subscriber(tag = "answer_completed")
    public void gainCoin(Map<String, String> map) {
        // Map.get returns null when the map has no cloudCoin key, and that null is passed to
        // addCoin as is.
        mPresenter.addCoin(map.get("cloudCoin"));
    }

    @Override
    public void hideLoading() {
        // Ends both the load dialog and the pull-to-refresh spinner, because a load can start from
        // initData or from onRefresh.
        closeLoadDialog();
        refreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.integration_store)
    protected void integrationStore(View view) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), MallActivity.class));
        }
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails at once on a null intent, then starts the activity through UiUtils instead of the
        // fragment's own startActivity.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @OnClick(R.id.main_drug)
    protected void mainDrug(View view) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), MainDrugActivity.class));
        }
    }

    @OnClick(R.id.my_account)
    protected void myAccount(View view) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), AccountManagementActivity.class));
        }
    }

    @OnClick(R.id.my_integration)
    protected void myIntegration(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // Opens the same screen with the same extra as onRootIntegrationClicked, so both rows
            // behave alike.
            Intent intent = new Intent(getActivity(), IntegrationActivity.class);
            intent.putExtra("todayCoin", todayCoin);
            launchActivity(intent);
        }
    }

    @OnClick(R.id.my_sale_record)
    protected void mySaleRecord(View view) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), SaleRecord1Activity.class));
        }
    }

    @OnClick(R.id.notice)
    protected void notice(View view) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), NoticeActivity.class));
        }
    }

    @OnClick(R.id.tv_cash)
    public void onCashClicked() {
        if (ClickThrottle.isClickAllowed()) {
            // Goes to BindingAccountActivity only when both the WeChat openid and the Alipay
            // account are blank. For example, a user with an openid but no Alipay account goes
            // straight to CoinExchangeActivity.
            LoginResult.UserMessage userMessage = AppCache.getUserMessage();
            Intent intent;
            // 微信,支付宝 没有授权的,跳转到绑定账户的界面
            if (FormatUtils.isBlank(userMessage.getWxOpenid()) && FormatUtils.isBlank(userMessage.getAliPayeeAccount())) {
                intent = new Intent(getActivity(), BindingAccountActivity.class);
            } else {
                intent = new Intent(getActivity(), CoinExchangeActivity.class);
            }
            launchActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // The list holders are released, and the dialog is dismissed and released, after
        // super.onDestroy. Clearing storeDialog means any later selectDrugStore call would build a
        // fresh dialog.
        super.onDestroy();
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(storeListView);
        if (null != storeDialog) {
            storeDialog.dismiss();
            storeDialog.release();
            storeDialog = null;
        }
        imgHead = null;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the same load as initData, and hideLoading stops the spinner
        // afterwards.
        mPresenter.refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks again on every resume, so today's count catches up after the user returns from
        // another screen; the update_today_coin event does the same.
        mPresenter.requestTodayCoin();
    }

    @OnClick(R.id.rl_root_integration)
    public void onRootIntegrationClicked() {
        if (ClickThrottle.isClickAllowed()) {
            Intent intent = new Intent(getActivity(), IntegrationActivity.class);
            intent.putExtra("todayCoin", todayCoin);
            launchActivity(intent);
        }
    }

    @Subscriber(tag = "user_ico_changed")
    public void onUserIcoChanged(String info) {
        // Both user events reload the user info; the flag passed is true only for the avatar
        // change.
        mPresenter.requestUserInfo(true);
    }

    @Subscriber(tag = "user_info_changed")
    public void onUserInfoChanged(String userInfo) {
        mPresenter.requestUserInfo(false);
    }

    @OnClick(R.id.qr_code)
    protected void qrCode(View v) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), QRCodeActivity.class));
        }
    }

    @OnClick(R.id.select_drug_store)
    protected void selectDrugStore(View view) {
        // Returns before building anything when the throttle refuses the tap or switching is
        // disabled, so a disabled picker never creates its dialog.
        if (!ClickThrottle.isClickAllowed() || !selectStoreEnabled) {
            return;
        }
        // The dialog, its list and the layout manager are set up only once; later taps only show
        // the dialog again.
        if (storeDialog == null) {
            storeDialog = new DialogBuilder(getActivity(), R.style.dialog_style);
            storeDialog.setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .setWindowAnimations(R.style.dialog_anim)
                    .setContentLayoutId(R.layout.layout_store_select);
            // The list is found inside the dialog's content, so setContentLayoutId must run before
            // this lookup.
            storeListView = (RecyclerView) storeDialog.getDialog().findViewById(R.id.store_list_view);
            storeListView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // 门店较多时限制列表高度为屏幕的三分之一
            if (mPresenter.getStoreCount() > 7) {
                storeListView.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getScreenWidth(), UiUtils.getScreenHeidth() / 3));
            }
        }
        // setFullWidth is applied before each show, not only on the first build.
        storeDialog.setFullWidth().show();
    }

    @OnClick(R.id.setting)
    void setting(View v) {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), SettingActivity.class));
        }
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here; any other message is shown as a snackbar through UiUtils.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @OnClick(R.id.drug_storage_store)
    void toStorageStore() {
        if (ClickThrottle.isClickAllowed()) {
            launchActivity(new Intent(getActivity(), DrugHouseActivity.class));
        }
    }

    @Subscriber(tag = "update_today_coin")
    public void updateTodayCoin(String event) {
        // Fetches the same data as onResume, but when another screen posts update_today_coin.
        mPresenter.requestTodayCoin();
    }
}
