/*
 * Static example screen: setupActivityComponent builds the Dagger component from the app component
 * and a TicketExampleModule holding this activity to inject a PhotoListPresenter, and initData
 * only sets the toolbar title; no presenter method is called here.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.salerecord.DaggerTicketExampleComponent;
import com.bramevio.ydgj.di.providers.TicketExampleModule;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordBlankContract;
import com.bramevio.ydgj.mvp.presenter.salerecord.PhotoListPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

/**
 * Shows an example of a well-taken receipt photo before the clerk photographs a ticket.
 */
public class TicketExampleActivity extends WEActivity<PhotoListPresenter> implements SaleRecordBlankContract.View2 {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.iv_example)
    ImageView mIvExample;

    @Override
    public View initView() {
        // A null parent with attachToRoot false returns the layout's root unattached.
        return LayoutInflater.from(this).inflate(R.layout.activity_ticket_example, null, false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTicketExampleComponent
                .builder()
                .setAppComponent(appComponent)
                .setTicketExampleModule(new TicketExampleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        mToolbarTitle.setText(R.string.ticket_example_title);
    }

    @OnClick(R.id.back)
    void back(View view) {
        // A tap refused by ClickThrottle is dropped and the screen stays open.
        if (ClickThrottle.isClickAllowed()) {
            finish();
        }
    }

    /**
     * Both loading callbacks are empty, so any loading reported through the contract shows
     * nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // @NonNull is not enforced at run time, so this throws on a null message instead of
        // handing null to the toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // A toast here, unlike the snackbar that WXEntryActivity's showMessage uses.
        ToastUtils.showTextToast(mWeApplication, message, 300);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        // Started through UiUtils rather than this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
