/*
 * Shows the name and ID number recognised on the capture screen beside the card photo, so the user
 * can confirm and upload them. initData reads the path, name and number extras that
 * IDCardPhotoActivity sets, has the presenter load the photo into the view returned by
 * getCardPhoto, and fills the two text views. Submit calls the presenter's upload, and the
 * presenter answers through realNameSuccess. That method broadcasts realNameSuccess so the earlier
 * screens close, then closes this screen after a delay. The right-hand button posts reTakePic so
 * the capture screen resets, then closes this screen.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.exchange.di.RealNameConfirmComponent;
import com.bramevio.ydgj.di.model2.IotaModule;
import com.bramevio.ydgj.mvp.exchange.RealNameContract;
import com.bramevio.ydgj.mvp.exchange2.RealNamePresenter;
import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketPicZoomActivity;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

public class RealNameConfirmActivity extends WEActivity<RealNamePresenter> implements RealNameContract.View2 {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.et_name)
    TextView mEtName;
    @BindView(R.id.et_card_number)
    TextView mEtCardNumber;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.iv_card)
    ImageView mIvCard;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    /**
     * These three are copied from the launching intent in initData and then used unchanged for
     * upload and zoom; each is null if its extra is missing.
     */
    private String imagePath;
    private String realName;
    private String idNumber;

    /**
     * Gives the presenter the card image view that loadCardPhoto draws imagePath into.
     */
    @Override
    public ImageView getCardPhoto() {
        return mIvCard;
    }


    @Override
    public void hideLoading() {
        closeLoadDialog();
    }


    @Override
    public void initData() {
        mToolbarTitle.setText("认证信息确认");

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("path");
        realName = intent.getStringExtra("name");
        idNumber = intent.getStringExtra("number");

        // The toolbar's right button is shown and labelled as the retake action handled under
        // right_btn.
        mRightBtn.setVisibility(View.VISIBLE);
        mTvRight.setText("重拍");

        mPresenter.loadCardPhoto(imagePath);

        mEtName.setText(realName);
        mEtCardNumber.setText(idNumber);


    }

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_real_name_confirm, null, false);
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

    @OnClick({R.id.back, R.id.btn_submit, R.id.right_btn, R.id.iv_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (ClickThrottle.isClickAllowed()) {
                    killMyself();
                }
                break;

            case R.id.btn_submit:

                if (ClickThrottle.isClickAllowed()) {
                    // Uploads the values exactly as received from the intent; the text views only
                    // display them and are not read back.
                    mPresenter.uploadIdCard(idNumber, realName, imagePath);
                }

                break;
            case R.id.right_btn:

                if (ClickThrottle.isClickAllowed()) {
                    // The event is posted before finishing so IDCardPhotoActivity resets to the
                    // camera and deletes the old photo, and the user lands on a live camera.
                    EventBus.getDefault().post(true, "reTakePic");
                    killMyself();
                }

                break;
            case R.id.iv_card:

                if (ClickThrottle.isClickAllowed()) {
                    Intent intent = new Intent(this, TicketPicZoomActivity.class);
                    // The local file path is passed under the extra imgUrl.
                    intent.putExtra("imgUrl", imagePath);
                    launchActivity(intent);
                }

                break;
        }
    }


    @Override
    public void realNameSuccess() {
        // The event is posted first so IDCardPhotoActivity and RealNameActivity close, then this
        // screen finishes 1000 ms later. java.util.Timer runs its task on its own thread, so
        // finish is routed through runOnUiThread.
        EventBus.getDefault().post(true, "realNameSuccess");
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                RealNameConfirmActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RealNameConfirmActivity.this.finish();
                    }
                });
            }
        }, 1000);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph that supplies mPresenter, with IotaModule constructed from
        // this activity.
        RealNameConfirmComponent.builder()
                .initialize(appComponent)
                .module(new IotaModule(this))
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
        // Shows the toast directly, with no switch to the UI thread.
        ToastUtils.showTextToast(mWeApplication, message, 300);
    }
}
