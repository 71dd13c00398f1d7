/*
 * Declares a drug detail screen. The model loads a DrugDetail and builds a subtitle string from
 * its DataBean, while the view takes the DrugDetail and a PagerAdapter for a paged part of the
 * screen.
 */
package com.bramevio.ydgj.mvp.contract.drughouse;

import android.support.v4.view.PagerAdapter;

import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugDetail;

import java.util.Map;

import rx.Observable;

public interface DrugDetailContract {
    interface DrugDetailView extends com.jess.arms.mvp.BaseView {
        void setDetailData(DrugDetail info);

        void setPageAdapter(PagerAdapter adapter);
    }

    interface DrugDetailModel extends com.jess.arms.mvp.IModel {
        Observable<DrugDetail> loadDrugDetail(Map<String, String> params);

        // 构造子标题
        String buildDrugDesc(DrugDetail.DataBean info);
    }
}
