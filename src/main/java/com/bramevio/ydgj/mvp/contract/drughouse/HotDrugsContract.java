/*
 * Declares the hot drugs screen. The model loads categories and hot drugs from parameter maps and
 * merges basket UpdateDrugs into the hot drug list. The merged HotDrugs.DataBean list reaches the
 * view through setBasketDrugs. The view also takes two adapters, opens the full category list, one
 * category or one drug, and handles camera permission and token failure.
 */
package com.bramevio.ydgj.mvp.contract.drughouse;

import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.HotDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugCategoryAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugsHouseAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface HotDrugsContract {
    interface HotDrugsView extends com.jess.arms.mvp.BaseView {
        /**
         * The two setAdapter overloads are chosen by the adapter's static type, so passing an
         * uncast null is ambiguous and will not compile.
         */
        void setAdapter(DrugCategoryAdapter adapter);

        void setAdapter(DrugsHouseAdapter adapter);

        // 跳转到全部类目
        void toAllCategory();

        // 跳转到指定类目
        void toCategory(DrugsCategory.DataBean dara);

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();

        void toDrugDetail(HotDrugs.DataBean drug);

        // 相机权限通过
        void cameraPermissionSuccess();

        void tokenFailure();

        // 设置购物车数据
        void setBasketDrugs(List<HotDrugs.DataBean> drugs);
    }

    interface HotDrugsModel extends com.jess.arms.mvp.IModel {
        Observable<DrugsCategory> loadCategories(Map<String, String> params);

        Observable<HotDrugs> loadHotDrugs(Map<String, String> params);

        List<HotDrugs.DataBean> mergeHotDrugs(List<UpdateDrugs> basketDrugs,
                                                  List<HotDrugs.DataBean> hotDrugs);
    }
}
