/*
 * Collects three groups of picked images for a drug error report, checks the typed drug fields and
 * sends the report, uploading a zip of the images first when any exist. The constructor builds one
 * grid adapter per group over the presenter's own lists and hands each to the view. The add
 * methods append to those lists and refresh the matching grid. A submission needs the data
 * returned by validateDrug and, when images exist, a zip path from zipImages or zipFolder before
 * uploadErrorFile is called. uploadErrorFile either submits directly or uploads the zip and chains
 * the submit onto the picture paths the server returns.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.lzy.imagepicker.bean.ImageItem;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract.ErrorReportSubmitModel;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract.ErrorReportSubmitView;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugDetail;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpLodErrorDrugFile;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.ImageGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.ZipUtils;
import log.util.Logger;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DrugUploadPresenter extends com.jess.arms.mvp.BasePresenter<ErrorReportSubmitModel, ErrorReportSubmitView> {
    /**
     * Images for the three grids. Each list is shared with its adapter and passed to the model
     * when zipping. Nothing here ever clears them, so additions build up for the presenter's whole
     * life.
     */
    private List<ImageItem> codeImages = new ArrayList<>();
    private List<ImageItem> remarkImages = new ArrayList<>();
    private List<ImageItem> boxImages = new ArrayList<>();
    private RxErrorHandler errorHandler;
    private ImageLoader imageLoader;
    private Application application;
    private com.jess.arms.base.AppManager appManager;

    private ImageGridAdapter codeAdapter;
    private ImageGridAdapter remarkAdapter;
    private ImageGridAdapter boxAdapter;

    public DrugUploadPresenter(ErrorReportSubmitModel model, ErrorReportSubmitView rootView
        , RxErrorHandler handler
        , Application application
        , ImageLoader imageLoader
        , com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // The second argument tells the three grids apart (1, 2, 3). Only a click whose position
        // equals the image count, the slot just past the last image, asks the view to pick code
        // images. With 2 images, a tap at position 2 opens the picker, while taps at 0 or 1 do
        // nothing here.
        codeAdapter = new ImageGridAdapter(codeImages, 1, new com.jess.arms.base.BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                if (codeImages.size() == position) {
                    mRootView.toSelectCodeImgs();
                }
            }
        });
        mRootView.setAdapter(codeAdapter);

        // Same position rule as the code grid, applied to the remark images.
        remarkAdapter = new ImageGridAdapter(remarkImages, 2, new com.jess.arms.base.BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                if (remarkImages.size() == position) {
                    mRootView.toSelectRemarkImgs();
                }
            }
        });
        mRootView.setRemarkAdapter(remarkAdapter);

        // Same position rule again, applied to the box images.
        boxAdapter = new ImageGridAdapter(boxImages, 3, new com.jess.arms.base.BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                if (boxImages.size() == position) {
                    mRootView.toSelectBoxImgs();
                }
            }
        });
        mRootView.setBoxAdapter(boxAdapter);
    }

    /**
     * Returns null silently when data is null. Otherwise it returns null at the first blank field,
     * checked in the order reason, name, standard, spec, after showing that field's hint; for
     * example, a blank name and a blank spec show only the drug-name hint. Data is written only
     * after all four checks pass, so a rejected call leaves it unchanged, and the value returned
     * is the same instance that was passed in.
     */
    public DrugDetail.DataBean validateDrug(DrugDetail.DataBean data, String reason, String name, String standard, String spec) {
        if (data == null) {
            return null;
        }

        if (FormatUtils.isBlank(reason)) {
            mRootView.showMessage(application.getString(R.string.hint_description));
            return null;
        }

        if (FormatUtils.isBlank(name)) {
            mRootView.showMessage(application.getString(R.string.hint_drug_name));
            return null;
        }

        if (FormatUtils.isBlank(standard)) {
            mRootView.showMessage(application.getString(R.string.hint_standard));
            return null;
        }

        if (FormatUtils.isBlank(spec)) {
            mRootView.showMessage(application.getString(R.string.hint_box_standard));
            return null;
        }

        data.setDrugName(name);
        data.setApprovalNumber(standard);
        data.setPackingSpec(spec);
        data.setRemark(reason);

        return data;
    }

    public String zipImages(String pdtName, Activity activity, List<ImageItem>... imgArray) {
        // 参数中的图片数组不使用，始终打包当前三组图片
        return mModel.zipImages(pdtName, activity, codeImages, remarkImages, boxImages);
    }

    /**
     * Submits with no uploaded pictures, so all three picture paths reach buildSubmitParams as
     * empty strings. Loading is shown on subscribe and hidden after either a success or a failure
     * reply.
     */
    public void submitDrug(DrugDetail.DataBean data) {
        Map<String, String> params = mModel.buildSubmitParams(data, "", "", "");

        mModel.submitDrug(params)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(() -> mRootView.showLoading())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {

                @Override
                public void onNext(Bean bean) {
                    handleResult(bean);
                }

                public void handleResult(Bean bean) {
                    if (bean.isSuccess()) {
                        mRootView.commitSuccess("提交成功");
                    } else {
                        mRootView.showMessage(bean.msg);
                    }
                    mRootView.hideLoading();
                }
            });
    }

    /**
     * 上传压缩包
     */
    public void uploadErrorFile(String filePath, DrugDetail.DataBean data) {
        Logger.log("filePath = " + filePath);
        File file = new File(filePath);
        RequestBody fileRQ = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("errorFile", file.getName(), fileRQ);

        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("directory", "feedback");
        params.put("type", "zip");
        // The sign is computed over userId, directory and type, keyed by the token, before the
        // token itself is added. Because of this order the token is not part of the signed map,
        // and moving the token line up would change the signature.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());

        // When all three groups are empty, the zip is not uploaded and the report goes out through
        // submitDrug instead.
        if (codeImages.size() <= 0
            && remarkImages.size() <= 0
            && boxImages.size() <= 0) {
            submitDrug(data);
        } else {
            // retryWhen sits on the upload source only. A failing upload is resubscribed up to 3
            // times with a delay of 2 between tries, while the submit chained in flatMap is never
            // retried.
            mModel.uploadImage(params, part)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())
                .flatMap(new Func1<UpLodErrorDrugFile, Observable<Bean>>() {
                    @Override
                    public Observable<Bean> call(UpLodErrorDrugFile result) {
                        // A path stays null when the server returns a blank name for that picture.
                        // buildSubmitParams then receives null there, whereas submitDrug passes
                        // empty strings.
                        String codePath = null, infoPath = null, pdtPath = null;
                        // Fallback reply with status 100002 and an upload-failed message. It is
                        // emitted in place of a server reply when the upload is not successful or
                        // buildSubmitParams returns null, so the subscriber below still receives
                        // exactly one Bean.
                        Bean surespotsBack = new Bean();
                        surespotsBack.status = "100002";
                        surespotsBack.msg = "文件上传失败";
                        Observable<Bean> resultBank = Observable.just(surespotsBack);

                        if (result.isSuccess()) {
                            if (!FormatUtils.isBlank(result.getData().getBarCodePicture())) {
                                codePath = mModel.buildPath(result.getData().getBarCodePicture());
                            }

                            if (!FormatUtils.isBlank(result.getData().getDrugInfoPicture())) {
                                infoPath = mModel.buildPath(result.getData().getDrugInfoPicture());
                            }

                            if (!FormatUtils.isBlank(result.getData().getDrugPicture())) {
                                pdtPath = mModel.buildPath(result.getData().getDrugPicture());
                            }

                            Map<String, String> params = mModel.buildSubmitParams(data, codePath, infoPath, pdtPath);
                            if (params == null) {
                                return resultBank;
                            }
                            return mModel.submitDrug(params);
                        }
                        return resultBank;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {

                    @Override
                    public void onNext(Bean bean) {
                        handleResult(bean);
                    }

                    public void handleResult(Bean bean) {
                        if (bean.isSuccess()) {
                            mRootView.commitSuccess("提交成功");
                        } else {
                            mRootView.showMessage(bean.msg);
                        }
                        mRootView.hideLoading();
                    }
                });
        }
    }

    /**
     * Zips the folder on an io thread and calls zipFinished from that same thread, because nothing
     * moves the result back to the main thread.
     */
    public void zipFolder(String folder, String zip) {
        Observable.just(0)
            .subscribeOn(Schedulers.io())
            .subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    File file = new File(folder);
                    Logger.log("file = " + file.listFiles().length);
                    String zipPath = ZipUtils.zipFolder(new File(folder), zip);
                    mRootView.zipFinished(zipPath);
                }
            });
    }

    /**
     * Appends with no limit or duplicate check, then refreshes the code grid. addRemarkImages and
     * addBoxImages do the same for their own groups.
     */
    public void addCodeImages(List<ImageItem> imageList) {
        codeImages.addAll(imageList);
        codeAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the injected helpers after the base cleanup. application is null afterwards, so
     * validateDrug's messages and the submit paths that read it must not run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void addRemarkImages(List<ImageItem> imageList) {
        remarkImages.addAll(imageList);
        remarkAdapter.notifyDataSetChanged();
    }

    public void addBoxImages(List<ImageItem> imageList) {
        boxImages.addAll(imageList);
        boxAdapter.notifyDataSetChanged();
    }

    public int getCodeImageCount() {
        return codeImages.size();
    }

    public int getRemarkImageCount() {
        return remarkImages.size();
    }

    public int getBoxImageCount() {
        return boxImages.size();
    }

    /**
     * True only when every group holds at least one image. This is stricter than uploadErrorFile,
     * which uploads as soon as any one group is non-empty.
     */
    public boolean hasAllImages() {
        return codeImages.size() > 0
            && remarkImages.size() > 0
            && boxImages.size() > 0;
    }
}
