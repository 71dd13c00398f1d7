/*
 * Lists cash coupons as rows with a threshold-and-discount text, an expiry line and a check box,
 * keeping at most one coupon selected. The chosen coupon is tracked by two fields,
 * selectedPosition and selectedTicket. The click handlers, setSelectedPosition and the bind of the
 * selected row keep these in step, and getSelectedTicket exposes the result. Every click that
 * changes the check state is reported to the OnCouponSelectListener with true or false. Selecting
 * a coupon triggers a full rebind, so the previously checked row is cleared.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.CashTicket;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.CashCouponHolder;

import java.util.List;

import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

/**
 * 功    能：现金券adapter
 */
public class CashCouponAdapter extends DefaultAdapter {
    /**
     * Called on every click that changes the check state; it must be non-null, since the click
     * handlers call it without a check.
     */
    private OnCouponSelectListener listener;
    /**
     * Coupon at selectedPosition, or null when nothing is selected.
     */
    private CashTicket.DataBean selectedTicket;

    public CashCouponAdapter(List<CashTicket.DataBean> dataList, int selectedPosition, OnCouponSelectListener listener) {
        super(dataList);
        // Pass -1, or any index outside the list, for no initial selection, since no bound row
        // will then match it.
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public BaseHolder<CashTicket.DataBean> getHolder(View v, int viewType) {
        return new CashCouponHolder(v);
    }

    public CashTicket.DataBean getSelectedTicket() {
        return selectedTicket;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_cash_cupon;
    }

    /**
     * 格式化时间
     */
    private String formatExpireDate(String dataBean) {
        String itemDate = dataBean;
        // Expects at least three '-'-separated parts in year-month-day order; "yyyy-MM-dd" becomes
        // "yyyy年MM月dd日前使用". Fewer parts throw ArrayIndexOutOfBoundsException, a null input throws
        // NullPointerException, and anything after the day stays in the third piece.
        String[] itemDataStrings = itemDate.split("-");
        StringBuffer dateBuffer = new StringBuffer();
        dateBuffer
                .append(itemDataStrings[0])
                .append("年")
                .append(itemDataStrings[1])
                .append("月")
                .append(itemDataStrings[2])
                .append("日")
                .append("前使用");
        return dateBuffer.toString();
    }

    @Override
    public void onBindViewHolder(final BaseHolder viewHolder, final int position) {
        final CashCouponHolder holder = (CashCouponHolder) viewHolder;
        // Renders the minimum spend and the amount taken off, e.g. fullMoney 100 and couponMoney
        // 10 give "满100元减10元".
        holder.tvCouponContent.setText("满" + ((CashTicket.DataBean) mInfos.get(position)).getFullMoney() + "元减" + ((CashTicket.DataBean) mInfos.get(position)).getCouponMoney() + "元");
        holder.tvCouponDate.setText(formatExpireDate(((CashTicket.DataBean) mInfos.get(position)).getEndDateStr()));
        if (position == selectedPosition) {
            holder.cbUse.setChecked(true);
            // selectedTicket is also set here, which covers the initial selection
            // passed to the constructor.
            selectedTicket = (CashTicket.DataBean) mInfos.get(position);
        } else {
            holder.cbUse.setChecked(false);
        }
        //若不符合使用则不让选择
        if (((CashTicket.DataBean) mInfos.get(position)).isSelectable()) {
            holder.cbUse.setVisibility(View.VISIBLE);
            holder.imgUse.setVisibility(View.GONE);
            holder.item_cash.setEnabled(true);
            holder.tvCouponContent.setTextColor(holder.app.getResources().getColor(R.color.base_color));
        } else {
            holder.cbUse.setVisibility(View.GONE);
            holder.imgUse.setVisibility(View.VISIBLE);
            holder.item_cash.setEnabled(false);
            holder.tvCouponContent.setTextColor(holder.app.getResources().getColor(R.color.gray_color));
        }
        //点击item的选择框架和item的背景
        RxView.clicks(holder.item_cash).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (holder.cbUse.isChecked()) {//checkbxo 点逇状态
                    holder.cbUse.setChecked(false);
                } else {
                    holder.cbUse.setChecked(true);
                }
                if (holder.cbUse.isChecked()) {
                    selectedTicket = (CashTicket.DataBean) mInfos.get(position);
                    selectedPosition = position;
                    listener.onSelectedChanged(true);
                    // Rebinding all rows is what unchecks the previously selected row, since only
                    // the row equal to selectedPosition is bound checked. Deselecting skips the
                    // rebind because no other row needs to change.
                    notifyDataSetChanged();
                } else {
                    selectedTicket = null;
                    selectedPosition = -1;
                    listener.onSelectedChanged(false);
                }
                //如果不符合使用则不让点
                if (!((CashTicket.DataBean) mInfos.get(position)).isSelectable() && holder.cbUse.isChecked()) {
                    holder.cbUse.setChecked(false);
                }
            }
        });

        //checked 点击的状态的背景
        RxView.clicks(holder.cbUse).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (holder.cbUse.isChecked()) {
                    selectedTicket = (CashTicket.DataBean) mInfos.get(position);
                    selectedPosition = position;
                    listener.onSelectedChanged(true);
                    notifyDataSetChanged();
                } else {
                    selectedPosition = -1;
                    selectedTicket = null;
                    listener.onSelectedChanged(false);
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Sets the selection from outside and rebinds so the check marks follow. An index outside the
     * list, such as -1, leaves selectedTicket null.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.selectedTicket = (selectedPosition >= 0 && selectedPosition < mInfos.size()) ? (CashTicket.DataBean) mInfos.get(selectedPosition) : null;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }

    /**
     * Set to -1 by the click handlers when the coupon is deselected.
     */
    private int selectedPosition;//当前选择的优惠券的选项
    public interface OnCouponSelectListener {//使用回调接口监测各种优惠券的状态
        void onSelectedChanged(boolean selectedChanged);
    }
}
