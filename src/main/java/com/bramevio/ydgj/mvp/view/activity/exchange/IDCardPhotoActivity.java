/*
 * Captures a photo of an identity card, previews it, and sends it for OCR before passing the
 * recognised name and number to RealNameConfirmActivity. The screen switches between three states
 * by changing view visibility. In live-camera mode the camera, framing rectangle and take-picture
 * button are shown; in preview mode the retake/submit bar (mLlSelect) is shown; in the recognising
 * state the take-picture button is reused as a status label. A capture runs from the take-picture
 * click through the camera permission and takePicture to onPathChanged, and submit calls the
 * presenter, which answers through recCorrect or recError. picturePath and canTakePic carry the
 * capture between these steps, and event-bus messages tagged reTakePic and realNameSuccess let the
 * confirmation screen reset or close this one.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.exchange.di.IdCardPhotoComponent;
import com.bramevio.ydgj.di.model2.ThetaModule;
import com.bramevio.ydgj.mvp.exchange.IdCardOcrContract;
import com.bramevio.ydgj.mvp.exchange2.IdCardPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FileUtils;
import framework.tools.utils.FormatUtils;
import framework.widgets.camera.CameraSurfaceView;
import framework.widgets.camera.CameraTopRectView;

import org.simple.eventbus.Subscriber;

public class IDCardPhotoActivity extends WEActivity<IdCardPresenter> implements IdCardOcrContract.View2 {
    @BindView(R.id.cameraSurfaceView)
    CameraSurfaceView mCameraSurfaceView;
    @BindView(R.id.rectOnCamera)
    CameraTopRectView mRectOnCamera;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.iv_preview)
    ImageView mIvPreview;
    @BindView(R.id.btn_reTakePic)
    Button mBtnReTakePic;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.takePic)
    Button mTakePic;
    @BindView(R.id.ll_select)
    LinearLayout mLlSelect;
    /**
     * Path of the last captured photo, set in onPathChanged and null until the first capture. It
     * is the file sent for recognition, passed to the confirmation screen, and deleted by
     * resetCamera.
     */
    private String picturePath;
    /**
     * Holds the last result that passed the checks in recCorrect; it is read only there, to build
     * the confirmation intent.
     */
    private IDCardResult idCardResult;
    /**
     * Gates the take-picture click. It is false from capture until resetCamera, so no second
     * takePicture can start while a photo is previewed or being recognised.
     */
    private Boolean canTakePic = true;

    /**
     * Registers the listener that the camera view calls with the saved file path once takePicture
     * finishes. initData registers it.
     */
    private void setupCameraCallback() {
        mCameraSurfaceView.setOnPathChangedListener(new CameraSurfaceView.OnPathChangedListener() {
            @Override
            public void onPathChanged(String path) {
                LogUtils.d("-----拍摄的照片路径：" + path);
                // The path is stored first so the submit and retake handlers act on this capture.
                // The loading dialog opened by the take-picture click is then closed, and the
                // camera views give way to the preview.
                picturePath = path;
                hideLoading();
                mCameraSurfaceView.setVisibility(View.GONE);
                mRectOnCamera.setVisibility(View.GONE);
                canTakePic = false;
                mIvPreview.setVisibility(View.VISIBLE);
                mLlSelect.setVisibility(View.VISIBLE);
                mTakePic.setVisibility(View.GONE);
                // The presenter draws the saved file into the preview image.
                mPresenter.loadImage(mIvPreview, path);
            }
        });
    }

    /**
     * Keeps the preview visible but hides the retake/submit bar, so neither button can be pressed
     * while recognition runs. canTakePic stays false, so tapping the reshown take-picture label
     * does nothing.
     */
    private void showRecognizingState() {
        canTakePic = false;
        mIvPreview.setVisibility(View.VISIBLE);
        mCameraSurfaceView.setVisibility(View.GONE);
        mRectOnCamera.setVisibility(View.GONE);

        mLlSelect.setVisibility(View.GONE);

        mTakePic.setVisibility(View.VISIBLE);
        mTakePic.setText("正在识别身份证信息...");
        mTakePic.setBackgroundColor(getResources().getColor(R.color.little_blue));
    }


    /**
     * Returns to live-camera mode and deletes the current photo file. It is reached from the
     * retake button, the reTakePic event and recError, and it runs through runOnUiThread so it
     * does not depend on the caller's thread. picturePath keeps the deleted path until the next
     * capture overwrites it.
     */
    private void resetCamera() {
        IDCardPhotoActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                canTakePic = true;
                mLlSelect.setVisibility(View.GONE);
                mTakePic.setVisibility(View.VISIBLE);
                mCameraSurfaceView.setVisibility(View.VISIBLE);
                mRectOnCamera.setVisibility(View.VISIBLE);
                mTakePic.setText("拍照");
                mIvPreview.setVisibility(View.GONE);
                mTakePic.setBackgroundColor(getResources().getColor(R.color.base_color));
                FileUtils.deleteFile(picturePath);
            }
        });
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }


    @Override
    public void initData() {
        // Starts the OCR token setup before any recognition can be requested.
        mPresenter.initAccessToken();
        mToolbarTitle.setText("拍摄身份证");
        setupCameraCallback();
    }

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_idcard_photo, null, false);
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

    @OnClick({R.id.back, R.id.takePic, R.id.btn_reTakePic, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Every branch is gated by ClickThrottle, so rapid repeated taps are dropped.
        switch (view.getId()) {
            case R.id.back:
                if (ClickThrottle.isClickAllowed()) {
                    killMyself();
                }
                break;

            case R.id.takePic:
                // canTakePic blocks a new capture while a photo is being previewed or recognised.
                if (ClickThrottle.isClickAllowed() && canTakePic) {
                    // the camera permission is requested before taking the picture
                    com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // The loading dialog stays up until onPathChanged calls hideLoading.
                            showLoading();
                            mCameraSurfaceView.takePicture();
                        }

                        @Override
                        public void onRequestPermissionFailure() {
                            showMessage(getString(R.string.no_camera_permission));
                        }
                    }, rxPermissions, this, mPresenter.getErrorHandler());

                }
                break;
            case R.id.btn_reTakePic:
                if (ClickThrottle.isClickAllowed()) {
                    resetCamera();
                }
                break;
            case R.id.btn_submit:
                if (ClickThrottle.isClickAllowed()) {
                    // The recognising state is shown before the request so the buttons cannot be
                    // reused while it runs. The presenter reports back through recCorrect or
                    // recError.
                    showRecognizingState();
                    mPresenter.recognizeIdCard("front", picturePath);
                }

                break;

        }
    }


    /**
     * RealNameConfirmActivity posts this when the user chooses to retake. The screen returns to
     * the camera and drops the old photo.
     */
    @Subscriber(tag = "reTakePic")
    public void reTakePic(Boolean value) {
        resetCamera();
    }

    /**
     * The confirmation screen posts this after a successful upload, so this capture screen closes
     * too.
     */
    @Subscriber(tag = "realNameSuccess")
    public void onRealNameSuccess(Boolean b) {
        killMyself();
    }


    @Override
    public void recCorrect(IDCardResult idCardResult) {
        // The result is accepted only when the ID number is non-blank and matches the 18-character
        // ID format, and the name is non-blank. For example, a 15-digit number fails isIDCard18
        // and takes the else branch even when a name is present. On success the extras path, name
        // and number go to RealNameConfirmActivity, which reads them in initData.
        if (!FormatUtils.isBlank(idCardResult.getIdNumber().toString()) && RegexUtils.isIDCard18(idCardResult.getIdNumber().toString()) && !FormatUtils.isBlank(idCardResult.getName().toString())) {
            //识别的身份证符合规则
            showMessage("识别成功");
            mLlSelect.setVisibility(View.VISIBLE);
            mTakePic.setVisibility(View.GONE);
            this.idCardResult = idCardResult;
            Intent intent = new Intent(this, RealNameConfirmActivity.class);
            intent.putExtra("path", picturePath);
            intent.putExtra("name", this.idCardResult.getName().toString());
            intent.putExtra("number", this.idCardResult.getIdNumber().toString());
            launchActivity(intent);
        } else {
            //识别的不符合规则
            showMessage("无法识别照片中的身份信息，请重新拍摄");
            // A rejected result keeps the photo and brings back the preview and the retake/submit
            // bar, so the user can retake or resubmit the same image. recError behaves differently
            // and discards the photo.
            mLlSelect.setVisibility(View.VISIBLE);
            mTakePic.setVisibility(View.GONE);
            mCameraSurfaceView.setVisibility(View.GONE);
            mRectOnCamera.setVisibility(View.GONE);
            mIvPreview.setVisibility(View.VISIBLE);
            // Restores the normal button colour that showRecognizingState replaced.
            mTakePic.setBackgroundColor(getResources().getColor(R.color.base_color));
        }
    }

    @Override
    public void recError(OCRError ocrError) {
        // An OCR failure discards the photo through resetCamera, unlike a rejected result in
        // recCorrect.
        resetCamera();
        showMessage("无法识别照片中的身份信息，请重新拍摄");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph that supplies mPresenter, with ThetaModule constructed from
        // this activity.
        IdCardPhotoComponent.builder()
                .initialize(appComponent)
                .module(new ThetaModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull final String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Posts the toast to the UI thread, so recError and the other presenter callbacks can call
        // it from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showTextToast(mWeApplication, message, 300);
            }
        });

    }

}
