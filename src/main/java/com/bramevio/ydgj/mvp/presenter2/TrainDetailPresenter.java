/*
 * Loads one training's detail and uploads a user's training record. It keeps the last successfully
 * loaded detail so later calls can copy its title, test time and integral value into an intent or
 * an examination. loadDetail signs the user and training ids, shows a loading state when the
 * request starts, and on success stores the detail and pushes its button state, collection flag
 * and profile text to the view. submitUpdate signs a larger set of user and shop fields together
 * with the requested type, then reports success or failure to the view. putDetailExtras and
 * fillExamination depend on an earlier successful loadDetail.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.train.Examination;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainDetail;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import java.util.HashMap;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class TrainDetailPresenter extends com.jess.arms.mvp.BasePresenter<TrainDetailContract.Model, TrainDetailContract.View> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    /**
     * Set only by a successful loadDetail response. It is null until then, and it becomes null
     * again if a successful response carries no data.
     */
    private TrainDetail trainDetail;
    private long currentDate;

    public TrainDetailPresenter(TrainDetailContract.Model model, TrainDetailContract.View rootView,
                                me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                                com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Signs userId and trainingId with the cached token. sign and token are added afterwards, so
     * neither is part of the signed input.
     */
    private Map<String, String> buildParams(int trainingId) {
        String userId = "" + AppCache.getUserMessage().getId();

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("trainingId", "" + trainingId);

        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());

        return params;
    }

    /**
     * The signed fields are userId, userName, groupId, drugstoreId, type and trainingId. sign and
     * token are added only after signing.
     */
    private Map<String, String> buildUploadParams(int trainingId, int type) {
        LoginResult.UserMessage user = AppCache.getUserMessage();
        String userId = "" + user.getId();
        ShopDetailMsg shop = AppCache.getShopDetail();

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", user.getUserName());

        params.put("groupId", "" + shop.getGroupId());
        params.put("drugstoreId", "" + shop.getId());
        params.put("type", "" + type);
        params.put("trainingId", "" + trainingId);
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());

        return params;
    }

    public void loadDetail(int trainingId) {
        // The order is subscribeOn, then retryWhen, then doOnSubscribe. Because doOnSubscribe sits
        // below retryWhen, a retry resubscribes only upstream, so showLoading runs once per call
        // rather than once per attempt.
        mModel.getTrainDetail(buildParams(trainingId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<TrainDetail>>(application, errorHandler, mRootView) {
                    // Overridden with an empty body, so any completion handling in the base
                    // subscriber does not run for this request.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseJson<TrainDetail> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseJson<TrainDetail> result) {
                        // Loading is hidden before the success check, so both branches take the
                        // view out of the loading state.
                        mRootView.hideLoading();
                        if(result.isSuccess()) {
                            trainDetail = result.getData();
                            if(trainDetail != null) {
                                trainDetail.setCurrentDate(currentDate);
                                // The third argument is true when getIsEnd() is 1 or getStatus()
                                // is 3; either one alone is enough.
                                mRootView.setButtonLabel(
                                        trainDetail.getType(),
                                        trainDetail.getIsAnswered(),
                                        trainDetail.getIsEnd() == 1 || trainDetail.getStatus() == 3);
                                mRootView.setCollection(trainDetail.getIsCollected());
                                mRootView.setContent(trainDetail.getProfile());
                            }
                        } else {
                            // The server message is shown as the failure reason. trainDetail keeps
                            // its previous value in this branch.
                            mRootView.loadFailed(result.getMsg());
                        }
                    }
                });
    }

    public void submitUpdate(final int trainingId, final int type) {
        // Unlike loadDetail, this pipeline has no retryWhen, so each call sends the upload once.
        // The handler calls hideLoading before it reports the result.
        mModel.uploadTrainRecord(buildUploadParams(trainingId, type))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showUpLoadDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(BaseJson result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseJson result) {
                        mRootView.hideLoading();
                        if(result.isSuccess()) {
                            // The requested type is passed back as the new collection state, so
                            // the view reflects the uploaded action without reloading the detail.
                            mRootView.setCollection(type);
                            mRootView.succeed(trainingId, result.getMsg());
                        } else {
                            mRootView.failed(result.getMsg());
                        }
                    }
                });
    }

    public void putDetailExtras(Intent intent) {
        // Without a loaded detail the intent is left untouched. With one, the integral value
        // travels under the totalCoin key.
        if(trainDetail != null) {
            intent.putExtra("title", trainDetail.getTitle());
            intent.putExtra("totalCoin", trainDetail.getIntegral());
        }
    }

    /**
     * A null examination is ignored, but trainDetail is read without a check, so a successful
     * loadDetail must come first.
     */
    public void fillExamination(Examination examination) {
        if(examination != null) {
            examination.setTitleStr(trainDetail.getTitle());
            examination.setTestTime(trainDetail.getTestTime());
            examination.setTotalCoin(trainDetail.getIntegral());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the destroyed presenter stops holding these objects.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
