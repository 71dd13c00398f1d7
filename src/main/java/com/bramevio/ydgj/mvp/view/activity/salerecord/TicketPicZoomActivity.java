/*
 * Full-screen viewer: setupActivityComponent injects a PhotoViewPresenter through
 * TicketPicZoomComponent and a module built with this activity, and initData passes the "imgUrl"
 * extra and the PhotoView to that presenter's loadPhoto. Loading the picture is left to the
 * presenter; this activity only toggles mPbLoading when its loading callbacks are called, and
 * closes itself on back or killMyself.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.salerecord.TicketPicZoomComponent;
import com.bramevio.ydgj.di.providers.TicketPicZoomModule;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordEmptyContract;
import com.bramevio.ydgj.mvp.presenter.salerecord.PhotoViewPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows one ticket or card photo full screen, zoomable. The picture's URL or local path comes
 * under the "imgUrl" extra.
 */
public class TicketPicZoomActivity extends WEActivity<PhotoViewPresenter> implements SaleRecordEmptyContract.View2 {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.photo_view)
    PhotoView mPhotoView;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_ticket_pic_zoom, null, false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder is TicketPicZoomComponent itself and the module setter is
        // setSaleRecordModule, unlike the DaggerTicketExampleComponent calls in
        // TicketExampleActivity.
        TicketPicZoomComponent
                .builder()
                .setAppComponent(appComponent)
                .setSaleRecordModule(new TicketPicZoomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        mToolbarTitle.setText(R.string.ticket_pic_zoom_title);
        // getStringExtra returns null when the extra is missing, and that null goes to loadPhoto
        // unchanged.
        mPresenter.loadPhoto(getIntent().getStringExtra("imgUrl"), mPhotoView);
    }

    @OnClick(R.id.back)
    void back(View view) {
        // Taps refused by ClickThrottle are dropped.
        if (ClickThrottle.isClickAllowed()) {
            finish();
        }
    }

    /**
     * An inline spinner rather than a dialog: a picture that fails to load never hides it, and the
     * screen must stay usable then.
     */
    @Override
    public void showLoading() {
        mPbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // GONE rather than INVISIBLE, so the hidden spinner also gives up its layout space.
        mPbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Messages are shown as toasts through ToastUtils.
        ToastUtils.showTextToast(mWeApplication, message, 300);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Ends only this screen.
        finish();
    }
}
