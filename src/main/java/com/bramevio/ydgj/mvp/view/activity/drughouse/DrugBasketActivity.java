/*
 * Shows a member's drug basket: it loads the cached basket drugs into the presenter, displays the
 * selected count and total, and supports select-all, an edit mode for deleting, a cash coupon
 * picker, a gift picker and order submission. The presenter owns the list and calls back into this
 * view through setCountAndMoney, cashTicketFinish, giftsFinish and the adapter setters. The
 * activity keeps the shared price state itself: totalMoney, which already has the applied coupon
 * taken off, plus selectedCashTicket and selectedGift, which are checked again whenever the total
 * changes. Event-bus subscribers pass per-item count and check changes to the presenter by adapter
 * position. The coupon, gift and delete dialogs are built on first use and reused afterwards.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DrugBasketComponent;
import com.bramevio.ydgj.di.mvp.ViewModule;
import com.bramevio.ydgj.mvp.contract.drughouse.BasketContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.BasketPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.BasketDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.CashTicket;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.GiftBean;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.OrderResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.BasketDrugsAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.CashCouponAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.GiftAdapter;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.LineDecoration;
import framework.dialog.DialogBuilder;
import framework.tools.AppState;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import rx.functions.Action1;

/**
 * Implements BasketContract.BasketView, so the presenter drives this screen through the overridden
 * view methods. mPresenter is supplied by the injection in setupActivityComponent.
 */
