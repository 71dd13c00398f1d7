/*
 * Backs the screen for editing a sales record that already exists: it holds the drugs attached to
 * the record, the drugs still available to add and the receipt images, and posts the edited record
 * to the server. bindSalesDetail seeds these lists from the loaded record. It must run before any
 * picture tap or upload, because those read salesOrderBean's image flags. loadSalesDrugs fills the
 * pickable list and strips drugs already attached, while selectDrug and unselectDrug move a bean
 * between the two lists. Picture listeners set clickIndex, and uploadImage writes the returned
 * path into both image lists at that index. submitSalesRecord validates all of this and sends it
 * as a signed map.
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.salerecord.StateRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.mine.UpLoadFile;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.DrugData;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.DrugAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.StatePicAdapter;
import com.bramevio.ydgj.mvp.view.dialog.SalesDetailDialog;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.EditPicHolder;

import timber.log.Timber;

import framework.SalesKeys;
import framework.rx.ErrorSubscriber;
import framework.tools.CommonUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SalesRecordEditPresenter2 extends com.jess.arms.mvp.BasePresenter<StateRecordContract.Model, StateRecordContract.View2> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    private final DrugAdapter drugAdapter;
    private final StatePicAdapter picAdapter;
    /**
     * Drugs the user can still add, shown by the picker dialog; filled by loadSalesDrugs and fed
     * back by unselectDrug.
     */
    private ArrayList<SalesDetailBean.DataBean.SalesDetailListBean> salesSelectedList = new ArrayList<>();//可选药品
    /**
     * Drugs attached to the record; the drug adapter is built on this list and the submit payload
     * is built from it.
     */
    private List<SalesDetailBean.DataBean.SalesDetailListBean> stateSalesList = new ArrayList<>();//已添加药品
    /**
     * Server-relative image paths, joined into the "img" field on submit; kept at the same indices
     * as stateUploadList.
     */
    private List<String> stateRecordList = new ArrayList<>();
    /**
     * Entries shown by the picture adapter, full URLs plus at most one empty string that the code
     * appends as a trailing placeholder.
     */
    private List<String> stateUploadList = new ArrayList<>();
    private SalesDetailDialog dialog;
    private Boolean enableSubmit = true;

    /**
     * Index in the image lists that the next successful upload writes to, set by the tap and add
     * listeners.
     */
    private int clickIndex;
    /**
     * Number of images the record had when bound; caps when the upload path may append a new
     * placeholder.
     */
    private int idIndex;
    /**
     * The record being edited, set by bindSalesDetail; its imgFlag string is read on every picture
     * tap and upload.
     */
    private SalesDetailBean.DataBean salesOrderBean;

    @Inject
    public SalesRecordEditPresenter2(StateRecordContract.Model model, StateRecordContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // Every method that changes stateSalesList calls notifyDataSetChanged on this adapter
        // afterwards.
        drugAdapter = new DrugAdapter(stateSalesList);
        mRootView.setAdapter(drugAdapter);


        picAdapter = new StatePicAdapter(stateUploadList);
        mRootView.setTicketPicAdapter(picAdapter);
        // The listeners only read salesOrderBean when tapped, so registering them before
        // bindSalesDetail runs is fine.
        loadDrugPic();
    }

    public void onPlaceholder() {
    }

    private void loadDrugPic() {
        picAdapter.setTicketListener(new EditPicHolder.TicketClickListener() {
            @Override
            public void onTicketClick(View view, int position) {
                // imgFlag holds one comma-separated flag per original image. A tapped original
                // becomes the replace target only when its flag is 0, and any position past the
                // flags always does. Example: with "1,0", tapping 1 sets clickIndex to 1 and
                // tapping 0 leaves it as it was.
                String[] imgArr = salesOrderBean.getImgFlag().split(",");
                if (position < imgArr.length) {

                    if (Integer.valueOf(imgArr[position]) == 0) {
                        clickIndex = position;
                    }

                } else {
                    clickIndex = position;
                }
                // The zoom path comes from stateRecordList, so the tapped position has to exist
                // there as well.
                mRootView.toPhotoZoom("https://files.example//" + stateRecordList.get(position));
            }
        });
        //点击添加图片回调
        picAdapter.setAddListener(new EditPicHolder.AddClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                // Tapping the placeholder makes its position the insert index for the coming
                // upload.
                clickIndex = position;
                mRootView.showPhotoDialog();

            }
        });
        //点击删除图片回调
        picAdapter.setCloseListener(new EditPicHolder.CloseClickListener() {
            @Override
            public void onClose(View view, int position) {
                // Both lists drop the same position, so their indices stay aligned; one
                // placeholder is then put back at the end if none is left.
                stateRecordList.remove(position);
                stateUploadList.remove(position);
                if (!stateUploadList.contains("")) {
                    stateUploadList.add(stateUploadList.size(), "");
                }
                picAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Needs external storage and camera permission; path is where the camera app is asked to write
     * the photo.
     */
    public void takePhoto(final String path) {
        if (!CommonUtils.isSdCardMounted()) {
            mRootView.showMessage("没有SD卡");
            return;
        }
        com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // 调用系统相机
                Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                } else {

                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, path);
                    it.putExtra(MediaStore.EXTRA_OUTPUT, application.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
                }
                //打开系统相机
                mRootView.toCamera(it);
            }

            @Override
            public void onRequestPermissionFailure() {
                mRootView.showMessage(application.getString(R.string.no_camera_permission));
            }
        }, mRootView.getRxPermissions(), mRootView, errorHandler);

    }

    /**
     * The quantity is reset to 0, so submitSalesRecord refuses the record until the user enters a
     * count for this drug.
     */
    public void selectDrug(SalesDetailBean.DataBean.SalesDetailListBean stateRecordBean) {
        salesSelectedList.remove(stateRecordBean);
        stateRecordBean.setNum(0);
        stateSalesList.add(stateRecordBean);
        drugAdapter.notifyDataSetChanged();
    }

    /**
     * The target box is turned to match the photo's orientation. A portrait image maps width to
     * newWidth, a landscape one maps width to newHeight. Example: 4000x3000 with targets 720x1280
     * takes the else branch, so the factors are 1280/4000 = 0.32 and 720/3000 = 0.24, giving
     * 1280x720.
     */
    public Bitmap scaleBitmap(String origPath, double newWidth, double newHeight) {
        // BitmapFactory.Options用于设定图片参数
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(origPath);
        opt.inJustDecodeBounds = false; // 设为 false
        // 读取图片高度和宽度
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth;
        float scaleHeight;
        if (width <= height) {
            scaleWidth = (float) (newWidth / width);
            scaleHeight = (float) (newHeight / height);
        } else {
            scaleWidth = (float) (newHeight / width);
            scaleHeight = (float) (newWidth / height);
        }

        // resize the bit map
        matrix.postScale(scaleWidth, scaleHeight);
        // The filter flag smooths the rescale; createBitmap may hand back the source itself when
        // nothing changes.
        Bitmap scaledBmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);

        // recycle the old sourceBitmap
        if (scaledBmp != bmp) {
            bmp.recycle();
        }
        return scaledBmp;
    }

    /**
     * The model supplies a fresh camera-style path (no Uri, isCamera true), which the view stores
     * before the bitmap is written there as JPEG at quality 80.
     */
    public File saveBitmapToFile(Bitmap bitmap, Activity activity) throws IOException {


        String path = mModel.getImagePath(activity, null, true);
        mRootView.setImgPath(path);
        File file = new File(path);
        //创建文件流
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        //压缩并存入到文件流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return file;
    }

    /**
     * A blank resolved path means the picked or captured image could not be located, and the view
     * is told it failed.
     */
    public void handlePhotoResult(Activity activity,Uri uri, boolean isCamera) {
        String path = mModel.getImagePath(activity, uri, isCamera);
        if (!FormatUtils.isBlank(path)) {
            mRootView.setPathSuccess(uri, path, isCamera);
        } else {
            mRootView.setPathFailed();
        }
    }

    /**
     * Posts the file as multipart field "aFile". Up to three retries are made, with a delay of 2
     * between them, before the error reaches the subscriber.
     */
    public void uploadImage(File file) {
        final RequestBody imgFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("aFile", file.getName(), imgFile);

        Map map = new HashMap<>();
        map.put("userId", AppCache.getUserMessage().getId() + "");
        map.put("directory", "sales");
        map.put("type", "!zip");
        // The signature covers userId, directory and type only, because the token is added after
        // it and is used as the signing key.
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());

        mModel.uploadImage(map, imgPart)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<UpLoadFile, Observable<Bean>>() {
                    @Override
                    public Observable<Bean> call(UpLoadFile stringBaseJson) {
                        Bean baseJson;
                        if (stringBaseJson.status.equals("000000")) {

                            // Overwrites whatever sat at clickIndex, a placeholder or an earlier
                            // image, with the full URL of the new file.
                            stateUploadList.remove(clickIndex);
                            stateUploadList.add(clickIndex, "https://files.example/" + stringBaseJson.filePath);

                            String[] imgArr = salesOrderBean.getImgFlag().split(",");
                            // Same placeholder rule as in bindSalesDetail: with fewer than 2 entries
                            // an add slot is appended. Otherwise one is appended only while the
                            // list has at most idIndex entries, fewer than 4, and the last imgFlag
                            // is 1.
                            if (stateUploadList.size() < 2 && !stateUploadList.contains("")) {
                                stateUploadList.add(stateUploadList.size(), "");
                            } else if (stateUploadList.size() <= idIndex && !stateUploadList.contains("") && stateUploadList.size() < 4 && Integer.valueOf(imgArr[imgArr.length - 1]) == 1) {
                                stateUploadList.add(stateUploadList.size(), "");
                            }

                            // When uploading into the trailing placeholder, clickIndex equals the
                            // list size, so nothing is removed and the add below appends. Example:
                            // two paths stored and clickIndex 2 gives a third entry.
                            if (stateRecordList.size() > clickIndex) {
                                stateRecordList.remove(clickIndex);
                            }

                            stateRecordList.add(clickIndex, stringBaseJson.filePath);
                            baseJson = new Bean();
                            baseJson.status = "000000";
                            baseJson.msg = "文件上传成功";
                            // A failed upload status is turned into a Bean rather than an error,
                            // so onNext handles both outcomes.
                            return Observable.just(baseJson);
                        } else {
                            baseJson = new Bean();
                            baseJson.status = "100002";
                            baseJson.msg = "文件上传失败";
                            return Observable.just(baseJson);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {

                    @Override
                    public void onNext(Bean baseJson) {
                        // Loading is hidden here only; stream errors are left to ErrorSubscriber.
                        mRootView.hideLoading();
                        Timber.tag(TAG).d(baseJson.status);
                        if (baseJson.status.equals("000000")) {
                            mRootView.updateSuccess(baseJson.msg);
                            picAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.updateFailed(baseJson.msg);
                        }
                    }
                });
    }

    /**
     * Drops from the pickable list every drug that matches an attached one on id, name and packing
     * spec.
     */
    private void removeData() {
        List<Integer> removeList = new ArrayList<>();
        for (int i = 0; i < salesSelectedList.size(); i++) {
            for (int j = 0; j < stateSalesList.size(); j++) {
                if (salesSelectedList.get(i).getDrugId().equals(stateSalesList.get(j).getDrugId())
                        && salesSelectedList.get(i).getDrugName().equals(stateSalesList.get(j).getDrugName())
                        && salesSelectedList.get(i).getPackingSpec().equals(stateSalesList.get(j).getPackingSpec())) {
                    removeList.add(i);
                }
            }
        }

        // remove from the back so the stored indices stay valid
        for (int i = removeList.size() - 1; i >= 0; i--) {
            // intValue() picks remove(int), which removes by index; passing the Integer would call
            // remove(Object) instead.
            salesSelectedList.remove(removeList.get(i).intValue());
        }
    }

    /**
     * Puts the bean back into the pickable list so the dialog can offer it again.
     */
    public void unselectDrug(SalesDetailBean.DataBean.SalesDetailListBean stateRecordBean) {
        stateSalesList.remove(stateRecordBean);
        salesSelectedList.add(stateRecordBean);
        drugAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog gets the pickable list as its arguments; when that list is empty a message is
     * shown and the dialog is not opened.
     */
    public void showSelectedDrugs() {
        dialog = new SalesDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(SalesKeys.Companion.getStateSalesBeanKey(), salesSelectedList);
        dialog.setArguments(bundle);
        if (salesSelectedList.size() <= 0) {
            mRootView.showMessage("没有药品了");
            return;
        }
        mRootView.showDialog(dialog);
    }

    /**
     * Checks run in this order: at least one drug, every quantity at least 1, at least one image.
     * Each failure re-enables the submit button and returns.
     */
    public void submitSalesRecord(String str) {

        if (stateSalesList.size() < 1) {
            mRootView.showMessage("请选择药品");
            mRootView.submitEnable();
            return;
        }
        for (SalesDetailBean.DataBean.SalesDetailListBean bean : stateSalesList) {
            if (bean.getNum() < 1) {
                mRootView.showMessage("药品数量不可为0");
                mRootView.submitEnable();
                return;
            }
        }

        // The preference flag is set to 1 right after, so the example screen only opens on the
        // first submit on this device.
        if (SPUtils.getInstance().getInt(SalesKeys.Companion.getFirstUpTicketFlag()) != 1) {
            mRootView.toExampleActivity();
            mRootView.submitEnable();
        }

        SPUtils.getInstance().put(SalesKeys.Companion.getFirstUpTicketFlag(), 1);


        if (stateRecordList.size() <= 0) {
            mRootView.showMessage("请上传票据图片");
            mRootView.submitEnable();
            return;
        }

        // Builds ",a,b" for paths a and b; the replaceFirst below removes the leading commas,
        // giving "a,b".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < stateRecordList.size(); i++) {
            stringBuilder.append("," + stateRecordList.get(i));
        }
        List<DrugData> drugDataList = new ArrayList<>();
        // Each drug is sent as id, quantity and status, all as strings, in a JSON array.
        for (SalesDetailBean.DataBean.SalesDetailListBean bean : stateSalesList) {
            DrugData drugData = new DrugData();
            drugData.setDrugId(bean.getDrugId() + "");
            drugData.setNum(bean.getNum() + "");
            drugData.setStatus(bean.getStatus() + "");
            drugDataList.add(drugData);
        }

        Gson gson = new Gson();
        String jsonStr = gson.toJson(drugDataList);

        Map map = new HashMap<>();
        map.put("userId", AppCache.getUserMessage().getId() + "");
        map.put("drugstoreId", AppCache.getDrugstoreId() + "");
        map.put("img", stringBuilder.toString().replaceFirst("^,*", ""));
        map.put("drugData", jsonStr);
        // parentId ties the new submission to the record being edited; desc is only sent when it
        // is not empty.
        map.put("parentId", salesOrderBean.getId() + "");
        if (str != null && !str.isEmpty()) {
            map.put("desc", str);
        }
        // As with uploads, the token is left out of the signed fields and used as the key.
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());

        mModel.modifyRecord(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.tag(TAG).d(throwable.getMessage());
                        mRootView.submitEnable();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {


                    @Override
                    public void onNext(Bean bean) {

                        // 100001 goes to tokenFailure. A status of 0 reports success and leaves
                        // the button disabled, and every other status re-enables it.
                        // Integer.parseInt throws if the status is not numeric.
                        if (Integer.parseInt(bean.status) == 100001) {
                            mRootView.tokenFailure();
                            mRootView.submitEnable();
                        } else {
                            if (Integer.parseInt(bean.status) == 0) {
                                mRootView.stateRecordSuccess(bean.msg);
                            } else if (Integer.parseInt(bean.status) == 207004) {
                                mRootView.showMessage(bean.msg);
                                mRootView.submitEnable();
                            } else {
                                mRootView.submitEnable();
                            }
                            mRootView.showMessage(bean.msg);
                        }
                    }
                });

    }

    /**
     * Loads the store's drugs, converts each to a detail bean without a quantity, then removes
     * those already attached to the record.
     */
    public void loadSalesDrugs() {
        Map map = new HashMap<>();
        map.put("userId", AppCache.getUserMessage().getId() + "");
        map.put("drugstoreId", AppCache.getDrugstoreId() + "");
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        mModel.getSalesDrug(map)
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
                        mRootView.hideLoading();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.tag(TAG).d(throwable.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<SalesDrugBean>(application, errorHandler, mRootView) {

                    @Override
                    public void onNext(SalesDrugBean baseJson) {
                        if (Integer.parseInt(baseJson.getStatus()) == 100001) {
                            mRootView.tokenFailure();
                        } else {
                            if (baseJson.getData() != null) {
                                for (SalesDrugBean.DataBean bean : baseJson.getData()) {
                                    SalesDetailBean.DataBean.SalesDetailListBean detailListBean = new SalesDetailBean.DataBean.SalesDetailListBean();
                                    detailListBean.setDrugName(bean.getDrugName());
                                    detailListBean.setPackingSpec(bean.getPackingSpec());
                                    detailListBean.setDrugId(bean.getDrugId());
                                    salesSelectedList.add(detailListBean);
                                }
                                removeData();
                                mRootView.scrollToTop();
                            }
                        }
                    }
                });
    }

    /**
     * The placeholder rule from uploadImage also applies here. Example: three images with flags
     * "0,0,1" gain a placeholder, while the same images with "0,0,0" do not. Four images never
     * gain one.
     */
    public void bindSalesDetail(SalesDetailBean.DataBean masterBean, EditText editText) {
        this.salesOrderBean = masterBean;
        stateSalesList.addAll(salesOrderBean.getSalesDetailList());
        editText.setText(salesOrderBean.getDesc());
        // idIndex keeps the original image count and is used later when uploads decide whether to
        // add a placeholder.
        idIndex = salesOrderBean.getImgStrs().size();
        stateUploadList.addAll(salesOrderBean.getImgStrs());
        String[] imgArr = masterBean.getImgFlag().split(",");
        if (stateUploadList.size() < 2 && !stateUploadList.contains("")) {
            stateUploadList.add(stateUploadList.size(), "");
        } else if (stateUploadList.size() <= idIndex && !stateUploadList.contains("") && stateUploadList.size() < 4 && Integer.valueOf(imgArr[imgArr.length - 1]) == 1) {
            stateUploadList.add(stateUploadList.size(), "");
        }
        picAdapter.setPicType(masterBean.getImgFlag());
        picAdapter.notifyDataSetChanged();

        for (int k = 0; k < salesOrderBean.getImgStrs().size(); k++) {
            // A fixed host prefix is stripped, so stateRecordList holds relative paths in the same
            // form that uploads store.
            stateRecordList.add(salesOrderBean.getImgStrs().get(k).replace("https://media.example//", ""));
        }
    }

    /**
     * A parentIds string with more than two comma-separated parts gets the contact-support label.
     * Otherwise appealStatus picks the text: 0 or 2 gives submit, 1 gives appealing, 3 gives
     * passed. Other values leave the text unchanged. Example: "a,b,c" splits into 3 parts, so
     * support is shown.
     */
    public void setAppealStatusText(SalesDetailBean.DataBean masterBean, TextView rightTv) {

        masterBean.getImgStrs();

        try {

            String str = masterBean.getParentIds();
            int countComma = str.split(",").length;
            if (countComma > 2) {
                rightTv.setText("联系客服");
            } else if (masterBean.getAppealStatus() == 0 || masterBean.getAppealStatus() == 2) {
                rightTv.setText("提交");
            } else if (masterBean.getAppealStatus() == 1) {
                rightTv.setText("申诉中");
            } else if (masterBean.getAppealStatus() == 3) {
                rightTv.setText("申诉通过");
            }
        } catch (Exception e) {
            com.jess.arms.utils.LogUtils.warnInfo("error", "NumberFormatException");
        }
    }

    /**
     * Fetches dictionary 22 and dials the value of its first entry. Submit is re-enabled whether
     * the request succeeds or fails.
     */
    public void callPharmacyPhone() {
        mModel.getDictionaries(22)
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.submitEnable();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<List<Dictionary>>>(application, errorHandler, mRootView, true) {

                    @Override
                    public void onNext(BaseJson<List<Dictionary>> listBaseJson) {
                        mRootView.submitEnable();
                        if (listBaseJson.isSuccess()) {
                            String num = listBaseJson.getData().get(0).getValue();
                            // An empty value means there is nothing to dial, so no call is placed.
                            if (num == null || num.isEmpty()) {
                                return;
                            }
                            PhoneUtils.dial(num);
                        }
                    }
                });
    }

    /**
     * References are cleared after the base presenter has torn down.
     */
    @Override

    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
