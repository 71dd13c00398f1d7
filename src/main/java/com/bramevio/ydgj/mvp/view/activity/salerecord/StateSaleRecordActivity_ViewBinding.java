/*
 * ButterKnife binding for StateSaleRecordActivity. The constructor finds each required view under
 * the given root, casts it into the activity's fields and sends taps on cancel, submit, add and
 * look-case to the one onViewClicked method, which has to tell them apart by the view it receives.
 * unbind undoes this exactly once: it nulls the fields, removes the four listeners through its own
 * saved references and then forgets those references; a second call throws IllegalStateException.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class StateSaleRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it as the only record of whether the
     * binding is still live.
     */
    private StateSaleRecordActivity target;

    /**
     * Kept so unbind can remove the click listener even after the matching activity field has been
     * cleared.
     */
    private View tvCancelView;
    private View tvSubmitView;
    private View llAddView;
    private View llLookCaseView;

    @UiThread
    public StateSaleRecordActivity_ViewBinding(final StateSaleRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming this field and method, when the layout has no view with
        // this id, so a missing id fails at bind time rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        // castView reports a view of a type other than TextView under the same field name.
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener ignores taps that arrive before its posted re-enable runs, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and type-checked in one call.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvDrugAdd = Utils.findRequiredViewAsType(source, R.id.rv_drug_add, "field 'mRvDrugAdd'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'mLlAdd' and method 'onViewClicked'");
        target.mLlAdd = Utils.castView(view, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
        target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_look_case, "field 'mLlLookCase' and method 'onViewClicked'");
        target.mLlLookCase = Utils.castView(view, R.id.ll_look_case, "field 'mLlLookCase'", LinearLayout.class);
        llLookCaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
        target.mNsvRoot = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'mNsvRoot'", NestedScrollView.class);
        target.mRvTicketPic = Utils.findRequiredViewAsType(source, R.id.rv_ticket_pic, "field 'mRvTicketPic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StateSaleRecordActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind throws even if a step below fails.
        this.target = null;

        target.mTvCancel = null;
        target.mTvSubmit = null;
        target.mToolbar = null;
        target.mRvDrugAdd = null;
        target.mLlAdd = null;
        target.mTv1 = null;
        target.mIv1 = null;
        target.mLlLookCase = null;
        target.mEtDescribe = null;
        target.mNsvRoot = null;
        target.mRvTicketPic = null;
        // Listeners come off the saved views, since the activity's fields are already null by now.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        llLookCaseView.setOnClickListener(null);
        llLookCaseView = null;
    }
}
