/*
 * Binds the views of an order list row onto an OrderHolder's fields, and clears them again. The
 * constructor looks up each field's view by id inside the source view. Through ButterKnife's
 * Utils, a lookup throws if the id is absent or the view has another type, so a layout missing any
 * of these ids fails at construction. unbind drops the holder reference before it nulls each
 * field, so each instance can unbind only once, and only after construction.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class OrderHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null here means the bindings have already been cleared.
     */
    private OrderHolder target;

    @UiThread
    public OrderHolder_ViewBinding(OrderHolder target, View source) {
        this.target = target;
        // The quoted string only names the field in the exception thrown when the view is missing
        // or of the wrong type.
        target.imgOrderState = Utils.findRequiredViewAsType(source, R.id.img_order_state, "field 'imgOrderState'", ImageView.class);
        target.tvOrderOwner = Utils.findRequiredViewAsType(source, R.id.tv_order_owner, "field 'tvOrderOwner'", TextView.class);
        target.tvSelfGet = Utils.findRequiredViewAsType(source, R.id.tv_self_get, "field 'tvSelfGet'", TextView.class);
        target.tvToHouse = Utils.findRequiredViewAsType(source, R.id.tv_to_house, "field 'tvToHouse'", TextView.class);
        target.tvWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
        target.llGrugIcon = Utils.findRequiredViewAsType(source, R.id.ll_grugIcon, "field 'llGrugIcon'", LinearLayout.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvDrugCount = Utils.findRequiredViewAsType(source, R.id.tv_drug_count, "field 'tvDrugCount'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvExpressMoney = Utils.findRequiredViewAsType(source, R.id.tv_express_money, "field 'tvExpressMoney'", TextView.class);
        target.tvShopEmpty = Utils.findRequiredViewAsType(source, R.id.tv_shop_empty, "field 'tvShopEmpty'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.tvGetDrugs = Utils.findRequiredViewAsType(source, R.id.tv_get_drugs, "field 'tvGetDrugs'", TextView.class);
        // The layout id ll_oprate feeds the field ll_operate; these two names are paired only at
        // this line.
        target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_oprate, "field 'll_operate'", LinearLayout.class);
        target.tvPrepareGoods = Utils.findRequiredViewAsType(source, R.id.tv_prepare_goods, "field 'tvPrepareGoods'", TextView.class);
        target.tvHelpOrder = Utils.findRequiredViewAsType(source, R.id.tv_help_order, "field 'tvHelpOrder'", TextView.class);
        // Uses findRequiredView without a type, so any view class in the layout passes, and the
        // field stays a plain View.
        target.llToMemeberMsg = Utils.findRequiredView(source, R.id.llToMemeberMsg, "field 'llToMemeberMsg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderHolder target = this.target;
        // A second unbind, or one made after this guard has run, throws here rather than silently
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the guard above catches any later call
        // even if nulling the fields is interrupted.
        this.target = null;

        target.imgOrderState = null;
        target.tvOrderOwner = null;
        target.tvSelfGet = null;
        target.tvToHouse = null;
        target.tvWaitSend = null;
        target.llGrugIcon = null;
        target.tvOrderDate = null;
        target.tvDrugCount = null;
        target.tvOrderMoney = null;
        target.tvExpressMoney = null;
        target.tvShopEmpty = null;
        target.tvSend = null;
        target.tvGetDrugs = null;
        target.ll_operate = null;
        target.tvPrepareGoods = null;
        target.tvHelpOrder = null;
        target.llToMemeberMsg = null;
    }
}
