/*
 * Shows one order and drives its status changes through the presenter. initData reads the order id
 * and verification code from the launching intent, hides the detail panels and asks the presenter
 * to load the order. initView(OrderMessage) then fills in the header, progress markers, prices and
 * receiver data, and picks the action buttons by numeric status. The buttons open confirmation
 * dialogs, scan or verify a code, or copy non-gift items into the basket screen, and the tagged
 * subscriber turns a confirm label into a status code for the presenter. Each successful update or
 * verification reloads the order.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.OrderDetailComponent;
import com.bramevio.ydgj.di.factory.VModuleHolder;
import com.bramevio.ydgj.mvp.contract.OrderDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDetail;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter.OrderDetailPresenter;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugBasketActivity;
import com.bramevio.ydgj.mvp.view.adapter.activity.OrderDetailAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogHelper;
import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;
import framework.widgets.AutoToolbar;

import java.util.ArrayList;
import java.util.Date;

import org.simple.eventbus.Subscriber;

import log.util.Logger;

/**
 * Implements the order-detail view contract; its methods (initView, setAdapter, the success hooks,
 * againLogin, uapdateSystemDate) are the entry points through which loaded data and results reach
 * this screen.
 */
public class OrderDetailActivity extends WEActivity<OrderDetailPresenter> implements OrderDetailContract.OrderDetailView {


    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_order_state)
    ImageView imgOrderState;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_tip)
    TextView tvOrderTip;
    @BindView(R.id.tv_order_cancle)
    TextView tvOrderCancle;
    @BindView(R.id.ll_orderflow_tv)
    LinearLayout llOrderflowTv;
    @BindView(R.id.tvCheckOrder)
    TextView tvCheckOrder;
    @BindView(R.id.tv_shop_empty)
    TextView tvShopEmpty;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_order_again)
    TextView tvOrderAgain;
    @BindView(R.id.tv_prepare_goods)
    TextView tvPrepareGoods;
    @BindView(R.id.ll_oprate)
    LinearLayout llOprate;
    @BindView(R.id.img_state_ok_01)
    ImageView imgStateOk01;
    @BindView(R.id.view_state_ok_01)
    View viewStateOk01;
    @BindView(R.id.img_state_ok_02)
    ImageView imgStateOk02;
    @BindView(R.id.view_state_ok_02)
    View viewStateOk02;
    @BindView(R.id.view_state_ok_03)
    View viewStateOk03;
    @BindView(R.id.tv_user_send)
    TextView tvUserSend;
    @BindView(R.id.img_state_ok_03)
    ImageView imgStateOk03;
    @BindView(R.id.img_state_ok_04)
    ImageView imgStateOk04;
    @BindView(R.id.view_state_ok_06)
    View viewStateOk06;
    @BindView(R.id.view_state_ok_05)
    View viewStateOk05;
    @BindView(R.id.view_state_ok_04)
    View viewStateOk04;
    @BindView(R.id.tv_prepare_finish)
    TextView tvPrepareFinish;
    @BindView(R.id.tv_sure_receive)
    TextView tvSureReceive;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_memberName)
    TextView tvMemberName;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rl_head_name)
    RelativeLayout rlHeadName;
    @BindView(R.id.tv_cashcoupan)
    TextView tvCashcoupan;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_express_money)
    TextView tvExpressMoney;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_receive_mode)
    TextView tvReceiveMode;
    @BindView(R.id.scrollView_detail)
    NestedScrollView scrollViewDetail;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receive_tel)
    TextView tvReceiveTel;
    @BindView(R.id.tv_receiver_adress)
    TextView tvReceiverAdress;
    @BindView(R.id.ll_receiver_msg)
    LinearLayout llReceiverMsg;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.rl_state_bg)
    RelativeLayout rlStateBg;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.ll_Order_Flow)
    LinearLayout llOrderFlow;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;
    @BindView(R.id.tv_get_drugs)
    TextView tvGetDrugs;
    @BindView(R.id.ll_saleUser)
    LinearLayout llSaleUser;
    @BindView(R.id.tv_toolbar_left)
    TextView tvToolbarLeft;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.adress_icon)
    ImageView adressIcon;

    /**
     * Taken from the app component in initData and used both to load the member avatar and, in
     * onDestroy, to clear that request.
     */
    private ImageLoader imageLoader;
    /**
     * Starts as the intent's "order" extra and is replaced by the loaded order's id in initView,
     * so later reloads and status updates use that id.
     */
    private String orderId = "";
    /**
     * Intent extra "verificateCode"; whether it is blank decides between the scan entry and the
     * direct verify button throughout this screen.
     */
    private String verifyCode = "";
    /**
     * Server time last passed to uapdateSystemDate; null until then, in which case the countdown
     * uses the device clock.
     */
    private SystemDate systemDate;
    /**
     * Null until initView runs; the click listener and updateStateButtons read it unchecked, and
     * both are only reached after initView assigns it.
     */
    private OrderDetail.OrderMessage orderMessage;
    /**
     * Extras this screen was opened with, kept so againLogin can hand them to SplashActivity under
     * "noticeBundle".
     */
    private Bundle bundle;
    /**
     * Address shown in the send dialog; seeded from the intent and replaced by the loaded order's
     * address.
     */
    private String orderAddress;

    public void noticeFinish() {
    }

    /**
     * Picks the bundle to keep for a later re-login: with the int extra "flag" equal to 1 the
     * nested "noticeBundle" is used, while any other value, including the default 0, keeps the
     * intent's own extras.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        Logger.log("orderDetail intent = " + intent.toString());
        Logger.log("orderDetail storeId = " + intent.getStringExtra("drugstoreId"));
        int flag = intent.getIntExtra("flag", 0);
        if (intent != null) {
            // flag 1: the extras arrive wrapped in "noticeBundle"
            if (flag != 1) {
                bundle = intent.getExtras();
            } else {
                bundle = intent.getBundleExtra("noticeBundle");
            }
            Logger.log("orderDetail bundle = " + bundle.toString());
            Logger.log("orderDetail storeId = " + bundle.getString("drugstoreId"));
        } else {
            Logger.log("orderDetail bundle = null");
        }
    }

    @Override
    protected View initView() {
        // The root is inflated with no parent and not attached, leaving attachment to the caller.
        return LayoutInflater.from(this).inflate(R.layout.activity_order_detail, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the DI graph with this activity as the view holder; injection supplies
        // mPresenter, which initData and the click handlers call.
        OrderDetailComponent
                .builder()
                .initialize(appComponent)
                .vModuleHolder(new VModuleHolder(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The id and code come from the top-level extras even for a flag-1 launch;
        // loadIntentExtras only chooses the bundle kept for re-login.
        orderId = getIntent().getStringExtra("order");
        verifyCode = getIntent().getStringExtra("verificateCode");

        loadIntentExtras();
        // Must be set before initView, which loads the avatar through it.
        imageLoader = mWeApplication.getAppComponent().imageLoader();
        Logger.log("orderId = " + orderId);
        Logger.log("verificateCode = " + verifyCode);
        // Initial choice: a blank code shows the scan entry (tvCheckOrder), a present code shows
        // the direct verify button (tvGetDrugs); initView and updateStateButtons narrow this by
        // status.
        if (FormatUtils.isBlank(verifyCode)) {
            tvCheckOrder.setVisibility(View.VISIBLE);
            tvGetDrugs.setVisibility(View.GONE);
        } else {
            tvCheckOrder.setVisibility(View.GONE);
            tvGetDrugs.setVisibility(View.VISIBLE);
        }
        orderAddress = getIntent().getStringExtra("orderAddress");

        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        toolbarTitle.setText(R.string.order_detail);
        // Returns RESULT_CANCELED before finishing, the same result onKeyDown sets for the
        // hardware back key.
        back.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                OrderDetailActivity.this.setResult(RESULT_CANCELED);
                OrderDetailActivity.this.killMyself();
            }
        });

        // Detail, action bar and receiver block stay hidden until initView reveals them, so no
        // half-filled layout shows while loading.
        scrollViewDetail.setVisibility(View.GONE);
        llOprate.setVisibility(View.GONE);
        llReceiverMsg.setVisibility(View.GONE);
        // Uses the raw intent id; once the order loads, initView swaps in the loaded id.
        mPresenter.loadOrderDetail(orderId, verifyCode);
    }

    /**
     * Fills the whole screen from one loaded order, and runs again each time the order is reloaded
     * after an update or verification.
     */
    @Override
    public void initView(OrderDetail.OrderMessage orderMessage) {
        this.orderMessage = orderMessage;
        // Publishes the member's name and phone to AppCache; a fresh MessageDetail replaces
        // whatever was cached.
        MemberMessage.MessageDetail messageDetail = new MemberMessage.MessageDetail();
        messageDetail.setTel(orderMessage.getMemberTel());
        messageDetail.setName(orderMessage.getMemberName());
        AppCache.setMessageDetail(messageDetail);

        // Concatenation turns the numeric id into the string form the presenter calls take.
        orderId = orderMessage.getId() + "";
        orderAddress = orderMessage.getAddress();
        scrollViewDetail.setVisibility(View.VISIBLE);
        llSaleUser.setVisibility(View.GONE);
        llOprate.setVisibility(View.VISIBLE);
        // The receiver block appears only for receive type 1; type 1 is also where the prepare
        // dialog uses the prepare-and-send text and confirming moves the order to status 1 rather
        // than 4.
        if (orderMessage.getReceiveType() == 1)
            llReceiverMsg.setVisibility(View.VISIBLE);
        Logger.log("orderState = " + orderMessage.getStatus());
        // Status picks header text, icon, background and which progress lines and dots turn
        // base_color. Status 4 has no branch here; its header is set in updateStateButtons, and
        // other values keep the layout defaults.
        if (orderMessage.getStatus() == 6) {
            llOrderFlow.setVisibility(View.GONE);
            llOrderflowTv.setVisibility(View.GONE);
            tvOrderTip.setVisibility(View.GONE);
            tvOrderState.setText(getString(R.string.tv_order_cancle));
            imgOrderState.setImageResource(R.mipmap.order_done);
            rlStateBg.setBackgroundResource(R.mipmap.blue_bg);
        } else if (orderMessage.getStatus() == 8) {
            rlStateBg.setBackgroundResource(R.mipmap.wait_prepare_drug_bg);
            imgOrderState.setImageResource(R.mipmap.ordering);
            tvOrderState.setText(getString(R.string.tv_order_wait_prepare));
            // Prefers server time if uapdateSystemDate already ran; otherwise the device clock is
            // used.
            long sysTime = systemDate != null ? systemDate.getData() : new Date().getTime();
            // Deadline is order time plus 24 h (86,400,000 ms, which still fits in int). Example:
            // 5,400,000 ms left gives 5,400,000 / 3,600,000 = 1 hour, and 5,400,000 % 3,600,000 =
            // 1,800,000 ms / 60,000 = 30 minutes, so the tip reads 1时30分.
            long timeRemain = orderMessage.getOrderDate() + 24 * 60 * 60 * 1000 - sysTime;

            // At or past the deadline the tip is left as it was.
            if (timeRemain > 0)
                tvOrderTip.setText("请在" + timeRemain / 60 / 60 / 1000 + "时" + timeRemain
                        % (60 * 60 * 1000) / 60 / 1000 + "分内备货,逾期订单会取消");
        } else if (orderMessage.getStatus() == 1) {
            tvOrderState.setText(getString(R.string.tv_order_wait_send));
            tvOrderTip.setText("备货已完成,请您尽快发货并送货上门");
            viewStateOk06.setBackgroundColor(getResources().getColor(R.color.base_color));
            viewStateOk05.setBackgroundColor(getResources().getColor(R.color.base_color));
            imgStateOk04.setImageResource(R.mipmap.order_ok);
            tvPrepareFinish.setTextColor(getResources().getColor(R.color.base_color));
            rlStateBg.setBackgroundResource(R.mipmap.wait_prepare_drug_bg);
        } else if (orderMessage.getStatus() == 3) {
            tvOrderState.setText(getString(R.string.tv_order_wait_receipt));
            viewStateOk02.setBackgroundColor(getResources().getColor(R.color.base_color));
            viewStateOk03.setBackgroundColor(getResources().getColor(R.color.base_color));
            viewStateOk05.setBackgroundColor(getResources().getColor(R.color.base_color));
            viewStateOk06.setBackgroundColor(getResources().getColor(R.color.base_color));
            imgStateOk02.setImageResource(R.mipmap.order_ok);
            imgStateOk04.setImageResource(R.mipmap.order_ok);
            tvPrepareFinish.setTextColor(getResources().getColor(R.color.base_color));
            tvUserSend.setTextColor(getResources().getColor(R.color.base_color));
            rlStateBg.setBackgroundResource(R.mipmap.wait_prepare_drug_bg);
        } else if (orderMessage.getStatus() == 7) {
            tvOrderState.setText(getString(R.string.tv_order_finish));
            viewStateOk02.setBackgroundColor(getResources().getColor(R.color.base_color));
            viewStateOk03.setBackgroundColor(getResources().getColor(R.color.base_color));
            viewStateOk04.setBackgroundColor(getResources().getColor(R.color.base_color));
            viewStateOk05.setBackgroundColor(getResources().getColor(R.color.base_color));
            viewStateOk06.setBackgroundColor(getResources().getColor(R.color.base_color));
            imgStateOk02.setImageResource(R.mipmap.order_ok);
            imgStateOk03.setImageResource(R.mipmap.order_ok);
            imgStateOk04.setImageResource(R.mipmap.order_ok);
            imgOrderState.setImageResource(R.mipmap.order_done);
            tvPrepareFinish.setTextColor(getResources().getColor(R.color.base_color));
            tvUserSend.setTextColor(getResources().getColor(R.color.base_color));
            tvSureReceive.setTextColor(getResources().getColor(R.color.base_color));
            rlStateBg.setBackgroundResource(R.mipmap.blue_bg);
        }
        // A non-blank avatar URL loads with the sex-based default as error image, and a blank one
        // shows that default directly; sex 0 selects the woman image, any other value the man
        // image.
        if (!FormatUtils.isBlank(orderMessage.getHeadPortraitfilesStr())) {
            imageLoader.loadImage(this, GlideImageConfig.builder()
                    .url(orderMessage.getHeadPortraitfilesStr())
                    .errorPic(orderMessage.getMemberSex() == 0 ? R.mipmap.head_default_woman : R.mipmap.head_default_man)
                    .imageView(imgHead)
                    .build());
        } else
            imgHead.setImageResource(orderMessage.getMemberSex() == 0 ? R.mipmap.head_default_woman : R.mipmap.head_default_man);
        tvMemberName.setText(orderMessage.getMemberName());

        // Coupon and freight get two decimals only, while the two totals below also pass through
        // formatMoney after the two-decimal string is parsed back to a double.
        tvCashcoupan.setText(FormatUtils.applyPriceSpans(
                new SpannableString("￥" + FormatUtils.formatTwoDecimals(orderMessage.getCouponMoney()))));

        // Double.valueOf turns the original price into a Double before the same round-then-parse
        // step as the pay total.
        tvTotalMoney.setText(FormatUtils.applyPriceSpans(
                new SpannableString("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(Double.valueOf(orderMessage.getOriginalPrice())))))));

        tvOrderMoney.setText(FormatUtils.applyPriceSpans(
                new SpannableString("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(orderMessage.getPayTotal()))))));

        tvExpressMoney.setText(FormatUtils.applyPriceSpans(
                new SpannableString("￥" + FormatUtils.formatTwoDecimals(orderMessage.getFreight()))));


        tvOrderNumber.setText(orderMessage.getOrderNo());
        tvPayType.setText(orderMessage.getPaymentMethodStr());
        tvSendType.setText(orderMessage.getReceiveTypeStr());
        tvOrderDate.setText(FormatUtils.formatMinute(orderMessage.getOrderDate()));
        tvReceiveMode.setText(orderMessage.getReceiveTypeStr());
        // Receiver fields are set only when non-blank, so blank values keep whatever the layout or
        // a previous load showed.
        if (!FormatUtils.isBlank(orderMessage.getConsignee()))
            tvReceiverName.setText(orderMessage.getConsignee());
        if (!FormatUtils.isBlank(orderMessage.getTel())) {
            // setFlags replaces all paint flags with underline alone. The text shows a masked
            // number, while callCongness dials the unmasked getTel.
            tvReceiveTel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvReceiveTel.setTextColor(getResources().getColor(R.color.base_color));
            tvReceiveTel.setText(FormatUtils.maskPhoneNumber(orderMessage.getTel()));
        }
        if (!FormatUtils.isBlank(orderMessage.getAddress()))
            tvReceiverAdress.setText(orderMessage.getAddress());

        // Runs after this.orderMessage is assigned, which it reads for statuses 7 and 8.
        updateStateButtons(orderMessage.getStatus());

        // initData showed tvGetDrugs whenever a code was present; this hides it again for statuses
        // other than 3 and 4, the only ones where updateStateButtons offers it.
        if (orderMessage.getStatus() != 3 && orderMessage.getStatus() != 4 && !FormatUtils.isBlank(verifyCode)) {
            tvGetDrugs.setVisibility(View.GONE);
        }
        // Handlers are attached only once the order is loaded, which is why the shared listener
        // can read orderMessage unchecked.
        rlHeadName.setOnClickListener(clickListener);
        imgRight.setOnClickListener(clickListener);
        tvShopEmpty.setOnClickListener(clickListener);
        tvSend.setOnClickListener(clickListener);
        tvGetDrugs.setOnClickListener(clickListener);
        tvPrepareGoods.setOnClickListener(clickListener);
        tvOrderAgain.setOnClickListener(clickListener);
    }

    /**
     * One debounced listener for every action view, dispatched on view id; the three dialogs use
     * confirm labels that are the same strings updateOrderState matches to status codes.
     */
    DebouncedClickListener clickListener = new DebouncedClickListener() {

        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                // Avatar row and arrow both open the member screen, passing the member id as a
                // string.
                case R.id.img_right:
                case R.id.rl_head_name:
                    Intent memberIntent = new Intent(OrderDetailActivity.this, MemberMessageActivity.class);
                    memberIntent.putExtra("memberId", (orderMessage.getMemberId() + ""));
                    OrderDetailActivity.this.startActivity(memberIntent);
                    break;
                case R.id.tv_shop_empty:
                    DialogHelper.showOrderStateDialog(OrderDetailActivity.this, OrderDetailActivity.this.getString(R.string.empty_tip), OrderDetailActivity.this.getString(R.string.empty_sure), -1);
                    break;
                case R.id.tv_send:
                    DialogHelper.showOrderStateDialog(OrderDetailActivity.this, "请前往:" + orderAddress, OrderDetailActivity.this.getString(R.string.send_sure), -1);
                    break;
                // Receive type 1 shows the prepare-and-send text, others the prepare-only text;
                // the confirm label is prepare_sure either way.
                case R.id.tv_prepare_goods:
                    DialogHelper.showOrderStateDialog(OrderDetailActivity.this, orderMessage.getReceiveType() != 1 ? OrderDetailActivity.this.getString(R.string.prepare_goods) :
                            OrderDetailActivity.this.getString(R.string.prepare_and_send), OrderDetailActivity.this.getString(R.string.prepare_sure), -1);
                    break;
                // Verifies with the code from the intent, not the order's own getVerificateCode
                // that the scan path passes to ScanActivity.
                case R.id.tv_get_drugs:
                    mPresenter.verifyCode(orderMessage.getId() + "", verifyCode);
                    break;
                // Gift lines are skipped and each other line becomes drug id plus quantity in
                // AppCache; request code 100 lets onActivityResult clear that list afterwards.
                case R.id.tv_order_again:
                    ArrayList<UpdateDrugs> updateDrugsList = new ArrayList<>();
                    //非礼品
                    for (OrderDetail.OrderMessage.OrderDetailListBean orderDetailListBean : orderMessage.getOrderDetailList()) {
                        if (!orderDetailListBean.isGift())
                            updateDrugsList.add(new UpdateDrugs(orderDetailListBean.getDrugId(),orderDetailListBean.getNum()));

                    }
                    // Replaces any list cached earlier.
                    AppCache.setUpdateDrugs(updateDrugsList);
                    Intent intent1 = new Intent(OrderDetailActivity.this, DrugBasketActivity.class);
                    intent1.putExtra("type",1);
                    intent1.putExtra("memberId", "" + orderMessage.getMemberId());
                    intent1.putExtra("memberName", orderMessage.getMemberName());
                    intent1.putExtra("from", "OrderDetailActivity");
                    startActivityForResult(intent1,100);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Resets these action buttons to GONE, then shows the set for the status: 1 empty/send/cancel,
     * 8 empty/prepare/cancel, 6 reorder, 7 reorder plus sale user, 3 scan or verify, 4 scan or
     * verify plus cancel. tvGetDrugs is not in the reset, so its state carries over from initData
     * and initView.
     */
    private void updateStateButtons(int status) {
        tvShopEmpty.setVisibility(View.GONE);
        tvSend.setVisibility(View.GONE);
        tvCheckOrder.setVisibility(View.GONE);
        tvPrepareGoods.setVisibility(View.GONE);
        tvOrderAgain.setVisibility(View.GONE);
        tvOrderCancle.setVisibility(View.GONE);
        llSaleUser.setVisibility(View.GONE);
        switch (status) {
            case 1:
                tvShopEmpty.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.VISIBLE);
                tvOrderCancle.setVisibility(View.VISIBLE);
                break;
            case 7:
                tvOrderAgain.setVisibility(View.VISIBLE);
                llSaleUser.setVisibility(View.VISIBLE);
                tvOrderTip.setVisibility(View.GONE);
                tvGetDrugs.setVisibility(View.GONE);
                if (!FormatUtils.isBlank(orderMessage.getSaleUserName()))
                    tvUserName.setText(orderMessage.getSaleUserName());
                break;
            case 6:
                tvOrderAgain.setVisibility(View.VISIBLE);
                break;
            case 8:
                tvShopEmpty.setVisibility(View.VISIBLE);
                tvPrepareGoods.setVisibility(View.VISIBLE);
                tvOrderCancle.setVisibility(View.VISIBLE);
                // For receive type 2 the segment and dot around step 02 are hidden, shortening the
                // progress line.
                if (orderMessage.getReceiveType() == 2) {
                    viewStateOk02.setVisibility(View.GONE);
                    viewStateOk03.setVisibility(View.GONE);
                    imgStateOk02.setVisibility(View.GONE);
                }
                break;
            case 3:
                // Blank code shows the scan entry, otherwise the direct verify button.
                if (FormatUtils.isBlank(verifyCode))
                    tvCheckOrder.setVisibility(View.VISIBLE);
                else
                    tvGetDrugs.setVisibility(View.VISIBLE);
                break;
            // Status 4 has no branch in initView, so header text, tip and the done markers are set
            // here, and the step 02 dot, lines and delivery label are hidden.
            case 4:
                if (FormatUtils.isBlank(verifyCode))
                    tvCheckOrder.setVisibility(View.VISIBLE);
                imgStateOk02.setVisibility(View.GONE);
                viewStateOk02.setVisibility(View.GONE);
                viewStateOk03.setVisibility(View.GONE);
                tvUserSend.setVisibility(View.GONE);
                viewStateOk06.setBackgroundColor(getResources().getColor(R.color.base_color));
                viewStateOk05.setBackgroundColor(getResources().getColor(R.color.base_color));
                imgStateOk04.setImageResource(R.mipmap.order_ok);
                tvPrepareFinish.setTextColor(getResources().getColor(R.color.base_color));
                tvOrderState.setText(getString(R.string.tv_order_wait_take));
                tvOrderTip.setText("备货已完成,请等待顾客到店提货");
                if (FormatUtils.isBlank(verifyCode))
                    tvCheckOrder.setVisibility(View.VISIBLE);
                else
                    tvGetDrugs.setVisibility(View.VISIBLE);
                tvOrderCancle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number without placing the call; nothing happens
     * before the order loads or when the phone is blank.
     */
    @OnClick(R.id.img_call)
    void callCongness() {
        if (orderMessage != null && !FormatUtils.isBlank(orderMessage.getTel())) {
            launchActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderMessage.getTel())));
        }
    }

    /**
     * Sends status "6" with an empty note, whereas the empty-stock path in updateOrderState sends
     * the note "无货".
     */
    @OnClick(R.id.tv_order_cancle)
    public void onOrderCancle() {
        mPresenter.updateOrderState(orderId, "", "6");
    }

    /**
     * Releases the list's view holders and the avatar request before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(recyclerView);
        imageLoader.clear(this, GlideImageConfig.builder().imageView(imgHead).build());
        super.onDestroy();
    }

    /**
     * Maps a posted string to a status: empty_sure to 6 with note "无货", send_sure to 3,
     * prepare_sure to 1 for receive type 1 and 4 otherwise, tv_order_finish to 7. An unmatched
     * message still sends state 0 with a null note.
     */
    @Subscriber(tag = "orderDetailupdateOrderState")
    public void updateOrderState(String msg) {
        String status = null;
        int state = 0;
        if (msg.equals(getString(R.string.empty_sure))) {
            state = 6;
            status = "无货";
        } else if (msg.equals(getString(R.string.send_sure))) {
            state = 3;
        } else if (msg.equals(getString(R.string.prepare_sure))) {
            state = orderMessage.getReceiveType() == 1 ? 1 : 4;
        } else if (msg.equals(getString(R.string.tv_order_finish))) {
            state = 7;
        }
        mPresenter.updateOrderState(orderId, status, String.valueOf(state));
    }

    /**
     * Stores the server time and, for a status-8 order already loaded, recomputes the countdown
     * with the same arithmetic as initView; if the time arrives first, initView reads it from the
     * field instead.
     */
    public void uapdateSystemDate(SystemDate systemDate) {
        this.systemDate = systemDate;
        if (orderMessage != null && orderMessage.getStatus() == 8) {
            // The parameter itself may be null, in which case the device clock is used.
            long sysTime = systemDate != null ? systemDate.getData() : new Date().getTime();
            long timeRemain = orderMessage.getOrderDate() + 24 * 60 * 60 * 1000 - sysTime;
            if (timeRemain > 0)
                tvOrderTip.setText("请在" + timeRemain / 60 / 60 / 1000 + "时" + timeRemain
                        % (60 * 60 * 1000) / 60 / 1000 + "分内备货,逾期订单会取消");
        }
    }
    /**
     * Scanning first goes through the presenter's camera permission request;
     * cameraPermissionSuccess is the continuation.
     */
    @OnClick(R.id.tvCheckOrder)
    public void onViewClicked() {
        mPresenter.requestCameraPermission();
    }

    @Override
    public void cameraPermissionSuccess() {
        // Passes the order's own code (an empty string before the order loads) and type 1 to
        // ScanActivity.
        Intent intent = new Intent();
        intent.setClass(this, ScanActivity.class);
        intent.putExtra("verificateCode", orderMessage==null?"":""+orderMessage.getVerificateCode());
        intent.putExtra("type",1);
        launchActivity(intent);
    }

    /**
     * Exposes the base activity's rxPermissions through the contract.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Reloads with orderId, now the loaded id, so the screen reflects the new status.
     */
    @Override
    public void updateOrderStateSuccess() {
        ToastUtils.showSuccessTip(this, "订单操作成功", Toast.LENGTH_LONG);
        mPresenter.loadOrderDetail(orderId, verifyCode);
    }

    /**
     * Only request 100 (reorder) coming back with result code 100 clears the cached reorder list;
     * any other result leaves it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 100) {
            AppCache.getUpdateDrugs().clear();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void verifySuccess() {
        ToastUtils.showSuccessTip(this, "订单操作成功", Toast.LENGTH_LONG);
        mPresenter.loadOrderDetail(orderId, verifyCode);
    }

    /**
     * Reopens SplashActivity with the saved extras under "noticeBundle", the same key
     * loadIntentExtras reads for flag 1, then closes this screen.
     */
    @Override
    public void againLogin() {
        Intent intent1 = new Intent(this, SplashActivity.class);
        if (bundle != null)
            intent1.putExtra("noticeBundle", bundle);
        launchActivity(intent1);
        killMyself();
    }

    @Override
    public void setAdapter(OrderDetailAdapter orderDetailAdapter) {
        recyclerView.setAdapter(orderDetailAdapter);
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
        ToastUtils.showTipText(this, message, Toast.LENGTH_LONG);
    }

    /**
     * checkNotNull throws on a null intent before UiUtils starts it.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The back key is consumed and finishes with RESULT_CANCELED, matching the toolbar back
     * button; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            setResult(RESULT_CANCELED);
            killMyself();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
