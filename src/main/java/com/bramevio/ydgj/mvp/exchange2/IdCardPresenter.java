/*
 * Displays an image in an ImageView and runs ID-card recognition on an image file through the OCR
 * SDK. recognizeIdCard configures a request with the card side, direction detection and image
 * quality, then passes the SDK's asynchronous result or error to the view. initAccessToken asks
 * the SDK for an access token using a key and secret. Every operation reads the application and
 * image loader fields, which onDestroy sets to null.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;
import android.widget.ImageView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.mvp.exchange.IdCardOcrContract;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the View2 side of the ID-card OCR contract; its model is passed to the base class.
 */
public class IdCardPresenter extends BasePresenter<IdCardOcrContract.Model, IdCardOcrContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public IdCardPresenter(IdCardOcrContract.Model model, IdCardOcrContract.View2 rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 加载图片
     */
    public void loadImage(ImageView imageView, String path) {
        // The injected image loader is handed a Glide config in which path is used as the URL as
        // given, without any conversion.
        imageLoader.loadImage(application,
                GlideImageConfig.builder()
                        .url(path)
                        .imageView(imageView)
                        .build());
    }

    /**
     * 识别身份证
     *
     * @param idCardSide 身份证正反面
     * @param filePath   图片路径
     */
    public void recognizeIdCard(String idCardSide, String filePath) {
        // 身份证识别
        IDCardParams param = new IDCardParams();
        // filePath is wrapped as it stands; no existence check is made here.
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        // The SDK reports back through this listener. recCorrect is called only for a non-null
        // result, so a null result produces no call to the view at all.
        OCR.getInstance(application).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    mRootView.recCorrect(result);
                }
            }

            @Override
            public void onError(OCRError error) {
                // SDK errors are passed to the view unchanged.
                mRootView.recError(error);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. Afterwards loadImage and the OCR calls would read null
        // fields, so they must not run after onDestroy.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Returns the injected handler, or null once onDestroy has run.
     */
    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * 初始化 AccessToken（AK/SK 方式）
     */
    public void initAccessToken() {
        // The application is used both to get the SDK instance and as the context argument; the
        // SDK answers through the listener.
        OCR.getInstance(application).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
            }
        }, application, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }
}
