/*
 * Entry screen for real-name verification. It sets the title, opens TaxExplainActivity from the
 * explanation row, and opens IDCardPhotoActivity once camera permission is granted. Each click
 * passes ClickThrottle before anything runs. In this class the presenter is used only for the
 * error handler given to the permission request. The screen closes itself when a realNameSuccess
 * event arrives, which RealNameConfirmActivity posts after a successful upload.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.exchange.di.RealNameComponent;
import com.bramevio.ydgj.di.model2.KappaModule;
import com.bramevio.ydgj.mvp.exchange.ExchangeLogContract;
import com.bramevio.ydgj.mvp.exchange2.RealNameDetailPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

import org.simple.eventbus.Subscriber;

public class RealNameActivity extends WEActivity<RealNameDetailPresenter> implements ExchangeLogContract.View2 {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.ll_tax_explain)
    LinearLayout mLlTaxExplain;
    @BindView(R.id.tv_go_authentication)
    TextView mTvGoAuthentication;

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }


    @Override
    public void initData() {
        mToolbarTitle.setText("实名认证");
    }

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_real_name, null, false);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph that supplies mPresenter, with KappaModule constructed from
        // this activity.
        RealNameComponent.builder()
                .initialize(appComponent)
                .module(new KappaModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Unlike IDCardPhotoActivity, this shows the toast without switching to the UI thread.
        ToastUtils.showTextToast(mWeApplication, message, 300);
    }

    @OnClick({R.id.back, R.id.ll_tax_explain, R.id.tv_go_authentication})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (ClickThrottle.isClickAllowed()) {
                    killMyself();
                }

                break;
            case R.id.ll_tax_explain:

                if (ClickThrottle.isClickAllowed()) {
                    // The integer extra type is set to 3 for TaxExplainActivity to read.
                    Intent intent = new Intent(this, TaxExplainActivity.class);
                    intent.putExtra("type", 3);
                    launchActivity(intent);
                }

                break;
            case R.id.tv_go_authentication:

                if (ClickThrottle.isClickAllowed()) {
                    // the camera permission is requested before opening the ID card camera
                    com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // The capture screen opens only after permission is granted; a denial
                            // shows a message and the user stays on this screen.
                            Intent intent = new Intent(RealNameActivity.this, IDCardPhotoActivity.class);
                            launchActivity(intent);
                        }

                        @Override
                        public void onRequestPermissionFailure() {
                            RealNameActivity.this.showMessage(getString(R.string.no_camera_permission));
                        }
                    }, rxPermissions, this, mPresenter.getErrorHandler());
                }

                break;
        }

    }

    /**
     * Closes this entry screen when the confirmation screen reports success, so the user does not
     * return to it.
     */
    @Subscriber(tag = "realNameSuccess")
    public void onRealNameSuccess(Boolean b) {
        killMyself();
    }
}