public class DrugBasketActivity extends WEActivity<BasketPresenter> implements BasketContract.BasketView {
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * A CheckBox used as the edit toggle: checked means edit mode, where delete replaces commit.
     */
    @BindView(R.id.tv_right)
    CheckBox tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.img_gift)
    ImageView imgGift;

    @BindView(R.id.cb_all_selected)
    CheckBox cbAllSelected;

    @BindView(R.id.tv_drugs_count)
    TextView tvDrugsCount;
    @BindView(R.id.tv_privilege)
    TextView tvPrivilege;
    @BindView(R.id.rl_cash_card)
    LinearLayout rlCashCard;
    @BindView(R.id.tv_voucher_count)
    TextView tvVoucherCount;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rl_gift_select)
    LinearLayout rlGiftSelect;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_gift_condition)
    TextView tvGiftCondition;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_cash)
    TextView tvCash;

    /**
     * These dialog-owned views stay null until their dialog is first built in cashCouponChoice,
     * giftChoice or showDeleteConfirm, and that is where they are assigned.
     */
    DialogBuilder cashCouponDialog;
    DialogBuilder giftDialog;
    RecyclerView cashCouponList;
    TextView tvUse;

    RecyclerView giftList;
    private TextView tvGiftCount;
    DialogBuilder confirmDialog;

    @BindView(R.id.back)
    View back;

    @BindView(R.id.ll_bottom_oprate)
    RelativeLayout llBottomOprate;

    /**
     * Read from the intent with a default of 0 and only forwarded unchanged to DrugDetailActivity.
     */
    private int type;

    private String memberId;
    private String memberName;

    /**
     * drugsCount is the last count from setCountAndMoney and goes to the result screen. giftCount
     * comes from the "gift_count" event and is sent with submitOrder.
     */
    private int drugsCount;
    private int giftCount;

    /**
     * Decides the back behaviour in navigateBack. Only the exact value "OrderDetailActivity"
     * routes back to DrugHouseActivity.
     */
    private String fromActivity;

    /**
     * Serves both as the request code for the detail screen and as the result code set on back.
     * onActivityResult clears the basket only when both equal 100.
     */
    public final int REQUEST_CODE = 100;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_drug_basket, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a ViewModule wrapping this view and injects this activity's
        // fields, including mPresenter.
        DrugBasketComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        memberId = getIntent().getStringExtra("memberId");
        memberName = getIntent().getStringExtra("memberName");
        fromActivity = getIntent().getStringExtra("from");
        // Logs the type and member id read from the intent.
        timber.log.Timber.i(type + " " + memberId);

        layoutNone.setVisibility(View.GONE);

        tvPrivilege.setVisibility(View.GONE);

        tvDelete.setVisibility(View.GONE);
        // Uses AppState.currentMemberName rather than the memberName extra. A blank name gives a
        // fixed label; otherwise the name is followed by a suffix.
        toolbarTitle.setText(FormatUtils.isBlank(AppState.currentMemberName) ? "会员" : AppState.currentMemberName + "的药篮");
        tvRight.setText("编辑");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Scrolling is left to the surrounding NestedScrollView. Change animations are switched
        // off so count updates redraw rows in place without a cross-fade.
        recyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Pull header and footer are hidden, so the layout acts only as a container.
        refreshLayout.showFooter(false);
        refreshLayout.showHeader(false);

        scrollView.smoothScrollTo(0, 0);

        // Starts checked. The presenter later keeps it in sync through allSelect and noAllSelect.
        cbAllSelected.setChecked(true);

        // The basket comes from AppCache. Coupons and gifts are requested separately, and their
        // lists arrive later through cashTicketFinish and giftsFinish.
        mPresenter.loadBasketDrugs(AppCache.getUpdateDrugs());

        mPresenter.requestCashTickets(memberId);
        mPresenter.requestGifts();

        // Uses clicks rather than checked changes, so the setChecked calls in allSelect and
        // noAllSelect never re-trigger selectAll or deselectAll.
        com.jakewharton.rxbinding.view.RxView.clicks(cbAllSelected).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // By the time the click is delivered, the checkbox has already toggled, so
                // isChecked is the new state.
                if(cbAllSelected.isChecked()){
                    mPresenter.selectAll();
                }else{
                    mPresenter.deselectAll();
                }
            }
        });

        // RxBinding's checkedChanges emits the current state on subscribe. At start-up the box is
        // unchecked, so the else branch runs once: it selects all items and shows the coupon and
        // gift rows if the basket is not empty.
        com.jakewharton.rxbinding.widget.RxCompoundButton.checkedChanges(tvRight).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean check) {
                if (check) {
                    tvCommit.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvRight.setText("完成");

                    // Coupon and gift rows are hidden while editing, because only deletion is
                    // offered there.
                    rlCashCard.setVisibility(View.GONE);
                    rlGiftSelect.setVisibility(View.GONE);

                } else {
                    tvCommit.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                    tvRight.setText("编辑");

                    // Leaving edit mode reselects every item, and the rows reappear only when the
                    // basket still has drugs.
                    mPresenter.selectAll();
                    if(mPresenter.getBasketSize() > 0){
                        rlCashCard.setVisibility(View.VISIBLE);
                        rlGiftSelect.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    @OnClick(R.id.back)
    void closeView() {
        navigateBack();
    }

    /**
     * Shared by the toolbar back button and the hardware back key. Unless the screen came from
     * OrderDetailActivity, it returns result code 100 to the caller. Otherwise it opens
     * DrugHouseActivity with type 1 and the member extras. In both cases this screen finishes.
     */
    private void navigateBack() {
        Intent intent = new Intent();
        if(FormatUtils.isBlank(fromActivity) || !fromActivity.equals("OrderDetailActivity")){
            setResult(REQUEST_CODE);
        }else{
            intent.putExtra("type", 1);
            intent.putExtra("memberId", memberId);
            intent.putExtra("memberName", memberName);
            intent.setClass(this, DrugHouseActivity.class);
            launchActivity(intent);
        }

        killMyself();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result of 100 for the detail request makes the presenter clear the basket. Any other
        // pair is ignored here.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == REQUEST_CODE) {
                mPresenter.clearBasket();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void noAllSelect(){
        cbAllSelected.setChecked(false);
    }


    @Override
    public void allSelect(){
        cbAllSelected.setChecked(true);
    }

    @Override
    public void hideLayout() {
        // Empty-basket state: it shows the placeholder and hides the list, coupon row, gift row
        // and bottom bar.
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText("药篮还没有添加药品\n快去添加吧");
        recyclerView.setVisibility(View.GONE);
        rlCashCard.setVisibility(View.GONE);
        rlGiftSelect.setVisibility(View.GONE);
        llBottomOprate.setVisibility(View.GONE);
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
        // Throws on a null message instead of showing an empty toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showTipText(DrugBasketActivity.this, message, Toast.LENGTH_SHORT);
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
    protected void onDestroy() {
        // Releases the view holders of the basket list and the two dialog lists before the dialogs
        // are torn down.
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(recyclerView);
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(cashCouponList);
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(giftList);

        // The coupon and gift dialogs are released only when they are showing at destroy time. The
        // confirm dialog is released whenever it exists.
        if(cashCouponDialog != null && cashCouponDialog.isShowing()){
            cashCouponDialog.dismiss();
            cashCouponDialog.release();
            cashCouponDialog = null;
        }

        if(giftDialog != null && giftDialog.isShowing()){
            giftDialog.dismiss();
            giftDialog.release();
            giftDialog = null;
        }

        if(confirmDialog != null){
            confirmDialog.dismiss();
            confirmDialog.release();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    /**
     * cashCouponApplied is true while selectedCashTicket's amount has been subtracted from
     * totalMoney, and it lets the Use button undo that amount before applying a new one.
     */
    boolean cashCouponApplied;
    List<CashTicket.DataBean> cashTickets;
    GiftBean.DataBean selectedGift;
    CashTicket.DataBean selectedCashTicket;
    @OnClick(R.id.rl_cash_card)
    void cashCouponChoice(){
        // ClickThrottle drops rapid repeat taps so the dialog is not built or shown twice.
        if(!ClickThrottle.isClickAllowed()){
            return;
        }

        if(mPresenter.getCashTicketCount() <= 0){
            showMessage("没有现金券可用~");
            return;
        }

        if(cashCouponDialog == null) {

            // A bottom sheet half the screen high, dismissible by tapping outside.
            cashCouponDialog = new DialogBuilder(this, R.style.dialog_mohu);
            cashCouponDialog.setCancelable(true)
                    .setContentLayoutId(R.layout.layout_cash_cupon)
                    .setGravity(Gravity.BOTTOM)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, AppState.screenHeight/2)
                    .setCanceledOnTouchOutside(true)
                    .setWindowAnimations(R.style.dialog_anim);
            cashCouponList = (RecyclerView) cashCouponDialog.getDialog().findViewById(R.id.recyclerView);
            tvUse = (TextView) cashCouponDialog.getDialog().findViewById(R.id.tv_use);
            ImageView imgDismiss = (ImageView) cashCouponDialog.getDialog().findViewById(R.id.img_dismiss);

            com.jess.arms.utils.UiUtils.configRecycleView(cashCouponList, new LinearLayoutManager(this));
            cashCouponList.addItemDecoration(new LineDecoration(2, getString(R.string.line_color)));

            // First population of the coupon list for the current total.
            mPresenter.showCashCoupons(totalMoney);

            com.jakewharton.rxbinding.view.RxView.clicks(imgDismiss).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    cashCouponDialog.dismiss();
                }
            });

            com.jakewharton.rxbinding.view.RxView.clicks(tvUse).subscribe(new Action1<Void>() {
                // Undoes the previous coupon before applying the new one. Example: a raw total of
                // 100 with a 10 coupon shows 90. Choosing a 20 coupon gives 90 + 10 = 100, then
                // 100 - 20 = 80.
                @Override
                public void call(Void aVoid) {
                    if(cashCouponApplied){
                        totalMoney = totalMoney + selectedCashTicket.getCouponMoney();
                    }
                    selectedCashTicket = mPresenter.getSelectedCashTicket();
                    if(selectedCashTicket != null) {
                        if(tvPrivilege.getVisibility() == View.GONE){
                            tvPrivilege.setVisibility(View.VISIBLE);
                        }

                        totalMoney = totalMoney - selectedCashTicket.getCouponMoney();

                        // Amounts are rounded to two decimals, parsed back to a double, then
                        // formatted for display. The total uses the same path at 381.
                        tvPrivilege.setText("已优惠" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(selectedCashTicket.getCouponMoney()))) + "元");

                        tvTotalMoney.setText(FormatUtils.createPriceSpannable("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(totalMoney)))));

                        // While a coupon is applied, the voucher row shows its threshold and
                        // discount instead of the usable-count summary.
                        tvVoucherCount.setText("满" + selectedCashTicket.getFullMoney() + "元减" + selectedCashTicket.getCouponMoney() + "元");

                        cashCouponApplied = true;

                        // Gifts with active type 1 need the total to reach getBuyTotal. Example:
                        // with a gift threshold of 100, a total of 110 minus a 20 coupon gives 90,
                        // so the gift is cleared and the presenter picks again for 90.
                        if(selectedGift != null && selectedGift.getActiveType() == 1) {
                            if (totalMoney < selectedGift.getBuyTotal()) {
                                selectedGift = null;
                                mPresenter.selectGift(totalMoney);
                                giftsFinish(mPresenter.getGifts());
                                showMessage("请重新选择赠品");
                            }
                        }

                    }else{
                        // With no coupon chosen, the discount label is reset and usable tickets
                        // are recounted against the now undiscounted total.
                        tvPrivilege.setText("已优惠0元");
                        tvPrivilege.setVisibility(View.GONE);

                        int count = 0;
                        for(CashTicket.DataBean dataBean : cashTickets){
                            if(totalMoney >= dataBean.getFullMoney()) {
                                count += 1;
                            }
                        }

                        tvVoucherCount.setText("共"+cashTickets.size()+ "张," + count +"张可用");

                        cashCouponApplied  = false;
                    }
                    cashCouponDialog.dismiss();
                }
            });
        }

        // 按加回已抵扣金额后的原金额刷新现金券
        if(cashCouponApplied){
            // Example: with a 20 coupon applied and totalMoney at 80, the list is refreshed for
            // 100. Without an applied coupon, the current total is used as is.
            mPresenter.refreshCashCoupon(totalMoney + selectedCashTicket.getCouponMoney());
        }else{
            mPresenter.showCashCoupons(totalMoney);
        }

        // Reset on every open. The presenter can switch the label through
        // useTicektChangeButtonText while the user picks.
        tvUse.setText("使用");
        cashCouponDialog.show();
    }

    /**
     * True after the user confirms a gift. On reopen it decides between a fresh selectGift and
     * updateGiftSelection for the current total.
     */
    boolean giftSelected;
    @OnClick(R.id.rl_gift_select)
    void giftChoice(){

        if(!ClickThrottle.isClickAllowed()){
            return;
        }

        // With no gift activities, no dialog is built.
        if(mPresenter.getGiftCount() <= 0){
            showMessage("近期没有赠品活动~");
            return;
        }

        if(giftDialog == null) {
            giftDialog = new DialogBuilder(this, R.style.dialog_mohu);
            giftDialog.setCancelable(true)
                    .setContentLayoutId(R.layout.layout_gift).setGravity(Gravity.BOTTOM)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, AppState.screenHeight/2)
                    .setCanceledOnTouchOutside(true)
                    .setWindowAnimations(R.style.dialog_anim);
            giftList = (RecyclerView) giftDialog.getDialog().findViewById(R.id.recyclerView);
            tvGiftCount = (TextView) giftDialog.getDialog().findViewById(R.id.tv_gift_count);
            ImageView imgDismiss = (ImageView) giftDialog.getDialog().findViewById(R.id.img_dismiss);
            TextView tvSureGift = (TextView) giftDialog.getDialog().findViewById(R.id.tv_sure_gift);

            com.jakewharton.rxbinding.view.RxView.clicks(tvSureGift).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The confirm button takes the presenter's current choice. A null choice
                    // resets the row label and the giftSelected flag.
                    selectedGift = mPresenter.getSelectedGift();
                    if(selectedGift != null) {
                        tvGiftCondition.setText(selectedGift.getGiftName() + " 数量: " + selectedGift.getSelectedCount());

                        giftSelected = true;
                    }else{
                        tvGiftCondition.setText("有可选赠品");
                        giftSelected = false;
                    }

                    giftDialog.dismiss();
                }
            });

            com.jakewharton.rxbinding.view.RxView.clicks(imgDismiss).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    giftDialog.dismiss();
                }
            });
            com.jess.arms.utils.UiUtils.configRecycleView(giftList, new LinearLayoutManager(this));
            giftList.addItemDecoration(new LineDecoration(2, getString(R.string.line_color)));
            ((DefaultItemAnimator) giftList.getItemAnimator()).setSupportsChangeAnimations(false);

            // showGifts runs only when the dialog is first built. refreshGifts below runs on every
            // open, so the list follows the latest total.
            mPresenter.showGifts(totalMoney);
        }
        
        mPresenter.refreshGifts(totalMoney);

        if(!giftSelected){
            // Without a confirmed gift, the presenter picks one for the total. With one, it only
            // updates the existing selection against the new total.
            mPresenter.selectGift(totalMoney);
        }else{
            mPresenter.updateGiftSelection(totalMoney);
        }

        giftDialog.show();
    }

    @Override
    public void setAdapter(BasketDrugsAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setCashCouponAdapter(CashCouponAdapter adapter){
        // Called back by the presenter once the coupon list view exists inside the coupon dialog.
        cashCouponList.setAdapter(adapter);
    }

    @Override
    public void setCashRecyclerSmoothToPosition(int position) {
        cashCouponList.scrollToPosition(position);
    }

    @Override
    public void setGiftAdapter(GiftAdapter adapter){
        giftList.setAdapter(adapter);
    }

    /**
     * 保存赠品列表并更新可选赠品提示
     */
    @Override
    public void giftsFinish(List<GiftBean.DataBean> gifts){
        // Keeps the latest gift list. findGiftPosition returning -1 means no gift qualifies at the
        // current totalMoney, which sets the "none" label.
        this.gifts = gifts;
        if(mPresenter.findGiftPosition(gifts, totalMoney) == -1){
            tvGiftCondition.setText("无可选赠品");
        }else{
            tvGiftCondition.setText("有可选赠品");
        }
    }

    @Override
    public void cashTicketFinish(List<CashTicket.DataBean> cashTickets){
        // Counts tickets whose threshold is at most the total. Example: thresholds 50, 100 and 200
        // with a total of 120 count 2 usable out of 3. A null list leaves the label unchanged.
        this.cashTickets = cashTickets;

        if (cashTickets!=null) {
            int count = 0;
            for(CashTicket.DataBean dataBean : cashTickets){
                if(totalMoney >= dataBean.getFullMoney()) {
                    count += 1;
                }
            }
            tvVoucherCount.setText("共"+cashTickets.size()+ "张," + count +"张可用");

        }
    }

    /**
     * 设置赠品个数
     */
    @Subscriber(tag = "gift_count")
    void setGiftCount(int count){
        // Fired by the gift list over the event bus. The stored count is later passed to
        // submitOrder.
        this.giftCount = count;
        tvGiftCount.setText("已选择" + count + "件");
    }

    @Override
    public void setGiftRecyclerSmoothToPosition(int position) {
        giftList.scrollToPosition(position);
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        showDeleteConfirm();
    }

    private void showDeleteConfirm(){
        // Deletion needs at least one selected drug. Otherwise only a message is shown.
        if(mPresenter.getSelectedDrugCount() < 1){
            showMessage("未选中任何药品");
            return;
        }

        if (confirmDialog == null) {
            confirmDialog = new DialogBuilder(this, R.style.dialog_mohu);
            confirmDialog.setContentLayoutId(R.layout.layout_recommend_join_dialog)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setWindowAnimations(R.style.dialog_anim)
                    .setGravity(Gravity.CENTER)
                    .setSize((AppState.screenWidth * 4) / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            new WindowManager.LayoutParams();
            TextView tvCancle = (TextView) confirmDialog.getDialog().findViewById(R.id.tv_cancle);
            TextView tvJoin = (TextView) confirmDialog.getDialog().findViewById(R.id.tv_join);
            TextView tvConfirm = (TextView) confirmDialog.getDialog().findViewById(R.id.tv_tip);
            tvJoin.setText("确定");
            tvConfirm.setText("确定删除?");

            com.jakewharton.rxbinding.view.RxView.clicks(tvCancle).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    confirmDialog.dismiss();
                }
            });

            // throttleFirst keeps only the first tap in each 500 ms window, so one confirmation
            // deletes once.
            com.jakewharton.rxbinding.view.RxView.clicks(tvJoin).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    mPresenter.deleteSelected();
                    confirmDialog.dismiss();
                }
            });
        }

        confirmDialog.show();
    }

    /**
     * Holds the selected drugs' total minus any applied coupon. The coupon dialog, gift checks and
     * result screen all read it.
     */
    private double totalMoney;
    private List<GiftBean.DataBean> gifts;
    @Override
    public void setCountAndMoney(int count, double money) {
        // Called by the presenter with the raw total whenever selection or quantities change. The
        // coupon and gift rules are then applied again, in that order.
        totalMoney = money;

        // 如果已选择现金券
        if(selectedCashTicket != null){
            // 检查当前选择的现金券是否满足金额
            if(totalMoney >= selectedCashTicket.getFullMoney()){
                totalMoney = totalMoney - selectedCashTicket.getCouponMoney();
            }else{
                cashCouponApplied  = false;
                selectedCashTicket = null;
                tvPrivilege.setText("已优惠0元");
                tvPrivilege.setVisibility(View.GONE);
                showMessage("请重新选择现金券");
            }
        }


        // 已选择赠品
        if(selectedGift != null && selectedGift.getActiveType() == 1){
            // The gift is checked against the total after the coupon, so a coupon can push it
            // below its threshold.
            if(totalMoney < selectedGift.getBuyTotal()){
                selectedGift = null;
                mPresenter.selectGift(totalMoney);
                giftsFinish(mPresenter.getGifts());
                showMessage("请重新选择赠品");
            }
        }

        this.drugsCount = count;
        tvDrugsCount.setText("共" + count + "件,合计");
        tvTotalMoney.setText(FormatUtils.createPriceSpannable("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(totalMoney)))));



        // 如果没有选择现金券
        if(selectedCashTicket == null) {
            // 如果有现金券列表
            if (cashTickets != null) {
                int ticketCount = 0;
                for (CashTicket.DataBean dataBean : cashTickets) {
                    if (totalMoney >= dataBean.getFullMoney()) {
                        ticketCount += 1;
                    }
                }

                tvVoucherCount.setText("共" + cashTickets.size() + "张," + ticketCount + "张可用");

            } else {
                tvVoucherCount.setText("共0张,0张可用");
            }
        }

        // 如果没有选择赠品
        if(selectedGift == null) {
            // 根据是否有可享赠品更新提示
            if(mPresenter.findGiftPosition(mPresenter.getGifts(), totalMoney) == -1){
                tvGiftCondition.setText("无可选赠品");
            }else{
                tvGiftCondition.setText("有可选赠品");
            }
        }
    }

    @Override
    public void useTicektChangeButtonText(boolean bool){
        // true shows one label and false the other, letting the presenter mark whether confirming
        // applies or removes a coupon.
        if(bool){
            tvUse.setText("使用");
        }else{
            tvUse.setText("不使用");
        }
    }

    @Subscriber(tag = "addDrugsCount")
    void addDrugsCount(int position){
        // These three subscribers pass basket adapter positions to the presenter, which then
        // reports back through setCountAndMoney.
        mPresenter.increaseCount(position);
    }

    @Subscriber(tag = "subDrugsCount")
    void subDrugsCount(int position){
        mPresenter.decreaseCount(position);
    }

    @Subscriber(tag = "checkedChanged")
    void onCheckedChanged(int position){
        mPresenter.toggleSelect(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key goes through navigateBack so the result code or redirect is applied, and
        // the event is consumed.
        if(KeyEvent.KEYCODE_BACK == keyCode){
            navigateBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_commit})
    void commit(){

        // A blank id string means nothing is selected. Otherwise the order goes out with the
        // chosen gift, its count and the coupon, and success returns through commitSuccess.
        String medicamentIds = mPresenter.getSelectedDrugIds();
        if(FormatUtils.isBlank(medicamentIds)){
            showMessage("没有购买任何药品");
            return;
        }
        mPresenter.submitOrder(memberId, medicamentIds, selectedGift, giftCount, selectedCashTicket);
    }

    @Override
    public void commitSuccess(OrderResult result) {
        Intent intent = new Intent(this, DrugCommitResultActivity.class);
        // totalMoney already has the coupon taken off. couponMoney is 0.0 without a coupon, and
        // giftCount is 1 or 0 depending on whether a gift was chosen.
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("orderId", result.getData());
        intent.putExtra("drugsCount", drugsCount);
        intent.putExtra("giftCount", selectedGift == null ? 0 : 1);
        intent.putExtra("couponMoney", (selectedCashTicket != null) ? selectedCashTicket.getCouponMoney() : 0.0);
        launchActivity(intent);

        // Closes the browsing screens so returning from the result does not land on an outdated
        // drug list; basketResetPending marks the basket for reset.
        mWeApplication.getAppComponent().appManager().killActivity(SearchDrugsActivity.class);
        mWeApplication.getAppComponent().appManager().killActivity(DrugDetailActivity.class);
        mWeApplication.getAppComponent().appManager().killActivity(DrugsAllCategoryActivity.class);
        mWeApplication.getAppComponent().appManager().killActivity(DrugCategoryActivity.class);
        AppState.basketResetPending = true;
        killMyself();
    }

    @Override
    public void toDrugDetail(BasketDrugs.BasketDrugsDetail detail){
        Intent intent = new Intent(this, DrugDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("memberId", memberId);
        intent.putExtra("drugId", "" + detail.getDrugId());
        intent.putExtra("approvalNumber", detail.getApprovalNumber());
        intent.putExtra("from", getClass().getSimpleName());
        // Opened for a result with REQUEST_CODE, so a 100 result from the detail screen clears the
        // basket in onActivityResult. The drug id is passed as a String.
        startActivityForResult(intent, REQUEST_CODE);
    }
}
