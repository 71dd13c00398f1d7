/*
 * Drives an exercise or exam screen: it loads questions into the view's ViewPager adapter, scores
 * the answers, locks them and submits them. loadExam fills the shared exerciseItems list, either
 * from the server for exams or from the Examination itself, and sets up the pager and bottom
 * buttons. submitExam builds signed parameters that include the score from calculateScore and the
 * answer JSON from collectAnswerData, which also writes each answer back into exerciseItems. On
 * success those items are stored on the Examination and the parameters are posted on the EventBus.
 * loadExam must therefore run before submitExam or collectAnswerData.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.base.AppManager;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.ExerciseContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.train.Examination;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseNode;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.ExerciseAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ExamPresenter extends BasePresenter<ExerciseContract.Model, ExerciseContract.View2> {
    /**
     * Set by loadExam and matched by index with the adapter's exercise nodes; it is null until
     * loadExam has set it.
     */
    private List<ExerciseItem> exerciseItems;
    private RxErrorHandler exceptionHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public ExamPresenter(ExerciseContract.Model model, ExerciseContract.View2 rootView,
            RxErrorHandler exceptionHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.exceptionHandler = exceptionHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The call order below matters: collectAnswerData fills each item's isTrue and user answer as
     * a side effect, and calculateScore supplies the cloudCoin value, before the signature is
     * computed.
     */
    private Map<String, String> buildSubmitParams(int trainId, String title, int totalScore) {
        LoginResult.UserMessage message = AppCache.getUserMessage();
        String userId = "" + message.getId();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("trainingId", "" + trainId);
        params.put("userName", message.getName());
        params.put("trainingTitle", title);
        params.put("cloudCoin", "" + calculateScore(totalScore));
        params.put("answerData", collectAnswerData());
        // Only the fields put before this call are signed; sign and token are appended afterwards.
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }


    /**
     * Same signed shape as the submit parameters, but carrying only the user and training ids.
     */
    private Map<String, String> buildExerciseParams(int trainId) {
        String userId = "" + AppCache.getUserMessage().getId();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("trainingId", "" + trainId);
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * 计算考试分数
     */
    public int calculateScore(int totalScore){
        List<ExerciseNode> nodes = mRootView.getAdapter().getExerciseNodes();
        int correctNum[] = ExerciseNode.getExerciseResult(nodes);
        // Divides the first element of the result array by the node count in float, multiplies by
        // totalScore and truncates. For example, 7 of 10 with totalScore 50 gives 0.7 * 50 = 35,
        // and 2 of 3 with 10 gives 6.66, truncated to 6.
        return (int)((float)correctNum[0]/nodes.size()*totalScore);
    }

    /**
     * 加载练习题
     */
    public void loadExam(Examination examination) {
        // Exams fetch their questions from the server. Otherwise the items the Examination already
        // holds are shown again, starting at its look position.
        if (examination.isExam()){
            mModel.getExerciseItems(buildExerciseParams(examination.getTrainId()))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber(application, exceptionHandler, mRootView, true) {

                        public void handleResult(BaseJson<List<ExerciseItem>> result) {
                            if(result.isSuccess()){
                                // Stored on the presenter so collectAnswerData and submitExam can
                                // later match answers to items by index.
                                ExamPresenter.this.exerciseItems = result.getData();
                                ExerciseAdapter adapter = mRootView.getAdapter();
                                adapter.setExerciseNodes(ExerciseNode.convertExerciseNodes(exerciseItems));
                                ViewPager viewPager = mRootView.getViewPager();
                                // The adapter is set on the pager only after its nodes are
                                // replaced, so the pager builds its pages from the new questions.
                                viewPager.setAdapter(adapter);
                                // The timer starts from the examination's test time and the
                                // buttons start at the first question.
                                mRootView.initExamTime(examination.getTestTime());
                                mRootView.initBottomButton(exerciseItems.size(), 0);
                            }else {
                                // A failed load is reported through submitFailed with the response
                                // status.
                                mRootView.submitFailed(result.getStatus());
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResult((BaseJson) o);
                        }
                    });
        }else {
            exerciseItems = examination.getExerciseItems();
            ExerciseAdapter adapter = mRootView.getAdapter();
            // Converts with two extra flags, unlike the exam branch, and then restores the page
            // the user was looking at.
            adapter.setExerciseNodes(ExerciseNode.convertExerciseNodes(exerciseItems, true, false));
            ViewPager viewPager = mRootView.getViewPager();
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(examination.getLookPosition());
            mRootView.initBottomButton(exerciseItems.size(), examination.getLookPosition());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.exceptionHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 提交答题
     */
    public void submitExam(Examination examination) {
        // The parameters, and with them the score and answer data, are taken from the adapter
        // state at the moment submitExam is called, not when the request runs.
        Map<String, String> params = buildSubmitParams(examination.getTrainId(), examination.getTitleStr(), examination.getTotalCoin());
        // Unlike the loads, the submission has no retry.
        mModel.submitExercise(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shows upload progress when the request is subscribed; hideLoading in
                        // handleResult closes it once a response arrives.
                        mRootView.uploadDataLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber(application, exceptionHandler, mRootView) {

                    public void handleResult(BaseJson result) {
                        mRootView.hideLoading();
                        if(result.isSuccess()){
                            // By now exerciseItems carries the user's answers written by
                            // collectAnswerData, so storing it hands those answers to the
                            // Examination.
                            examination.setExerciseItems(exerciseItems);
                            mRootView.submitSuccess(result.getMsg(), calculateScore(examination.getTotalCoin()));
                            // Publishes the same parameter map that was sent, under the
                            // "answer_completed" tag.
                            EventBus.getDefault().post(params, "answer_completed");
                        }else {
                            mRootView.submitFailed(result.getStatus());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }
                });
    }

    /**
     * 禁止答题后改变答案
     */
    public void lockAnswers() {
        ViewPager viewPager = mRootView.getViewPager();
        int currentPage = viewPager.getCurrentItem();
        ExerciseAdapter adapter = mRootView.getAdapter();
        List<ExerciseNode> nodes = adapter.getExerciseNodes();
        // Marks every node unmodifiable; the pager shows the change only after its pages are
        // rebuilt.
        ExerciseNode.setModifiable(nodes, false);
        // Re-setting the adapter rebuilds the pages. The saved page is restored afterwards because
        // re-setting can move the pager away from it.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPage);
    }

    /**
     * 收集答题记录
     */
    public String collectAnswerData() {
        // Builds one JSON object per node; the loop below reads each object's "isTrue" and
        // "answer" fields.
        JsonArray jsonArray = ExerciseNode.getJsonResult(mRootView.getAdapter().getExerciseNodes());
        // Node results and exerciseItems are paired by index, so a size mismatch fails with
        // IllegalArgumentException instead of pairing answers with the wrong items.
        if(jsonArray.size()!=exerciseItems.size())
            throw new IllegalArgumentException();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject obj = ((JsonObject) jsonArray.get(i));
            ExerciseItem item = exerciseItems.get(i);
            item.setIsTrue(obj.get("isTrue").getAsInt());
            item.setUserAnswers(obj.get("answer").getAsString());
        }
        // Returns the same array that was copied into the items, serialized as JSON text.
        return jsonArray.toString();
    }

}
