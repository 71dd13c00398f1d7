/*
 * Loads the questions of one training exercise, either from the server or from the static cache on
 * ExerciseNode, and hands them to the view's adapter and pager. It later scores the answers and
 * submits them. Every request is a signed map built from the AppCache user id and token.
 * cacheExercises stores the nodes and the pager position in ExerciseNode's static fields, and
 * loadExercises reads them whenever they are non-null. Scoring and the answer JSON both read the
 * nodes held by the view's adapter, so the adapter must hold the answered nodes before
 * uploadAnswers runs. A successful upload posts the sent map on EventBus under the tag
 * "answer_completed".
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.ExerciseSubmitContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseNode;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.ExerciseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ExercisePresenter extends com.jess.arms.mvp.BasePresenter<ExerciseSubmitContract.Model, ExerciseSubmitContract.View2> {
    /**
     * These four references are set by the constructor and nulled in onDestroy; errorHandler and
     * application are handed to each ErrorSubscriber.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    public ExercisePresenter(ExerciseSubmitContract.Model model, ExerciseSubmitContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader
            , com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * The sign is computed while the map holds only userId and trainingId, with the token passed
     * as the key. The token is put in afterwards, so it is not among the signed entries.
     */
    private Map<String, String> buildExerciseParams(int exerciseId) {
        String userId = "" + AppCache.getUserMessage().getId();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("trainingId", "" + exerciseId);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * cloudCoin and answerData are both derived from the adapter's current nodes. The sign is
     * computed over all six entries before the token is added.
     */
    private Map<String, String> buildUploadParams(int trainId, String trainTitle, int coins) {
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();
        String userId = "" + userMessage.getId();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("trainingId", "" + trainId);
        params.put("userName", userMessage.getName());
        params.put("trainingTitle", trainTitle);
        params.put("cloudCoin", "" + calculateScore(coins));
        params.put("answerData", getAnswerJson());//答案json
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * Takes the first count from ExerciseNode.getExerciseResult, divides it in float by the number
     * of nodes, and truncates the product with maxCoins toward zero. For example, a count of 3
     * with 4 nodes and maxCoins 20 gives 0.75 * 20 = 15.
     */
    public int calculateScore(int maxCoins) {
        List<ExerciseNode> exerciseNodes = mRootView.getAdapter().getExerciseNodes();
        int rsc = ExerciseNode.getExerciseResult(exerciseNodes)[0];
        float v = (float) rsc / exerciseNodes.size();//加权计算积分
        int score = (int) (v * maxCoins);
        return score;
    }

    /**
     * When no cache exists, fetches the questions and retries a failed request up to three times,
     * with a delay argument of 2. Otherwise it rebuilds the pages from the cache and ignores
     * exerciseId. mode only affects how items are converted into nodes.
     */
    public void loadExercises(int exerciseId, final int mode) {
        if (ExerciseNode.exerciseNodeCaches == null) {
            mModel.getExerciseItems(buildExerciseParams(exerciseId))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // doOnSubscribe sits after subscribeOn, so this runs on the thread
                            // that subscribes, that is the caller of loadExercises, and not on the
                            // io scheduler.
                            mRootView.showLoading();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<BaseJson<List<ExerciseItem>>>(application, errorHandler, mRootView) {
                        @Override
                        public void onNext(BaseJson<List<ExerciseItem>> listBaseJson) {
                            // Loading is hidden before the success check, so it also ends when the
                            // server reports a failure.
                            mRootView.hideLoading();
                            if (listBaseJson.isSuccess()) {
                                List<ExerciseItem> exerciseItems = listBaseJson.getData();
                                ExerciseAdapter adapter = mRootView.getAdapter();
                                // mode 1 passes (true, false) to convertExerciseNodes; any other
                                // mode passes (false, true).
                                List<ExerciseNode> exerciseNodes = ExerciseNode.convertExerciseNodes(exerciseItems, mode == 1, mode == 1 ? false : true);
                                adapter.setExerciseNodes(exerciseNodes);
                                // The adapter is set again after its nodes are replaced, so the
                                // pager rebuilds its pages from the new list.
                                mRootView.getViewPager().setAdapter(adapter);
                                // A fresh load starts the bottom buttons at position 0, out of the
                                // item count.
                                mRootView.initBottomButton(exerciseItems.size(), 0);
                            } else {
                                // A failed load is reported through the same submitFailed callback
                                // that is used for submissions, and it carries the server status.
                                mRootView.submitFailed(listBaseJson.getStatus());
                            }
                        }
                    });
        } else {//从缓存中载入
            ExerciseAdapter adapter = mRootView.getAdapter();
            adapter.setExerciseNodes(ExerciseNode.exerciseNodeCaches);
            mRootView.getViewPager().setAdapter(adapter);
            // Restores the page that cacheExercises recorded, and the bottom buttons start from
            // that same position.
            mRootView.getViewPager().setCurrentItem(ExerciseNode.prePosition);
            mRootView.initBottomButton(adapter.getCount(), ExerciseNode.prePosition);
        }
    }

    public void uploadAnswers(int trainingId, String trainingTitle, final int coins) {
        // The params, including the score, are built once; the same map is sent and later
        // posted as the event payload.
        final Map<String, String> params = buildUploadParams(trainingId, trainingTitle, coins);
        // Unlike loadExercises, this submission has no retryWhen, so a failed request is not
        // repeated.
        mModel.submitExercise(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This shows the upload-specific loading state, not showLoading, and it
                        // runs on the subscribing thread.
                        mRootView.uploadDataLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(BaseJson jsons) {
                        if (jsons.isSuccess()) {
                            // The score is recomputed from the adapter's nodes when the response
                            // arrives. It matches the cloudCoin that was sent as long as the
                            // answers have not changed in the meantime.
                            mRootView.submitSuccess(jsons.getMsg(), calculateScore(coins));
                            // Subscribers registered for the "answer_completed" tag receive the
                            // exact map that was sent, including trainingId and cloudCoin.
                            EventBus.getDefault().post(params,"answer_completed");
                        } else {
                            mRootView.submitFailed(jsons.getStatus());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The framework's teardown runs first, and then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Serializes the adapter's nodes through ExerciseNode.getJsonResult. buildUploadParams sends
     * this string as answerData.
     */
    public String getAnswerJson() {
        ExerciseAdapter adapter = mRootView.getAdapter();
        List<ExerciseNode> exerciseNodes = adapter.getExerciseNodes();
        return ExerciseNode.getJsonResult(exerciseNodes).toString();
    }

    /**
     * Returns ExerciseNode's result array as-is. calculateScore uses element 0 of the same array.
     */
    public int[] getExerciseResult() {
        ExerciseAdapter adapter = mRootView.getAdapter();
        List<ExerciseNode> exerciseNodes = adapter.getExerciseNodes();
        return ExerciseNode.getExerciseResult(exerciseNodes);
    }

    public int findFirstErrorPosition() {
        ExerciseAdapter adapter = mRootView.getAdapter();
        return ExerciseNode.findFirstErrorOrUnanswered(adapter.getExerciseNodes());
    }

    /**
     * After ExerciseNode.addAnswers changes the nodes, the adapter is set on the pager again so
     * the pages are redrawn with the added answers.
     */
    public void addAnswers() {//添加答案
        ExerciseAdapter adapter = mRootView.getAdapter();
        ExerciseNode.addAnswers(adapter.getExerciseNodes());
        mRootView.getViewPager().setAdapter(adapter);
    }

    public void cacheExercises() {
        ExerciseAdapter adapter = mRootView.getAdapter();
        // These statics outlive this presenter. While exerciseNodeCaches is non-null, every
        // loadExercises call takes the cache path, whatever exercise id it is given.
        ExerciseNode.exerciseNodeCaches = adapter.getExerciseNodes();
        ExerciseNode.prePosition = mRootView.getViewPager().getCurrentItem();
    }
}
