/*
 * Shop login contract. The Model logs in with username, password, shop id and shop name, and
 * separately loads the shop list from a parameter map. The View2 shows or hides delete buttons by
 * list position, toggles the commit button, handles location permissions through RxPermissions,
 * and can ask the user to change the initial password.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;

import java.util.Map;

import rx.Observable;

public interface ShopLoginContract {
    interface View2 extends BaseView {
        /**
         * hasPermission tells the view whether login finished with the permission granted.
         */
        void loginSuccess(boolean hasPermission);

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();

        void hideDeleteButton(int position);

        void showDeleteButton(int position);

        void withLocationPermissions();

        void setCommitEnable(boolean enable);

        void modifyInitPwd();

    }

    interface Model extends IModel {
        Observable<LoginResult> loginByShop(String usename, String password, String shopId, String shopName);

        Observable<ShopMsg> getShopList(Map<String,String> params);
    }
}
