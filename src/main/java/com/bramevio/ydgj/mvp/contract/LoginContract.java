/*
 * Login contract. The Model logs in with a username and password and gets a LoginResult, fetches
 * shop info from a map, and loads the list of new versions; these results come without a BaseJson
 * wrapper. The View2 shows version info or a file path, supplies RxPermissions for runtime
 * requests, and is routed to login, success, or a no-local-user state.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.NewVersionBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;

import java.util.List;
import java.util.Map;

import retrofit2.http.Query;

import rx.Observable;

public interface LoginContract {
    interface View2 extends BaseView {
        void showLoadFile(String filePath);

        void showNewVersionInfo(NewVersionBean newVersionBean);

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();

        void toLogin();

        void loginSuccess();

        void noneLocalUser();
    }

    interface Model extends IModel {

        Observable<LoginResult> loginByPassword(@Query("userName") String username,
                                                @Query("passWord") String password);

        Observable<ShopMsg> getShopInfo(Map<String, String> map);

        Observable<List<NewVersionBean>> getNewVersionList();
    }
}
