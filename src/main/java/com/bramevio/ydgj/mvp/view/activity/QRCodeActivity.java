/*
 * Shows the user's QR code page. The toolbar is titled from a bound string resource, then the
 * presenter loads user info and the QR code. The presenter fills the avatar, user name, store text
 * and QR image itself through the getters this view exposes. Messages show as a snackbar, and a
 * failed QR load shows a toast.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.QRCodeComponentImpl;
import com.bramevio.ydgj.di.factory.QRCodeModule;
import com.bramevio.ydgj.mvp.contract.QrCodeContract;
import com.bramevio.ydgj.mvp.presenter.ShopQrPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

public class QRCodeActivity extends WEActivity<ShopQrPresenter> implements QrCodeContract.QrCodeView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.store_text_view)
    TextView storeTextView;
    @BindView(R.id.qr_code_view)
    ImageView qrCodeView;

    /**
     * Filled from resources by the binder before `initData` runs.
     */
    @BindString(R.string.mine_qr_code_title)
    String titleStr;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_qr_code, null, false);
    }


    @OnClick(R.id.back)
    void back(View view) {
        // A `ClickThrottle` check on top of the binder's debounced listener, so quick repeat taps
        // are ignored before `finish`.
        if (ClickThrottle.isClickAllowed())
            killMyself();
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);
        // The two loads are started one after the other without waiting. Each fills its own views
        // through the getters below.
        mPresenter.loadUserInfo();
        mPresenter.loadQrCode();
    }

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
        // This screen reports messages with a snackbar, not the toast that the other screens use.
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        QRCodeComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new QRCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    /**
     * These getters hand the bound views to the presenter, so they return null once the bindings
     * are cleared.
     */
    @Override
    public CircleImageView getImgHead() {
        return imgHead;
    }

    @Override
    public TextView getUserName() {
        return userName;
    }

    @Override
    public TextView getStoreTextView() {
        return storeTextView;
    }

    @Override
    public ImageView getQrCodeView() {
        return qrCodeView;
    }

    @Override
    public void getQrCodeFailed() {
        // Uses the application context for this toast, not the activity.
        ToastUtils.showTipRes(getApplicationContext(), R.string.gain_qr_code_failed, Toast.LENGTH_SHORT);
    }
}
