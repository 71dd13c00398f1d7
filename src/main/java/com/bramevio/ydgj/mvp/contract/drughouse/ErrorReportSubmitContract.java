/*
 * Declares the error report submit screen. The view triggers picking three image groups and
 * receives an ImageGridAdapter for each. The model zips the picked images into a file path and
 * uploads one multipart part to get an UpLodErrorDrugFile. It then builds the submit map from the
 * drug info, box image, zip path and remark, and sends it. zipFinished and commitSuccess report
 * each step back to the view.
 */
package com.bramevio.ydgj.mvp.contract.drughouse;

import android.app.Activity;

import com.lzy.imagepicker.bean.ImageItem;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugDetail;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpLodErrorDrugFile;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.ImageGridAdapter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface ErrorReportSubmitContract {
    interface ErrorReportSubmitView extends com.jess.arms.mvp.BaseView {
        // 选取病症图片
        void toSelectRemarkImgs();

        // 选取药品图片
        void toSelectBoxImgs();

        // 选取条形码图片
        void toSelectCodeImgs();

        void setBoxAdapter(ImageGridAdapter adapter);

        void setRemarkAdapter(ImageGridAdapter adapter);

        void setAdapter(ImageGridAdapter adapter);

        void zipFinished(String zipPath);

        void commitSuccess(String tips);
    }

    interface ErrorReportSubmitModel extends com.jess.arms.mvp.IModel {
        /**
         * zipImgPath has the same String type that zipImages returns and that zipFinished
         * receives.
         */
        Map<String, String> buildSubmitParams(DrugDetail.DataBean info,
                                              String boxImg,
                                              String zipImgPath,
                                              String remark);

        /**
         * 向服务器发送提交报错药品的请求
         */
        Observable<Bean> submitDrug(Map<String, String> params);

        /**
         * Takes a single OkHttp MultipartBody.Part alongside the parameter map, so each call
         * uploads exactly one part.
         */
        Observable<UpLodErrorDrugFile> uploadImage(Map<String, String> params, MultipartBody.Part part);

        /**
         * 把图片压缩为zip格式
         *
         * @param data 图片
         */
        String zipImages(String hint, Activity activity, List<ImageItem>... data);

        /**
         * 构建传输到服务器的路径
         */
        String buildPath(String basePath);
    }
}
