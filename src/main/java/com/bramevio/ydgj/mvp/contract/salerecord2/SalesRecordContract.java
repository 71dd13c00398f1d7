/*
 * Declares the sales record contract, which covers ticket photo capture, upload and submission of
 * a sale. The view hands out its ticket ImageView, RxPermissions and camera launching. It learns
 * the outcome of path resolving, upload and submit through separate success and failure callbacks,
 * and has a token failure callback. The model resolves an image path from a returned Uri, fetches
 * the drugs for sale, uploads a multipart image and submits the record, with parameters passed as
 * string maps.
 */
package com.bramevio.ydgj.mvp.contract.salerecord2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.SaleRecordAdapter;
import com.bramevio.ydgj.mvp.view.dialog.SelectDrugDialog;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.QueryMap;

import rx.Observable;

public interface SalesRecordContract {
    interface View2 extends BaseView {
        void setImgPath(String data);

        ImageView getTicketImg();

        void setPathSuccess(Uri uri, String stringExtra, boolean isShowDialog);

        void updateSuccess(String msg);

        void updateFailed(String msg);

        void enableSubmit();

        void setPathFailed();

        void tokenFailure();

        void addRecordSuccess(String msg);

        void setAdapter(SaleRecordAdapter adapter);

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();

        void toCamera(Intent intent);

        void toExampleActivity();

        void showDialog(SelectDrugDialog dialog);
    }

    interface Model extends IModel {
        String getImagePath(Activity activity, Uri data, boolean isCallBack);

        Observable<SalesDrugBean> getSalesDrug(@QueryMap Map<String, String> params);

        /**
         * Returns a raw Observable, so callers get no typed result from the upload.
         */
        Observable uploadImage(Map<String, String> params, MultipartBody.Part body);

        Observable<Bean> submitSaleRecord(@QueryMap Map<String, String> params);
    }
}
