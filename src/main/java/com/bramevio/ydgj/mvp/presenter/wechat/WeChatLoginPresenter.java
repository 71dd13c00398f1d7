/*
 * Runs the WeChat sign-in flow for a login or account-binding screen: it trades an authorization
 * code for an access token, fetches the WeChat user profile, and then either broadcasts that
 * profile on EventBus or sends it to the backend to bind it to the cached user. Failures at the
 * token step are turned into a WxUserInfoEntity carrying error code 40003, so a single check,
 * isAuthFailed, decides at the end whether to show a message on mRootView. Both request chains are
 * bound to the view's lifecycle and report errors through ErrorSubscriber with the shared
 * errorHandler and application, and onDestroy drops those references.
 */
package com.bramevio.ydgj.mvp.presenter.wechat;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.wxlogin.WxLoginContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.wxapi.AccessTokenEntity;
import com.bramevio.ydgj.wxapi.BaseWxEntity;
import com.bramevio.ydgj.wxapi.WxUserInfoEntity;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 描述: 微信登录
 */

public class WeChatLoginPresenter extends com.jess.arms.mvp.BasePresenter<WxLoginContract.Model, WxLoginContract.View2> {

    /**
     * Handed to each ErrorSubscriber together with application; both subscription chains below
     * need them.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    /**
     * Both the Model and View2 go to the base class, which exposes them as mModel and mRootView used below.
     */
    public WeChatLoginPresenter(WxLoginContract.Model wxLoginContract, WxLoginContract.View2 view, RxErrorHandler errorHandler,
                                Application application, ImageLoader imageLoader, AppManager appManager) {
        super(wxLoginContract, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 1.向微信发起认证，获取accessToken和openid
     * 2.判断是否认证成功，没认证成功，返回用户，提示认证失败
     * 3.认证成功后，若unionid为空，提示app授权未通过；
     * 3.1否则根据accessToken和openid获取用户信息
     * 4.判断是否成功获取用户信息，若未成功，返回用户并提示无法获取用户信息
     * 5.根据类型发送用户信息或绑定微信账号
     */

    public void getWxUserInfo(final String code, final String type) {
        // The app id, app secret, the one-time code and the grant type are passed by position. The
        // token request is subscribed on io and observed on the main thread, so the flatMap below
        // runs on the main thread, and the profile request starts only after the token response
        // has arrived.
        mModel.getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<AccessTokenEntity, Observable<WxUserInfoEntity>>() {
                    @Override
                    public Observable<WxUserInfoEntity> call(AccessTokenEntity accessTokenEntity) {
                        Observable<WxUserInfoEntity> obs;
                        // A null response or error code 40003 is replaced by a made-up entity with
                        // the same code and a message, so the chain continues and the final
                        // handler reports the failure instead of the stream ending.
                        if (isAuthFailed(accessTokenEntity)) {
                            WxUserInfoEntity fail = new WxUserInfoEntity();
                            fail.setErrcode(40003);
                            fail.setErrmsg("授权失败");
                            obs = Observable.just(fail);

                        } else {
                            // A token without a unionid is reported with the same code 40003, and
                            // the early return skips the profile request.
                            if (FormatUtils.isBlank(accessTokenEntity.getUnionid())) {
                                WxUserInfoEntity fail = new WxUserInfoEntity();
                                fail.setErrcode(40003);
                                fail.setErrmsg("app授权未通过");
                                return (obs = Observable.just(fail));
                            }
                            String accessToken = accessTokenEntity.getAccess_token();
                            String openId = accessTokenEntity.getOpenid();
                            // Only the token and openid from the first response feed the profile
                            // request; no scheduler is applied to it here.
                            obs = mModel.getWxUserInfo(accessToken, openId);
                        }
                        return obs;
                    }
                })
                .compose(RxUtils.<WxUserInfoEntity>bindToLifecycle(mRootView))
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.warnInfo(throwable.getMessage());

                    }
                })
                .subscribe(new ErrorSubscriber<WxUserInfoEntity>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(WxUserInfoEntity userInfoEntity) {
                        handleUserInfo(userInfoEntity);
                    }

                    public void handleUserInfo(WxUserInfoEntity userInfoEntity) {
                        // Checked first, so a made-up failure from either branch above ends here
                        // with its message shown, whatever the type.
                        if (isAuthFailed(userInfoEntity)) {
                            WeChatLoginPresenter.this.mRootView.getUserInfoFailed(userInfoEntity.getErrmsg());
                        } else if (type.equals("weixin_login")) {
                            EventBus.getDefault().post(userInfoEntity, "GET_WEIXIN_USER_INFO");
                            WeChatLoginPresenter.this.mRootView.killMyself();
                        } else if (type.equals("weixin_binding")) {
                            bindWxAccount(userInfoEntity);
                        }
                    }
                });
    }


    /**
     * Sends the WeChat profile to the backend through mModel.login to link it with the cached
     * user, then stores the returned user and notifies listeners.
     */
    private void bindWxAccount(WxUserInfoEntity userInfoEntity) {

        Map<String, String> body;
        // Without a cached user there is no id or token to sign with, so the view is told the
        // login has expired and no request is made; the view stays open in this case.
        if (AppCache.getUserMessage() == null) {
            mRootView.getUserInfoFailed("用户登录失效");
            return;
        }

        body = new HashMap<>();
        // String concatenation turns each value into text, so a null profile field is sent, and
        // signed, as the four-letter string null.
        body.put("userId", "" + AppCache.getUserMessage().getId());
        body.put("openid", "" + userInfoEntity.getOpenid());
        body.put("unionid", "" + userInfoEntity.getUnionid());
        body.put("nickname", "" + userInfoEntity.getNickname());
        body.put("country", "" + userInfoEntity.getCountry());
        body.put("province", "" + userInfoEntity.getProvince());
        body.put("city", "" + userInfoEntity.getCity());
        body.put("sex", "" + userInfoEntity.getSex());
        // The signature covers the eight user and profile fields above; sign and token are added
        // afterwards and are not part of it, the same order the models use.
        String sign = SignUtils.sign(body, AppCache.getUserMessage().getToken());
        body.put("sign", sign);
        body.put("token", AppCache.getUserMessage().getToken());

        // Binding reuses the model's login call with this signed body; results come back on the
        // main thread and are tied to the view's lifecycle.
        mModel.login(body)
                .subscribeOn(Schedulers.io())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.warnInfo(throwable.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseJson<LoginResult.UserMessage>>bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<LoginResult.UserMessage>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson<LoginResult.UserMessage> userMessageBaseJson) {
                        handleResult(userMessageBaseJson);
                    }

                    public void handleResult(BaseJson<LoginResult.UserMessage> userMessage) {
                        // Only a successful response replaces the cached user message, but the
                        // binding_wx_success event is posted and the view closed either way, so
                        // listeners must check isSuccess themselves.
                        if (userMessage.isSuccess()) {
                            AppCache.setUserMessage(userMessage.getData());
                        }
                        EventBus.getDefault().post(userMessage, "binding_wx_success");
                        WeChatLoginPresenter.this.mRootView.killMyself();
                    }
                });
    }


    // 返回为空或错误码为40003时视为授权失败
    private boolean isAuthFailed(BaseWxEntity responseBean) {
        // BaseWxEntity is the common type of the token and the profile responses, so this one test
        // serves both stages of getWxUserInfo.
        return responseBean == null || 40003 == responseBean.getErrcode();
    }

    @Override
    public void onDestroy() {
        // After this, getWxUserInfo and bindWxAccount would hand a null application and
        // errorHandler to ErrorSubscriber, so neither may be called once the presenter is
        // destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
