/*
 * Binds AddRecordActivity's view fields to the views in its layout and routes ten clickable views
 * to its single onViewClicked handler. The constructor finds each required view by id and stores
 * it in the activity's field. For each clickable view it also keeps the view here and sets a
 * debouncing listener that passes the clicked view on, so onViewClicked can switch on its id.
 * unbind, allowed once, nulls every activity field and then detaches each listener through the
 * views kept here.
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

public class AddRecordActivity_ViewBinding implements Unbinder {
    private AddRecordActivity target;

    /**
     * One field per clickable view, so unbind can detach its listener after the activity's fields
     * have already been nulled.
     */
    private View backView;
    private View tvCancelView;
    private View tvSubmitView;
    private View llAddView;
    private View ivTicketOneView;
    private View ivCloseOneView;
    private View ivTicketTwoView;
    private View ivCloseTwoView;
    private View llAddTicketView;
    private View llLookCaseView;

    @UiThread
    public AddRecordActivity_ViewBinding(final AddRecordActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar, title, scroll view, drug list and remark box are bound without listeners; a
        // missing id or wrong type throws, naming the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Each clickable view is found as a plain View and then cast, so one reference serves the
        // field, the listener and unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        // All ten listeners call the same onViewClicked with the clicked view. A new clickable
        // view needs both a binding here and a case in that switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Submit uses the same debouncing listener; onViewClicked also makes it unclickable until
        // the presenter answers.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mNsvRoot = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'mNsvRoot'", NestedScrollView.class);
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
        // The picture itself opens the zoom screen; its close button, bound next, removes it.
        view = Utils.findRequiredView(source, R.id.iv_ticket_one, "field 'mIvTicketOne' and method 'onViewClicked'");
        target.mIvTicketOne = Utils.castView(view, R.id.iv_ticket_one, "field 'mIvTicketOne'", ImageView.class);
        ivTicketOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_one, "field 'mIvCloseOne' and method 'onViewClicked'");
        target.mIvCloseOne = Utils.castView(view, R.id.iv_close_one, "field 'mIvCloseOne'", ImageView.class);
        ivCloseOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second slot is bound the same way as the first, so each slot has a view and a close
        // button.
        view = Utils.findRequiredView(source, R.id.iv_ticket_two, "field 'mIvTicketTwo' and method 'onViewClicked'");
        target.mIvTicketTwo = Utils.castView(view, R.id.iv_ticket_two, "field 'mIvTicketTwo'", ImageView.class);
        ivTicketTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_two, "field 'mIvCloseTwo' and method 'onViewClicked'");
        target.mIvCloseTwo = Utils.castView(view, R.id.iv_close_two, "field 'mIvCloseTwo'", ImageView.class);
        ivCloseTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // showTicket hides or shows this row depending on whether slot 2 is visible.
        view = Utils.findRequiredView(source, R.id.ll_add_ticket, "field 'mLlAddTicket' and method 'onViewClicked'");
        target.mLlAddTicket = Utils.castView(view, R.id.ll_add_ticket, "field 'mLlAddTicket'", LinearLayout.class);
        llAddTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_look_case, "field 'mLlLookCase' and method 'onViewClicked'");
        target.mLlLookCase = Utils.castView(view, R.id.ll_look_case, "field 'mLlLookCase'", LinearLayout.class);
        llLookCaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remark box's text is what submitRecord receives.
        target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddRecordActivity target = this.target;
        // A second unbind throws here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity keeps no views after unbinding; using any of them
        // afterwards gives a NullPointerException.
        target.mToolbar = null;
        target.mBack = null;
        target.mToolbarTitle = null;
        target.mTvCancel = null;
        target.mTvSubmit = null;
        target.mNsvRoot = null;
        target.mRvDrugAdd = null;
        target.mLlAdd = null;
        target.mIvTicketOne = null;
        target.mIvCloseOne = null;
        target.mIvTicketTwo = null;
        target.mIvCloseTwo = null;
        target.mLlAddTicket = null;
        target.mLlLookCase = null;
        target.mEtDescribe = null;

        // Each listener captures the activity, so removing it here drops that reference along with
        // the view.
        backView.setOnClickListener(null);
        backView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        ivTicketOneView.setOnClickListener(null);
        ivTicketOneView = null;
        ivCloseOneView.setOnClickListener(null);
        ivCloseOneView = null;
        ivTicketTwoView.setOnClickListener(null);
        ivTicketTwoView = null;
        ivCloseTwoView.setOnClickListener(null);
        ivCloseTwoView = null;
        llAddTicketView.setOnClickListener(null);
        llAddTicketView = null;
        llLookCaseView.setOnClickListener(null);
        llLookCaseView = null;
    }
}
