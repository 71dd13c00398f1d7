/*
 * Mirrors ModifyRecordContract, but uses StatePicAdapter for ticket pictures and adds a dictionary
 * lookup. Model loads the drugs and dictionary entries by data type, sends the record through
 * modifyRecord and uploads one multipart image. Every Model member except getImagePath returns an
 * rx Observable. View2 takes the adapters, dialogs, camera and zoom navigation and image path
 * results, plus success, failure, token, submit and scroll callbacks.
 */
package com.bramevio.ydgj.mvp.contract.salerecord;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.StatePicAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.DrugAdapter;
import com.bramevio.ydgj.mvp.view.dialog.SalesDetailDialog;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 完善销售详情契约接口
 */
public interface StateRecordContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
        void setAdapter (DrugAdapter adapter);
        void setTicketPicAdapter(StatePicAdapter ticketPicAdapter);
        void showDialog(SalesDetailDialog dialog);
        void stateRecordSuccess(String msg);
        void updateSuccess(String msg);
        void updateFailed(String msg);
        void setImgPath(String imgPath);
        void toCamera(Intent camera);
        void showPhotoDialog();
        void toPhotoZoom(String imgPath);
        /**
         * Hands out the view's RxPermissions instance, so permission requests are bound to this
         * view.
         */
        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();
        void toExampleActivity();
        void setPathSuccess(Uri uri, String newPath,boolean isPhotoAlbum);
        void setPathFailed();
        void tokenFailure();
        /**
         * Named submitEnable here, whereas ModifyRecordContract uses setSubmitEnable for the same
         * role.
         */
        void submitEnable();
        void scrollToTop();
    }
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<SalesDrugBean> getSalesDrug(@QueryMap Map<String, String> params);
        Observable<BaseJson<List<Dictionary>>> getDictionaries(int dataType);
        Observable<Bean> modifyRecord(@QueryMap Map<String, String> params);
        /**
         * Raw Observable: items arrive untyped and must be cast by the subscriber.
         */
        Observable uploadImage(Map<String, String> params, MultipartBody.Part file);
        /**
         * Synchronous, returning the path string directly rather than through an Observable.
         */
        String getImagePath(Activity activity,Uri uri,boolean isSdk19);
    }
}
