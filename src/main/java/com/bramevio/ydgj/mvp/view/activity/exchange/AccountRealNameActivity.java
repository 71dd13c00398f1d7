/*
 * Shows a real-name record on a read-only screen: the name and ID card number come from the
 * starting Intent and are shown as text. From here the user can go back or open RealNameActivity.
 * initData reads the "name" and "idCardNo" extras into fields and then copies them into the two
 * text views, so the views must already be bound by the time it runs. Clicks reach onViewClicked
 * through the generated binding, and setupActivityComponent has Dagger inject the
 * WithdrawPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.exchange.di.DaggerAccountRealNameComponent;
import com.bramevio.ydgj.di.module.exchange.AccountRealNameModule;
import com.bramevio.ydgj.mvp.exchange.CoinContract;
import com.bramevio.ydgj.mvp.exchange2.WithdrawPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;

/**
 * 实名认证详情
 */

public class AccountRealNameActivity extends WEActivity<WithdrawPresenter> implements CoinContract.View2 {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.et_name)
    TextView mEtName;
    @BindView(R.id.et_card_number)
    TextView mEtCardNumber;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    /**
     * Set only in initData from Intent extras; null when the extra is absent, which shows as empty
     * text.
     */
    private String userName;
    private String idCardNo;

    @Override
    public View initView() {
      return   LayoutInflater.from(this).inflate(R.layout.activity_account_real_name,null,false);
    }

    @Override
    public void initData() {
        mToolbarTitle.setText("实名认证");
        // The right toolbar text reads "删除".
        mTvRight.setText("删除");
        userName = getIntent().getStringExtra("name");
        idCardNo = getIntent().getStringExtra("idCardNo");
        showUserInfo();
    }

    private void showUserInfo() {
        mEtName.setText(userName);
        mEtCardNumber.setText(idCardNo);

    }

    /**
     * Rejects a null intent, then starts it through the shared UiUtils helper rather than this
     * Activity's own startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Toast is shown on the application context with a duration argument of 300.
        ToastUtils.showTextToast(this.mWeApplication, message, 300);
    }

    /**
     * The listed ids are wired to this method by the generated binding, and the switch dispatches
     * on the clicked view's id.
     */
    @OnClick({R.id.right_btn, R.id.back, R.id.btn_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.btn_modify:
                launchActivity(new Intent(this,RealNameActivity.class));
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module wrapping this view, then
        // injects this activity's fields.
        DaggerAccountRealNameComponent.builder().initialize(appComponent).accountRealNameModule(new AccountRealNameModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }
}
