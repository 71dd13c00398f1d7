/*
 * Connects OrderDetailActivity to its layout. The constructor resolves sixty required views into
 * the activity's fields and attaches debounced click listeners to the call icon, the cancel text
 * and the check-order text. unbind() nulls every field and detaches those three listeners. The
 * binding is single-use: a second unbind() throws IllegalStateException. The three clickable views
 * are also kept on the binding itself, so their listeners can still be removed after the
 * activity's fields are gone.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import framework.widgets.AutoToolbar;
import de.hdodenhof.circleimageview.CircleImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

/**
 * Looks up each bound view of OrderDetailActivity and stores it on its fields, and wires its click handlers;
 * unbind() clears them again.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being bound. It is set in the constructor and nulled at the start of
     * unbind().
     */
    private OrderDetailActivity target;

    /**
     * Kept so unbind() can remove the call listener, since img_call is not one of the activity's
     * bound fields.
     */
    private View view_img_call;

    /**
     * The same view is also bound to target.tvOrderCancle. unbind() uses this private copy because
     * that field is already null by the time listeners are detached.
     */
    private View view_tv_order_cancle;

    /**
     * Same pattern for tvCheckOrder, which is both a bound field and a click target.
     */
    private View view_tvCheckOrder;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set;
        // otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;
        View view;
        // Every required lookup throws IllegalStateException naming the field when the id is
        // absent, and the typed variant also throws on a class mismatch, so one missing id aborts
        // the whole binding. back is bound here as a plain View field with no listener attached.
        target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // AutoToolbar comes from framework.widgets, and the cast fails if the layout uses a
        // different toolbar class under this id.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgOrderState = Utils.findRequiredViewAsType(source, R.id.img_order_state, "field 'imgOrderState'", ImageView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
        target.tvOrderCancle = Utils.findRequiredViewAsType(source, R.id.tv_order_cancle, "field 'tvOrderCancle'", TextView.class);
        target.llOrderflowTv = Utils.findRequiredViewAsType(source, R.id.ll_orderflow_tv, "field 'llOrderflowTv'", LinearLayout.class);
        target.tvCheckOrder = Utils.findRequiredViewAsType(source, R.id.tvCheckOrder, "field 'tvCheckOrder'", TextView.class);
        target.tvShopEmpty = Utils.findRequiredViewAsType(source, R.id.tv_shop_empty, "field 'tvShopEmpty'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.tvOrderAgain = Utils.findRequiredViewAsType(source, R.id.tv_order_again, "field 'tvOrderAgain'", TextView.class);
        target.tvPrepareGoods = Utils.findRequiredViewAsType(source, R.id.tv_prepare_goods, "field 'tvPrepareGoods'", TextView.class);
        target.llOprate = Utils.findRequiredViewAsType(source, R.id.ll_oprate, "field 'llOprate'", LinearLayout.class);
        // The numbered state markers are bound one by one: images 01 to 04 as ImageView, views 01
        // to 06 as plain View.
        target.imgStateOk01 = Utils.findRequiredViewAsType(source, R.id.img_state_ok_01, "field 'imgStateOk01'", ImageView.class);
        target.viewStateOk01 = Utils.findRequiredView(source, R.id.view_state_ok_01, "field 'viewStateOk01'");
        target.imgStateOk02 = Utils.findRequiredViewAsType(source, R.id.img_state_ok_02, "field 'imgStateOk02'", ImageView.class);
        target.viewStateOk02 = Utils.findRequiredView(source, R.id.view_state_ok_02, "field 'viewStateOk02'");
        target.viewStateOk03 = Utils.findRequiredView(source, R.id.view_state_ok_03, "field 'viewStateOk03'");
        target.tvUserSend = Utils.findRequiredViewAsType(source, R.id.tv_user_send, "field 'tvUserSend'", TextView.class);
        target.imgStateOk03 = Utils.findRequiredViewAsType(source, R.id.img_state_ok_03, "field 'imgStateOk03'", ImageView.class);
        target.imgStateOk04 = Utils.findRequiredViewAsType(source, R.id.img_state_ok_04, "field 'imgStateOk04'", ImageView.class);
        // Each lookup is independent, so binding 06, 05 and 04 out of sequence changes nothing.
        target.viewStateOk06 = Utils.findRequiredView(source, R.id.view_state_ok_06, "field 'viewStateOk06'");
        target.viewStateOk05 = Utils.findRequiredView(source, R.id.view_state_ok_05, "field 'viewStateOk05'");
        target.viewStateOk04 = Utils.findRequiredView(source, R.id.view_state_ok_04, "field 'viewStateOk04'");
        target.tvPrepareFinish = Utils.findRequiredViewAsType(source, R.id.tv_prepare_finish, "field 'tvPrepareFinish'", TextView.class);
        target.tvSureReceive = Utils.findRequiredViewAsType(source, R.id.tv_sure_receive, "field 'tvSureReceive'", TextView.class);
        // CircleImageView comes from the de.hdodenhof library, so img_head in the layout must be
        // that widget or the cast throws.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHeadName = Utils.findRequiredViewAsType(source, R.id.rl_head_name, "field 'rlHeadName'", RelativeLayout.class);
        target.tvCashcoupan = Utils.findRequiredViewAsType(source, R.id.tv_cashcoupan, "field 'tvCashcoupan'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvExpressMoney = Utils.findRequiredViewAsType(source, R.id.tv_express_money, "field 'tvExpressMoney'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvReceiveMode = Utils.findRequiredViewAsType(source, R.id.tv_receive_mode, "field 'tvReceiveMode'", TextView.class);
        // Typed as the support-library NestedScrollView, so a plain ScrollView with this id would
        // fail the cast.
        target.scrollViewDetail = Utils.findRequiredViewAsType(source, R.id.scrollView_detail, "field 'scrollViewDetail'", NestedScrollView.class);
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvReceiveTel = Utils.findRequiredViewAsType(source, R.id.tv_receive_tel, "field 'tvReceiveTel'", TextView.class);
        target.tvReceiverAdress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_adress, "field 'tvReceiverAdress'", TextView.class);
        target.llReceiverMsg = Utils.findRequiredViewAsType(source, R.id.ll_receiver_msg, "field 'llReceiverMsg'", LinearLayout.class);
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.rlStateBg = Utils.findRequiredViewAsType(source, R.id.rl_state_bg, "field 'rlStateBg'", RelativeLayout.class);
        target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
        target.llOrderFlow = Utils.findRequiredViewAsType(source, R.id.ll_Order_Flow, "field 'llOrderFlow'", LinearLayout.class);
        target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
        target.tvGetDrugs = Utils.findRequiredViewAsType(source, R.id.tv_get_drugs, "field 'tvGetDrugs'", TextView.class);
        target.llSaleUser = Utils.findRequiredViewAsType(source, R.id.ll_saleUser, "field 'llSaleUser'", LinearLayout.class);
        target.tvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'tvToolbarLeft'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.adressIcon = Utils.findRequiredViewAsType(source, R.id.adress_icon, "field 'adressIcon'", ImageView.class);
        // callCongness takes no argument, so the clicked view is dropped, and the debouncing
        // listener suppresses a quick second tap.
        view = Utils.findRequiredView(source, R.id.img_call, "method 'callCongness'");
        view_img_call = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callCongness();
            }
        });
        // tv_order_cancle was already resolved above as a field; this second lookup returns the
        // same view and adds the listener to it.
        view = Utils.findRequiredView(source, R.id.tv_order_cancle, "method 'onOrderCancle'");
        view_tv_order_cancle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrderCancle();
            }
        });
        // onViewClicked receives no view, so it is tied to the check-order text only by this
        // wiring.
        view = Utils.findRequiredView(source, R.id.tvCheckOrder, "method 'onViewClicked'");
        view_tvCheckOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Enforces single use: the first unbind() clears target, so a repeated call fails instead
        // of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as spent from this point on.
        this.target = null;

        // Every bound field is nulled so the activity no longer holds the views; any later use of
        // them gives a NullPointerException.
        target.back = null;
        target.toolbarRight = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.imgOrderState = null;
        target.tvOrderState = null;
        target.tvOrderTip = null;
        target.tvOrderCancle = null;
        target.llOrderflowTv = null;
        target.tvCheckOrder = null;
        target.tvShopEmpty = null;
        target.tvSend = null;
        target.tvOrderAgain = null;
        target.tvPrepareGoods = null;
        target.llOprate = null;
        target.imgStateOk01 = null;
        target.viewStateOk01 = null;
        target.imgStateOk02 = null;
        target.viewStateOk02 = null;
        target.viewStateOk03 = null;
        target.tvUserSend = null;
        target.imgStateOk03 = null;
        target.imgStateOk04 = null;
        target.viewStateOk06 = null;
        target.viewStateOk05 = null;
        target.viewStateOk04 = null;
        target.tvPrepareFinish = null;
        target.tvSureReceive = null;
        target.imgHead = null;
        target.tvUserName = null;
        target.tvMemberName = null;
        target.imgRight = null;
        target.rlHeadName = null;
        target.tvCashcoupan = null;
        target.tvMoney = null;
        target.tvTotalMoney = null;
        target.tvOrderMoney = null;
        target.tvExpressMoney = null;
        target.tvOrderNumber = null;
        target.tvPayType = null;
        target.tvSendType = null;
        target.tvOrderDate = null;
        target.tvReceiveMode = null;
        target.scrollViewDetail = null;
        target.tvReceiverName = null;
        target.tvReceiveTel = null;
        target.tvReceiverAdress = null;
        target.llReceiverMsg = null;
        target.rlMore = null;
        target.head = null;
        target.rlStateBg = null;
        target.imgDown = null;
        target.llOrderFlow = null;
        target.imgCalendar = null;
        target.tvGetDrugs = null;
        target.llSaleUser = null;
        target.tvToolbarLeft = null;
        target.llTitle = null;
        target.adressIcon = null;
        // Listener removal uses the binding's own copies, because target.tvOrderCancle and
        // target.tvCheckOrder are already null and img_call has no field on the activity.
        view_img_call.setOnClickListener(null);
        // Dropping the copies leaves the binding holding no views at all.
        view_img_call = null;
        view_tv_order_cancle.setOnClickListener(null);
        view_tv_order_cancle = null;
        view_tvCheckOrder.setOnClickListener(null);
        view_tvCheckOrder = null;
    }
}
