/*
 * Declares a pushed-drug screen. The model returns one MainPushDrug wrapped in BaseJson rather
 * than a page, and the view's only extra callback is noData.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;

import java.util.Map;

import rx.Observable;

public interface PushDrugContract {
    interface PushDrugView extends BaseView {
        void noData();
    }
    interface PushDrugModel extends IModel {
        Observable<BaseJson<MainPushDrug>> loadPushDrugs(Map<String, String> param);
    }
}
