/*
 * Defines the two halves of a sales record edit screen. Model fetches the record's drugs, submits
 * the changed record and uploads one image, all as rx Observables. It also turns a Uri into a path
 * string directly. View2 receives the drug and ticket-picture adapters, dialogs and camera or zoom
 * navigation, along with result callbacks for updates, image paths, token failure and the submit
 * button.
 */
package com.bramevio.ydgj.mvp.contract.salerecord;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.EditPicAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.DrugAdapter;
import com.bramevio.ydgj.mvp.view.dialog.SalesDetailDialog;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 补录销售详情契约接口
 */
public interface ModifyRecordContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
        void setAdapter (DrugAdapter adapter);
        void setTicketPicAdapter(EditPicAdapter ticketPicAdapter);
        void showDialog(SalesDetailDialog dialog);
        void setImgPath(String imgPath);
        void updateSuccess(String msg);
        void updateFailed(String msg);
        void modifyRecordSuccess(String msg);
        void toCamera(Intent camera);
        void showPhotoDialog();
        void toPhotoZoom(String imgPath);
        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();
        /**
         * Reports a resolved image as its source Uri, the new path string and whether it came from
         * the photo album; setPathFailed is the failure counterpart.
         */
        void setPathSuccess(Uri uri, String newPath,boolean isPhotoAlbum);
        void setPathFailed();
        void tokenFailure();
        void setSubmitEnable();
        void scrollToTop();
        void toExampleActivity();
    }
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<SalesDrugBean> getSalesDrug(@QueryMap Map<String, String> params);
        Observable<Bean> modifyRecord(@QueryMap Map<String, String> params);
        /**
         * The raw Observable type leaves emitted items untyped, so subscribers must cast them; the
         * file travels as one multipart part beside the string params.
         */
        Observable uploadImage(Map<String, String> params, MultipartBody.Part file);
        /**
         * The only synchronous Model member: it returns the path string at once, and the caller
         * supplies the isSdk19 flag rather than the method detecting it.
         */
        String getImagePath(Activity activity,Uri uri,boolean isSdk19);
    }
}
