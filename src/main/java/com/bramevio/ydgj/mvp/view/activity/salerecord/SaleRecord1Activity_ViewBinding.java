/*
 * Connects SaleRecord1Activity's fields to the views of its inflated layout and resolves its line
 * color. The back icon goes to back(), and both ll_add_record and iv_add go to addRecord(). Each
 * clickable view is kept so unbind can detach its listener. unbind clears the fields and throws if
 * it is called a second time.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

public class SaleRecord1Activity_ViewBinding implements Unbinder {
    /**
     * Set to null first in unbind, which is how a second call is detected.
     */
    private SaleRecord1Activity target;

    /**
     * Kept only so unbind can remove the listeners attached in the constructor.
     */
    private View backView;
    private View llAddRecordView;
    private View ivAddView;

    @UiThread
    public SaleRecord1Activity_ViewBinding(final SaleRecord1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the layout lacks this id, so
        // the failure shows at bind time.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_record, "field 'mLlAddRecord' and method 'addRecord'");
        target.mLlAddRecord = Utils.castView(view, R.id.ll_add_record, "field 'mLlAddRecord'", LinearLayout.class);
        llAddRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addRecord(v);
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mMyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myRefreshLayout, "field 'mMyRefreshLayout'", MyRefreshLayout.class);
        target.mLlNewAdd = Utils.findRequiredViewAsType(source, R.id.ll_new_add, "field 'mLlNewAdd'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'addRecord'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        ivAddView = view;
        // A second view sharing addRecord. Clicks are debounced here and then checked again by
        // ClickThrottle inside addRecord.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addRecord(v);
            }
        });
        target.mCltOrderList = Utils.findRequiredViewAsType(source, R.id.clt_order_list, "field 'mCltOrderList'", ConstraintLayout.class);
        // The color is resolved once from the source view's context. unbind leaves it alone
        // because it is a plain int.
        target.lineColor = ContextCompat.getColor(source.getContext(), R.color.activity_bg);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleRecord1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mToolbarTitle = null;
        target.mLlAddRecord = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mMyRefreshLayout = null;
        target.mLlNewAdd = null;
        target.mIvAdd = null;
        target.mCltOrderList = null;

        // Detaching the listeners stops the views from calling back into the activity after
        // unbinding.
        backView.setOnClickListener(null);
        backView = null;
        llAddRecordView.setOnClickListener(null);
        llAddRecordView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
