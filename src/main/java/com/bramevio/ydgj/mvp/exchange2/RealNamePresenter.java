/*
 * Drives real-name verification: it validates an ID number, uploads a locally captured ID-card
 * photo, then submits the name, number and uploaded image path. Calls must start with
 * uploadIdCard, which stores the name, number and local path in fields. The upload response maps
 * to a status bean, and only a success status triggers submitRealName, which reads the stored
 * fields and the server file path. On a verified result it updates the cached user and writes
 * masked copies of the name and ID number into that cache. loadCardPhoto is independent and only
 * displays a photo.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.mvp.exchange.RealNameContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.UpLoadFile;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import framework.image.RoundedCornerTransformation;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.FileUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *
 * 上传身份证
 */

public class RealNamePresenter extends com.jess.arms.mvp.BasePresenter<RealNameContract.Model, RealNameContract.View2> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;
    /**
     * Set by uploadIdCard and read later by submitRealName and maskIdentityInfo, so those must not
     * run before an upload call.
     */
    private String realName;
    private String idCardNo;
    /**
     * Server-side path of the uploaded photo, filled only when the upload response status is
     * "000000".
     */
    private String uploadedImagePath;
    /**
     * Local photo file, deleted after the submission returns any status other than "100007".
     */
    private String localImagePath;


    public RealNamePresenter(RealNameContract.Model model, RealNameContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , com.jess.arms.base.AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }

    /**
     * 加载身份证照片
     */
    public void loadCardPhoto(String path) {
        // Loads the image at the given path into the view's card-photo ImageView with rounded
        // corners of 4dp converted to pixels for the device.
        imageLoader.loadImage(application, GlideImageConfig.builder()
                .url(path)
                .transformation(new RoundedCornerTransformation(application, SizeUtils.dp2px(4f)))
                .imageView(mRootView.getCardPhoto())
                .build());
    }

    /**
     * 上传身份证正面照片
     *
     * @param idCardNo 身份证号码
     * @param realName 真实姓名
     * @param fileUrl  文件地址（本地）
     */
    public void uploadIdCard(String idCardNo, String realName, String fileUrl) {
        // The fields are stored before validation, so even a rejected call overwrites the previous
        // name, number and path.
        this.idCardNo = idCardNo;
        this.realName = realName;
        this.localImagePath = fileUrl;
        // A blank number, or one that fails the 18-character ID check, stops the flow with a
        // retake prompt before any upload.
        if (FormatUtils.isBlank(idCardNo) || !RegexUtils.isIDCard18(idCardNo)) {
            mRootView.showMessage("请重新拍摄");
            return;
        }
        File file = new File(fileUrl);
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("application/otcet-stream"),
                        file
                );
        // Sends the file bytes as the multipart field "aFile", with the file's own name as the
        // filename.
        MultipartBody.Part iconFile = MultipartBody.Part.createFormData("aFile",
                file.getName(),
                requestFile);
        // A failed upload is retried up to 3 times, with a delay set by the second argument,
        // before the error reaches the subscriber.
        mModel.uploadCardPhoto(buildUploadParams(), iconFile)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .flatMap(new Func1<UpLoadFile, Observable<Bean>>() {
                    @Override
                    public Observable<Bean> call(UpLoadFile upLoadFile) {
                        Observable<Bean> observable = null;
                        if (upLoadFile.status.equals("000000")) {
                            uploadedImagePath = upLoadFile.filePath;
                            Bean bean = new Bean();
                            bean.status = "000000";
                            bean.msg = "文件上传成功";
                            observable = Observable.just(bean);
                        } else {
                            Bean bean = new Bean();
                            bean.status = "100002";
                            bean.msg = "文件上传失败";
                            observable = Observable.just(bean);
                        }
                        return observable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(Bean upLoadFile) {
                        mRootView.hideLoading();
                        timber.log.Timber.tag(TAG).d(upLoadFile.status);
                        mRootView.showMessage(upLoadFile.msg);
                        // Submission is chained only after a successful upload, because
                        // submitRealName needs uploadedImagePath, which only that branch sets.
                        if (upLoadFile.status.equals("000000")) {
                            submitRealName();
                        }
                    }
                });
    }

    /**
     * 提交实名认证数据
     */
    private void submitRealName() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("realName", realName);
        params.put("idCardNo", idCardNo);
        params.put("idCardImg", uploadedImagePath);
        // The sign is computed over userId, realName, idCardNo and idCardImg, keyed by the token,
        // before the token is put into the map, so the token is not among the signed entries.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        mModel.queryRealName(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        timber.log.Timber.tag(TAG).d(throwable.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(Bean b) {
                        mRootView.hideLoading();
                        // Status "100007" only reports success to the view; it skips deleting the
                        // local photo, updating the cache and masking.
                        if ("100007".equals(b.status)) {
                            mRootView.realNameSuccess();
                        } else {
                            //删除本地图片
                            FileUtils.deleteFile(localImagePath);
                            if (b.isSuccess()) {
                                mRootView.realNameSuccess();
                                mRootView.showMessage(b.msg);
                                //刷新全局缓存信息
                                AppCache.getUserMessage().setIsRealName(1);
                                maskIdentityInfo();
                            } else {
                                mRootView.showMessage(b.msg);
                            }
                        }
                    }
                });
    }

    /**
     * 隐藏身份证信息
     */
    private void maskIdentityInfo() {
        String userName;
        // A name of 2 characters hides the first one, so "Li" becomes "*i". For longer names, all
        // but the last two characters become stars, so "Anna" becomes "**na". A name of length 0
        // or 1 is kept unchanged.
        if (realName.length() == 2) {
            userName = new StringBuffer(realName).replace(0, 1, "*").toString();
        } else if (realName.length() > 2) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < (realName.length() - 2); i++) {
                buffer.append("*");
            }
            userName = new StringBuffer(realName).replace(0, realName.length() - 2, buffer.toString()).toString();
        } else {
            userName = realName;
        }
        // Replaces the first 14 characters with 14 stars, leaving the last 4 visible; an
        // 18-character number therefore becomes 14 stars followed by its final 4 characters.
        String userIdentity = new StringBuffer(idCardNo).replace(0, 14, "**************").toString();
        AppCache.getUserMessage().setShowRealName(userName);
        AppCache.getUserMessage().setShowIdCardNo(userIdentity);
    }

    /**
     * 构建上传参数
     */
    private Map<String, String> buildUploadParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("directory", "IDCard");
        params.put("type", "!zip");
        // The sign covers userId, directory and type, keyed by the token, and the token itself is
        // added only after signing.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    @Override
    public void onDestroy() {
        // Clears the collaborators after the base teardown; loadCardPhoto and new subscriptions
        // must not be used afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
