/*
 * Shows the answer record of a training in a RecyclerView, together with counts of correct, wrong
 * and unknown answers. loadExerciseRecord fetches the items from the server when the Examination
 * is not an exam, or reuses the items the Examination already holds; both paths end in
 * showExerciseItems. showExerciseItems sets the three counts, appends the items to the list the
 * adapter was built on and attaches the adapter. A click on a row hands its position back to the
 * view through backExamRecord.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.ExamResultContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.train.Examination;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.ExerciseRecordAdapter;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ExerciseRecordPresenter extends BasePresenter<ExamResultContract.Model, ExamResultContract.View2> {
    /**
     * Backing list of the adapter. It is only ever appended to, so each showExerciseItems call
     * adds to whatever is already there.
     */
    private List<ExerciseItem> exerciseItems = new ArrayList<>();
    private RxErrorHandler exceptionHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    private ExerciseRecordAdapter adapter;

    @Inject
    public ExerciseRecordPresenter(ExamResultContract.Model model, ExamResultContract.View2 rootView,
            RxErrorHandler exceptionHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.exceptionHandler = exceptionHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        adapter = new ExerciseRecordAdapter(exerciseItems);
        // Only the row position is passed back, not the item itself.
        adapter.setOnItemClickListener((view, viewType, data, position) ->
                mRootView.backExamRecord(position));
    }
    private Map<String, String> buildRecordParams(int trainId) {
        String userId = "" + AppCache.getUserMessage().getId();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("trainingId", "" + trainId);
        String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
        params.put("sign", sign);
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    private void showExerciseItems(List<ExerciseItem> items){
        // The view receives element 1 of the result array as the correct count, element 0 as the
        // error count and element 2 as the unknown count.
        int in[] = ExerciseItem.getResult(items);
        mRootView.setCorrectNum(in[1]);
        mRootView.setErrorNum(in[0]);
        mRootView.setUnknownNum(in[2]);
        exerciseItems.addAll(items);
        // The adapter is attached only here, after the items are in the list, so the RecyclerView
        // stays empty until a record is shown.
        mRootView.getRecyclerView().setAdapter(adapter);
    }

    /**
     * 加载答题记录
     */
    public void loadExerciseRecord(Examination examination) {
        // This is the reverse of ExamPresenter.loadExam: here a non-exam fetches from the server,
        // while an exam reuses the items set on the Examination, for example by
        // ExamPresenter.submitExam.
        if (!examination.isExam()){
            mModel.getExerciseItems(buildRecordParams(examination.getTrainId()))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // Loading is shown on subscribe and hidden when a response arrives. An
                            // unsuccessful response only hides it and shows no items.
                            mRootView.showLoading();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber(application, exceptionHandler, mRootView) {

                        public void handleResult(BaseJson<List<ExerciseItem>> result) {
                            mRootView.hideLoading();
                            if(result.isSuccess()){
                                List<ExerciseItem> items = result.getData();
                                // Stores the fetched items on the Examination so it holds them for
                                // later use.
                                examination.setExerciseItems(items);
                                showExerciseItems(items);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResult((BaseJson) o);
                        }
                    });
        }else {
            showExerciseItems(examination.getExerciseItems());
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
}
