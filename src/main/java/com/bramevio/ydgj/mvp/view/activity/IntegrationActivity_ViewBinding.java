/*
 * Connects an IntegrationActivity to its layout. Five views are looked up by id and assigned to
 * the activity's fields, four clickable views get listeners that forward to back,
 * integrationRecord, exchangeRecord and coinExchange, and the title string is loaded from
 * resources. Each clickable view is also kept here, since the activity has no field for it, so
 * that unbind can detach its listener. unbind nulls the view fields and listeners, and calling it
 * a second time throws.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class IntegrationActivity_ViewBinding implements Unbinder {
    private IntegrationActivity target;

    /**
     * Held only to clear this view's listener in unbind, and the three fields below serve the same
     * purpose.
     */
    private View backView;
    private View integrationRecordView;
    private View exchangeRecordView;
    private View coinExchangeView;

    @UiThread
    public IntegrationActivity_ViewBinding(IntegrationActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or the view is not of the
        // requested class, so a layout change shows up at bind time.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", ColumnChartView.class);
        target.currentCoinTv = Utils.findRequiredViewAsType(source, R.id.current_coin_tv, "field 'currentCoinTv'", TextView.class);
        target.todayCoinTv = Utils.findRequiredViewAsType(source, R.id.today_coin_tv, "field 'todayCoinTv'", TextView.class);
        target.totalCoinTv = Utils.findRequiredViewAsType(source, R.id.total_coin_tv, "field 'totalCoinTv'", TextView.class);
        View view;
        // The same local is reused for each clickable view, and each one is saved to its own field
        // before moving on.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been reset, so a quick double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.integration_record, "method 'integrationRecord'");
        integrationRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.integrationRecord(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange_record, "method 'exchangeRecord'");
        exchangeRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.exchangeRecord(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coin_exchange, "method 'coinExchange'");
        coinExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.coinExchange(clickedView);
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Title text is read once here, and initData then puts it into toolbarTitle.
        target.myIntegrationStr = res.getString(R.string.my_integration);
    }

    @CallSuper
    @Override
    public void unbind() {
        IntegrationActivity target = this.target;
        // Nulling this.target before anything else makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.barChart = null;
        target.currentCoinTv = null;
        target.todayCoinTv = null;
        target.totalCoinTv = null;

        // Removing the listeners stops the layout's views from calling into the activity after
        // unbind.
        backView.setOnClickListener(null);
        backView = null;
        integrationRecordView.setOnClickListener(null);
        integrationRecordView = null;
        exchangeRecordView.setOnClickListener(null);
        exchangeRecordView = null;
        coinExchangeView.setOnClickListener(null);
        coinExchangeView = null;
    }
}
