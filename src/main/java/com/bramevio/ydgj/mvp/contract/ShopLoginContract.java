package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.d;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;

import java.util.Map;

import rx.Observable;

/**
 * Contract for logging into a chosen shop, covering shop list, permissions and first-password
 * change.
 */
public interface ShopLoginContract {
    interface View2 extends c {
        /**
         * hasPermission tells whether the required permissions were granted at login.
         */
        void loginSuccess(boolean hasPermission);

        com.b.a.b getRxPermissions();

        /**
         * position is the adapter row whose delete button is toggled.
         */
        void hideDeleteButton(int position);

        void showDeleteButton(int position);

        void withLocationPermissions();

        void setCommitEnable(boolean enable);

        /**
         * Called when the account must replace its initial password.
         */
        void modifyInitPwd();

    }

    interface Model extends d {
        Observable<LoginResult> loginByShop(String usename, String password, String shopId, String shopName);

        Observable<ShopMsg> getShopList(Map<String,String> params);
    }
}
