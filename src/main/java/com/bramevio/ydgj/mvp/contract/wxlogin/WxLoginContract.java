/*
 * Declares the WeChat login contract. The model exposes three Observable calls: exchanging an
 * authorization code for an access token, reading user info with that token and an open id, and
 * logging in to the app with a query map. The view only reports a failure to get user info.
 */
package com.bramevio.ydgj.mvp.contract.wxlogin;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.wxapi.AccessTokenEntity;
import com.bramevio.ydgj.wxapi.WxUserInfoEntity;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public interface WxLoginContract {
    interface View2 extends BaseView {
        void getUserInfoFailed(String msg);
    }

    interface Model extends IModel {
        Observable<WxUserInfoEntity> getWxUserInfo(String accessToken, String openId);

        Observable<AccessTokenEntity> getAccessToken(String appid, String secret, String code,
                                                     String authorization_code);

        Observable<BaseJson<LoginResult.UserMessage>> login(@QueryMap Map<String, String> params);
    }
}
