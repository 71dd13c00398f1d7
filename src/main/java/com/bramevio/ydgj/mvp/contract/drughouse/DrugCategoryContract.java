/*
 * Declares a drug category screen. The model loads DrugAllCategory from a parameter map, and the
 * view receives separate adapters for first-level and second-level categories. Picking a category
 * hands a DrugsCategory.DataBean to toSearchCategoryDrug, so the loaded type and the selection
 * type are different entity classes.
 */
package com.bramevio.ydgj.mvp.contract.drughouse;

import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugAllCategory;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugFirstCategoryAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugSecondCategoryAdapter;

import java.util.Map;

import rx.Observable;

public interface DrugCategoryContract {
    interface DrugCategoryView extends com.jess.arms.mvp.BaseView {
        void setFirstCategoryAdapter(DrugFirstCategoryAdapter adapter);

        void setSecondCategoryAdapter(DrugSecondCategoryAdapter adapter);

        void toSearchCategoryDrug(DrugsCategory.DataBean data);
    }

    interface DrugCategoryModel extends com.jess.arms.mvp.IModel {
        Observable<DrugAllCategory> loadAllCategories(Map<String, String> params);
    }
}
