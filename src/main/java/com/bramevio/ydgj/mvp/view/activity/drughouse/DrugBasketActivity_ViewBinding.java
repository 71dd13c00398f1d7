/*
 * Wires a DrugBasketActivity to its inflated layout. The constructor looks up each required child
 * of the source view by id, casts it to the declared widget type and assigns it to the matching
 * activity field. It also attaches debouncing click listeners so that taps on five views reach the
 * activity's handler methods. Those clickable views are kept in this object's own fields so that
 * unbind can detach their listeners after the activity's fields are nulled. The constructor runs
 * on the UI thread once the layout exists, and unbind works only once.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

public class DrugBasketActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private DrugBasketActivity target;
    /**
     * These hold the views that received click listeners, so unbind can remove the listeners. They
     * are kept apart from the activity's own copies because unbind nulls those first.
     */
    private View backView;
    private View cashCardView;
    private View commitView;
    private View giftSelectView;
    private View deleteView;

    @UiThread
    public DrugBasketActivity_ViewBinding(final DrugBasketActivity target, View source) {
        this.target = target;

        View view;
        // tv_right is bound as a CheckBox, so the activity field must accept that type.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", CheckBox.class);
        // back is stored as a plain View, so it needs no cast. It is also kept in backView so
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'closeView'");
        target.back = view;
        backView = view;
        // DebouncingOnClickListener suppresses taps that arrive before it has re-enabled itself
        // after the previous one, so a rapid double tap on back calls closeView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeView();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tvVoucherCount = Utils.findRequiredViewAsType(source, R.id.tv_voucher_count, "field 'tvVoucherCount'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        // Lookup and cast are done in separate steps. The raw view can then be kept in
        // cashCardView while the activity receives the same instance typed as a LinearLayout.
        view = Utils.findRequiredView(source, R.id.rl_cash_card, "field 'rlCashCard' and method 'cashCouponChoice'");
        target.rlCashCard = Utils.castView(view, R.id.rl_cash_card, "field 'rlCashCard'", LinearLayout.class);
        cashCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cashCouponChoice();
            }
        });
        target.tvGiftCondition = Utils.findRequiredViewAsType(source, R.id.tv_gift_condition, "field 'tvGiftCondition'", TextView.class);
        target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.tvDrugsCount = Utils.findRequiredViewAsType(source, R.id.tv_drugs_count, "field 'tvDrugsCount'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        // The same lookup-then-cast pattern routes taps on tv_commit to the activity's commit
        // method.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
        target.cbAllSelected = Utils.findRequiredViewAsType(source, R.id.cb_all_selected, "field 'cbAllSelected'", CheckBox.class);
        target.llBottomOprate = Utils.findRequiredViewAsType(source, R.id.ll_bottom_oprate, "field 'llBottomOprate'", RelativeLayout.class);
        target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_gift_select, "field 'rlGiftSelect' and method 'giftChoice'");
        target.rlGiftSelect = Utils.castView(view, R.id.rl_gift_select, "field 'rlGiftSelect'", LinearLayout.class);
        giftSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.giftChoice();
            }
        });
        target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
        // Taps on tv_delete are handed to the activity's onViewClicked, so a rename of that
        // handler must be matched here.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before anything else. A second
        // call then sees null and throws instead of touching released views.
        DrugBasketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree once the
        // binding is released.
        target.tvRight = null;
        target.back = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.tvNone = null;
        target.layoutNone = null;
        target.tvCash = null;
        target.tvVoucherCount = null;
        target.imgRight = null;
        target.rlCashCard = null;
        target.tvGiftCondition = null;
        target.imgGift = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.tvDrugsCount = null;
        target.tvTotalMoney = null;
        target.tvCommit = null;
        target.cbAllSelected = null;
        target.llBottomOprate = null;
        target.tvGift = null;
        target.rlGiftSelect = null;
        target.tvPrivilege = null;
        target.tvDelete = null;

        // The anonymous listeners capture target, so removing them breaks the link from each view
        // back to the activity.
        backView.setOnClickListener(null);
        backView = null;
        cashCardView.setOnClickListener(null);
        cashCardView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        giftSelectView.setOnClickListener(null);
        giftSelectView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
