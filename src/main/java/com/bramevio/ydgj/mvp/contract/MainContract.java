/*
 * Model calls return Observables. Latest activity and notices by type take single Strings, and the
 * notice, shop and device calls take maps; shop info and the device upload come unwrapped, while
 * the others are wrapped in BaseJson. The View2 starts shop choice from a ShopMsg, pops up the
 * latest activity, and supplies RxPermissions.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;

import java.util.Map;

import rx.Observable;

/**
 * Contract for the home screen: latest activity, shop info, notices and device info.
 */
public interface MainContract {
    interface Model extends IModel {
        Observable<BaseJson<LatestAcitive>> getLatestActive(String activityTypes);

        Observable<ShopMsg> getShopMsg(Map<String, String> map);

        Observable<BaseJson> getNoticeByType(String readDrugstoreIds);

        Observable<BaseJson> getNotice(Map<String, String> params);

        Observable<Bean> uploadDeviceInfo(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void startChoiceShop(ShopMsg shopMsg);

        void showLatestActivePop(LatestAcitive latestAcitive);

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();
    }
}
