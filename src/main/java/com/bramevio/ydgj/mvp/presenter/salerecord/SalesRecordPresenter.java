/*
 * Runs a sales-record form. `selectedDrugs` holds the drugs still available to pick, loaded from
 * the server; the dialog moves them into `drugList`, which the form adapter shows, and removing
 * one moves it back. Receipt photos are captured or picked, scaled, saved and uploaded, and the
 * returned server paths are kept as `ticketImgPath` and `secondImgPath`. `submitRecord` checks the
 * drugs and the ticket image, routes the first-ever submission through an example screen, then
 * posts a signed request. On every rejected path it calls `enableSubmit` so the user can try
 * again.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.salerecord2.SalesRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.UpLoadFile;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.DrugData;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.SaleRecordAdapter;
import com.bramevio.ydgj.mvp.view.dialog.SelectDrugDialog;

import framework.SalesKeys;
import framework.image.RoundedCornerTransformation;
import framework.rx.ErrorSubscriber;
import framework.tools.CommonUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public class SalesRecordPresenter extends BasePresenter<SalesRecordContract.Model, SalesRecordContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;    //用于加载图片的管理类
    private AppManager appManager;

    /**
     * The pool of drugs not yet in the form. It is passed to the dialog and replaced as a whole by
     * `loadSalesDrugs`.
     */
    private ArrayList<SalesDrugBean.DataBean> selectedDrugs = new ArrayList<>();
    /**
     * The drugs in the form. The adapter holds this same instance, so it is changed in place and
     * never reassigned.
     */
    private List<SalesDrugBean.DataBean> drugList = new ArrayList<>();
    /**
     * Server path of the main receipt image. It is set by an upload of type 1 or by
     * `showTicketImage`, and it must be non-empty for `submitRecord` to proceed.
     */
    private String ticketImgPath;
    /**
     * Server path of the optional second image, set by an upload of type 2. When present, it is
     * appended after a comma in the submitted image string.
     */
    private String secondImgPath;
    private SaleRecordAdapter drugAdapter;
    private SelectDrugDialog dialog;
    private Boolean canSubmit = true;

    /**
     * The type from the most recent `uploadImage` call, read only when the upload response
     * arrives.
     */
    private int pictureType;

    public SalesRecordPresenter(SalesRecordContract.Model model, SalesRecordContract.View2 view
            , RxErrorHandler errorHandler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // The adapter is bound to the view at construction, before any drug data exists.
        drugAdapter = new SaleRecordAdapter(drugList);
        view.setAdapter(drugAdapter);
    }


    public void onPrepare() {

    }

    /**
     * A blank url loads nothing. Otherwise the image goes into the view's ticket image with 8-unit
     * rounded corners and a fallback picture on error.
     */
    private void loadTicketImage(String url) {
        if (!FormatUtils.isBlank(url)) {
            imageLoader.loadImage(application, GlideImageConfig.builder()//构建完成
                    .url(url)//图片源
                    .imageView(mRootView.getTicketImg())//imageview
                    .transformation(new RoundedCornerTransformation(application, 8))//glide内置叠加图片形状样式的对象
                    .errorPic(R.mipmap.head_default_man)//设置错误的图片
                    .build());
        }
    }

    /**
     * The signature covers only userId, directory and type. sign and token are added after
     * signing, and the token also serves as the signing key.
     */
    private Map<String, String> buildSignedParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("directory", "sales");
        params.put("type", "!zip");
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * A new dialog is built on each call from the current pool, and it is shown only when the pool
     * is not empty.
     */
    public void showSelectedDrugs() {
        dialog = new SelectDrugDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(SalesKeys.Companion.getSalesBeanTable(), selectedDrugs);
        dialog.setArguments(args);
        if (selectedDrugs.size() > 0) {
            mRootView.showDialog(dialog);
        } else {
            mRootView.showMessage("没有药品了");
        }
    }

    /**
     * The count is reset to 0, so `submitRecord` rejects the form until the user sets a count of
     * at least 1. The removal depends on the bean's `equals` matching the pooled object.
     */
    public void selectDrug(SalesDrugBean.DataBean drug) {
        selectedDrugs.remove(drug);
        drug.setCount(0);
        drugList.add(drug);
        drugAdapter.notifyDataSetChanged();
    }

    /**
     * `drug.getPosition()` must be the item's current index in `drugList`. The object stored at
     * that index is returned to the pool, and every later item then moves down one place.
     */
    public void deselectDrug(SalesDrugBean.DataBean drug) {
        selectedDrugs.add(drugList.get(drug.getPosition()));
        drugList.remove(drug.getPosition());
        drugAdapter.notifyDataSetChanged();
    }

    /**
     * Swaps in the edited bean at the same index without notifying the adapter.
     */
    public void updateDrug(SalesDrugBean.DataBean drug) {
        int position = drug.getPosition();
        drugList.remove(position);
        drugList.add(position, drug);
    }

    /**
     * The local image is previewed right away, then the file is uploaded as multipart field
     * "aFile" with signed params. A server status of "000000" stores the path in the slot chosen
     * by the type (1 or 2); any other type is still reported as a success but stores nothing.
     */
    public void uploadImage(File file, String url, int type) {
        pictureType = type;
        loadTicketImage(url);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("aFile", file.getName(), requestFile);
        // `RetryWithDelay(3, 2)` resubscribes a failed request up to 3 times, 2 seconds apart,
        // before the error reaches the subscriber.
        mModel.uploadImage(buildSignedParams(), body)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This is placed after `subscribeOn`, so the loading view is shown on the
                        // thread that subscribes rather than on the io thread.
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<UpLoadFile, Observable<Bean>>() {
                    @Override
                    public Observable<Bean> call(UpLoadFile upLoadFile) {
                        // The upload response is turned into a `Bean` with status "000000" or
                        // "100002", so one subscriber handles both outcomes.
                        Observable<Bean> observable;
                        if (upLoadFile.status.equals("000000")) {
                            if (pictureType == 1) {
                                ticketImgPath = upLoadFile.filePath;
                            } else if (pictureType == 2) {
                                secondImgPath = upLoadFile.filePath;
                            }
                            Bean success = new Bean();
                            success.status = "000000";
                            success.msg = "文件上传成功";
                            observable = Observable.just(success);
                        } else {
                            Bean error = new Bean();
                            error.status = "100002";
                            error.msg = "文件上传失败";
                            observable = Observable.just(error);
                        }
                        return observable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.<Bean>bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {

                    @Override
                    public void onNext(Bean bean) {
                        // Loading is hidden only here, in the value path.
                        mRootView.hideLoading();
                        timber.log.Timber.tag(TAG).d(bean.status);
                        if (bean.status.equals("000000")) {
                            mRootView.updateSuccess(bean.msg);
                        } else {
                            mRootView.updateFailed(bean.msg);
                        }
                    }
                });
    }

    /**
     * Portrait images (w <= h) are scaled to newWith by newHeight; landscape ones swap the targets
     * so the long side gets newHeight. For 750x1000 targets, a 3000x4000 image gives scale 0.25 by
     * 0.25, which is 750x1000, and a 4000x3000 image gives 0.25 by 0.25, which is 1000x750. An
     * undecodable path yields null, and `getWidth` then throws.
     */
    public Bitmap scaleBitmap(String imgPath, double newWith, double newHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        options.inJustDecodeBounds = false;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float sx, sy;
        Matrix matrix = new Matrix();
        if (w <= h) {
            sx = (float) (newWith / w);
            sy = (float) (newHeight / h);
        } else {
            sx = (float) (newHeight / w);
            sy = (float) (newWith / h);
        }
        matrix.postScale(sx, sy);
        Bitmap mbitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        //如果不回收会存在内存堆积的情况
        if (mbitmap != bitmap) {
            bitmap.recycle();
        }
        return mbitmap;
    }

    /**
     * Asks the model for a new camera-style path, reports that path to the view, and writes the
     * bitmap there as JPEG at quality 80.
     */
    public File saveBitmapToFile(Bitmap bitmap, Activity activity) throws IOException {
        String photoPath = mModel.getImagePath(activity, null, true);
        mRootView.setImgPath(photoPath);
        File file = new File(photoPath);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream);
        bufferedOutputStream.flush();
        bufferedOutputStream.close();
        return file;
    }

    public void showTicketImage(ImageView image) {
        // Moves the second image into the ticket slot and empties the second slot, so a later
        // submission sends one image, not a pair.
        ticketImgPath = secondImgPath;
        secondImgPath = "";
        imageLoader.loadImage(application, GlideImageConfig.builder()//构建完成
                .url("https://files.example/" + ticketImgPath)//图片源
                .imageView(image)//imageview
                .transformation(new RoundedCornerTransformation(application, 8))//glide内置叠加图片形状样式的对象
                .errorPic(R.mipmap.head_default_man)//设置错误的图片
                .build());
    }


    public void openCamera(String path) {
        // Without mounted external storage, no permission request is made.
        if (!CommonUtils.isSdCardMounted()) {
            mRootView.showMessage("没有SD卡");
        } else {
            com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        Uri cameraImageUri = Uri.fromFile(new File(path));
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    } else {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.DATA, path);
                        Uri uri = application.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    }
                    mRootView.toCamera(intent);
                }

                @Override
                public void onRequestPermissionFailure() {
                    mRootView.showMessage(application.getString(
                            R.string.no_camera_permission));
                }
            }, mRootView.getRxPermissions(), mRootView, errorHandler);
        }
    }

    /**
     * A blank resolved path is reported as a failure, with no Uri handling.
     */
    public void handleImageResult(Activity activity, Uri rawUri, boolean isCamera) {
        String path = mModel.getImagePath(activity, rawUri, isCamera);
        if (!FormatUtils.isBlank(path)) {
            mRootView.setPathSuccess(rawUri, path, isCamera);
        } else {
            mRootView.setPathFailed();
        }
    }

    /**
     * The checks run in this order: at least one drug, every count at least 1, a non-empty ticket
     * image, then the first-upload flag. Each failed check shows a message or screen, re-enables
     * submit and returns without a request.
     */
    public void submitRecord(String remark) {
        if (drugList.size() < 1) {
            mRootView.showMessage("请选择药品");
            mRootView.enableSubmit();
            return;
        }
        for (SalesDrugBean.DataBean drug : drugList) {
            if (drug.getCount() < 1) {
                mRootView.showMessage("药品数量不可为0");
                mRootView.enableSubmit();
                return;
            }
        }
        if (ticketImgPath != null && !ticketImgPath.isEmpty()) {
            int firstFlag = SPUtils.getInstance().getInt(SalesKeys.Companion.getFirstUpTicketFlag());
            // On the first submission, the example screen opens and the flag is stored as 1, but
            // nothing is sent, so the user must submit again. A missing key reads as a value other
            // than 1.
            if (firstFlag != 1) {
                mRootView.toExampleActivity();
                SPUtils.getInstance().put(SalesKeys.Companion.getFirstUpTicketFlag(), 1);
                mRootView.enableSubmit();
                return;
            }
        } else {
            mRootView.showMessage("请上传票据图片");
            mRootView.enableSubmit();
            return;
        }
        String imgStr;
        // With paths "a.jpg" and "b.jpg", the image string is "a.jpg,b.jpg"; an empty second path
        // sends "a.jpg" alone.
        if (secondImgPath != null && !secondImgPath.isEmpty()) {
            imgStr = ticketImgPath + "," + secondImgPath;
        } else {
            imgStr = ticketImgPath;
        }
        List<DrugData> salesDrugs = new ArrayList<>();
        // Each drug becomes an id and count pair, both as strings, serialized together as one JSON
        // array.
        for (SalesDrugBean.DataBean drug : drugList) {
            DrugData drugData = new DrugData();
            drugData.setDrugId("" + drug.getDrugId());
            drugData.setNum("" + drug.getCount());
            salesDrugs.add(drugData);
        }
        Gson gson = new Gson();
        String drugStr = gson.toJson(salesDrugs);

        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", "" + AppCache.getDrugstoreId());
        params.put("img", imgStr);
        params.put("drugData", drugStr);
        if (remark != null && !remark.isEmpty()) {
            params.put("desc", remark);
        }
        // The signature covers userId, drugstoreId, img, drugData and desc if present. sign and
        // token are added afterward.
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        // In RxJava 1, the `subscribeOn` nearest the source decides the thread, so the request
        // runs on the io scheduler.
        mModel.submitSaleRecord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(Schedulers.immediate())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request re-enables submit so the form can be sent again.
                        mRootView.enableSubmit();
                        timber.log.Timber.tag(TAG).d(throwable.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView, true) {

                    @Override
                    public void onNext(Bean bean) {
                        // Status "000000" parses to 0, so it skips this branch and is then matched
                        // as a string. A non-numeric status would throw here.
                        if (Integer.parseInt(bean.status) == 100001) {
                            mRootView.tokenFailure();
                        } else if ("000000".equals(bean.status)) {
                            // Submit is not re-enabled on success.
                            mRootView.addRecordSuccess(bean.msg);
                        } else {
                            mRootView.showMessage(bean.msg);
                            mRootView.enableSubmit();
                        }
                    }
                });
    }

    /**
     * Fetches the drugs for the cached user and drugstore with a signed request, and puts the
     * result in the pick pool.
     */
    public void loadSalesDrugs() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", "" + AppCache.getDrugstoreId());
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        mModel.getSalesDrug(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Loading is hidden only on completion, not on error.
                        mRootView.hideLoading();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        timber.log.Timber.tag(TAG).d(throwable.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<SalesDrugBean>(application, errorHandler, mRootView) {

                    @Override
                    public void onNext(SalesDrugBean salesDrugBean) {
                        // Any status other than 100001 counts as usable here. Non-null data then
                        // replaces the whole pool, including drugs already moved into the form.
                        if (Integer.parseInt(salesDrugBean.getStatus()) == 100001) {
                            mRootView.tokenFailure();
                        } else {
                            if (salesDrugBean.getData() != null) {
                                selectedDrugs = (ArrayList<SalesDrugBean.DataBean>) salesDrugBean.getData();
                            }
                        }
                    }
                });
    }


    public void clearSecondImgPath() {
        // An empty string counts as no second image in `submitRecord`.
        secondImgPath = "";
    }


    public void clearImgPath() {
        // An empty ticket path makes `submitRecord` ask for a receipt image again.
        ticketImgPath = "";
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
