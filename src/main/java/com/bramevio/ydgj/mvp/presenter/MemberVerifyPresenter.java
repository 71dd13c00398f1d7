/*
 * Looks up a member of the current store by member id or phone number and reports the outcome to
 * the join view. verifyMember builds a signed parameter map from the cached user and shop and
 * sends it through the model on an io thread. It handles the reply on the main thread: a match is
 * passed to the view and cached in AppCache, a status of 200003 asks the view to recommend
 * joining, and any other failure shows the server message. onDestroy drops the injected references
 * after the base presenter has torn down.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.MemberJoinContract;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MemberVerifyPresenter extends BasePresenter<MemberJoinContract.MemberJoinModel, MemberJoinContract.MemberJoinView> {

    /**
     * Injected collaborators; errorHandler and application are handed to the ErrorSubscriber, and
     * all four are set to null in onDestroy.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public MemberVerifyPresenter(MemberJoinContract.MemberJoinModel model, MemberJoinContract.MemberJoinView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    public void verifyMember(String memberId,String memberTel) {

        // One identifier is enough: the call returns silently only when both are blank, and a
        // blank one is simply left out of the map below.
        if (FormatUtils.isBlank(memberId)&&FormatUtils.isBlank(memberTel))return;

        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId()+"");
        if (!FormatUtils.isBlank(memberId))params.put("memberId",memberId);
        if (!FormatUtils.isBlank(memberTel))params.put("memberTel",memberTel);
        params.put("drugstoreId",AppCache.getShopDetail().getId()+"");
        // The signature covers every entry put so far and is keyed by the session token; the token
        // is added after signing, so any new field must be put before this line to be covered.
        params.put("sign", SignUtils.sign(params,AppCache.getUserMessage().getToken()));
        params.put("token",AppCache.getUserMessage().getToken());

        // Failed loads are retried up to 3 times, 2 seconds apart; showLoading fires when the
        // chain is subscribed, on the calling thread because subscribeOn sits above it, and the
        // subscription is bound to the view's lifecycle.
        mModel.loadMemberMessage(params)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<MemberMessage>(application,errorHandler,mRootView) {

                    @Override
                    public void onNext(MemberMessage memberMessage) {
                        handleMessage(memberMessage);

                    }
                    private void handleMessage(MemberMessage memberMessage){
                        if (memberMessage.isSuccess()){
                            mRootView.verifySuccess(memberMessage.getData().getId()+"");
                            //缓存当前发行的会员信息
                            AppCache.setMessageDetail(memberMessage.getData());
                        }else {
                            // status must hold an integer string for this comparison; 200003 is
                            // the one code that routes the server message to recommendJoin instead
                            // of showMessage.
                            if (Integer.parseInt(memberMessage.status) == 200003){
                                mRootView.recommendJoin(memberMessage.msg);
                            }else {
                                mRootView.showMessage(memberMessage.msg);
                            }

                        }
                        // hideLoading runs after either branch, so the loading state ends on every
                        // reply that reaches onNext.
                        mRootView.hideLoading();
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
