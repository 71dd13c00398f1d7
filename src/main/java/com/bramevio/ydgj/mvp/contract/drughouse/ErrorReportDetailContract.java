/*
 * Declares the detail screen for a drug error report. The model loads an ErrorReportDetail, and
 * the view takes its DataBean plus three ErrorReportImgAdapter instances through separate setters.
 * The view also has three hide methods for picture groups and a re-login callback.
 */
package com.bramevio.ydgj.mvp.contract.drughouse;

import com.bramevio.ydgj.mvp.model.api.entity.drughouse.ErrorReportDetail;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.ErrorReportImgAdapter;

import java.util.Map;

import rx.Observable;

public interface ErrorReportDetailContract {
    interface ErrorReportDetailView extends com.jess.arms.mvp.BaseView {
        void setDetailMsg(ErrorReportDetail.DataBean bean);

        void setBoxImgAdapter(ErrorReportImgAdapter adapter);

        void setBarImgAdapter(ErrorReportImgAdapter adapter);

        void setRemarkImgAdapter(ErrorReportImgAdapter adapter);

        void againLogin();

        void hideDrugInfoPictures();

        void hideDrugPictures();

        void hideBarCodePictures();

    }

    interface ErrorReportDetailModel extends com.jess.arms.mvp.IModel {
        Observable<ErrorReportDetail> loadErrorDetail(Map<String, String> params);
    }
}
