/*
 * Wraps the WeChat login steps for WxLoginContract: getAccessToken and getWxUserInfo call the
 * service and deliver results on the Android main thread, while login returns the bind request
 * exactly as the service builds it. The Gson and Application it holds are cleared on destroy.
 */
package com.bramevio.ydgj.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.wxlogin.WxLoginContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.wxapi.AccessTokenEntity;
import com.bramevio.ydgj.wxapi.WxUserInfoEntity;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginModel extends com.jess.arms.mvp.BaseModel<
        ServiceModel, CacheModel>
        implements WxLoginContract.Model {

    private Gson gson;
    private Application application;

    public LoginModel(ServiceModel repositoryManager, CacheModel cacheRepository, Gson gson,
                      Application application) {
        super(repositoryManager, cacheRepository);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<WxUserInfoEntity> getWxUserInfo(String accessToken, String openId) {
        // The language argument is fixed to zh_CN; subscribeOn runs the request on the io
        // scheduler and observeOn moves emissions to the main thread, so subscribers may update
        // views directly.
        return mServiceManager.getService().getWxUserInfo(accessToken, openId, "zh_CN").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AccessTokenEntity> getAccessToken(String appId, String secret, String code, String grantType) {
        return mServiceManager.getService().getWxAccessToken(appId, secret, code, grantType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<LoginResult.UserMessage>> login(Map<String, String> params) {
        // Unlike the two calls above, no scheduler is applied here, so the subscriber has to
        // choose the threads itself.
        return mServiceManager.getService().bindWeixin(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
