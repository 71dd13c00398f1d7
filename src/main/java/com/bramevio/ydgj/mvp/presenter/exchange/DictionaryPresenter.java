/*
 * Loads a list of Dictionary entries through the model and shows them in the view's RecyclerView.
 * initRecyclerView attaches an adapter to the shared dictionaries list, and loadDictionaries later
 * fills that same list and tells the adapter to redraw, so the two must be called in that order.
 * The request runs on an IO thread, is retried on error and reports back on the main thread while
 * bound to the view's lifecycle.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.DictionaryContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.view.adapter.activity.mall.DictionaryAdapter;

import java.util.ArrayList;
import java.util.List;

import framework.rx.ErrorSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class DictionaryPresenter extends BasePresenter<DictionaryContract.Model,DictionaryContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Handed to the adapter by reference, so whatever is added here is what the adapter displays.
     * It is never cleared, so each successful load appends to the earlier results.
     */
    private List<Dictionary> dictionaries = new ArrayList<>();
    private DictionaryAdapter adapter;

    public DictionaryPresenter(DictionaryContract.Model model, DictionaryContract.View2 view,
                                       RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void initRecyclerView() {
        // Must run before loadDictionaries, because that callback calls notifyDataSetChanged on
        // this adapter.
        adapter = new DictionaryAdapter(dictionaries);
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(application));
        mRootView.getRecyclerView().setAdapter(adapter);
    }

    public void loadDictionaries() {
        // The argument 17 is passed to the model unchanged. A failed request is resubscribed up to
        // three times with a delay, the loading indicator is shown on subscribe, and the callback
        // runs on the main thread.
        mModel.getDictionaries(17)
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        DictionaryPresenter.this.mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<List<Dictionary>>>(application,errorHandler,mRootView) {
                    @Override
                    public void onNext(BaseJson<List<Dictionary>> listBaseJson) {
                        DictionaryPresenter.this.mRootView.hideLoading();
                        // A reply can report failure without raising an error. That case is shown
                        // as no data rather than handled by the error subscriber.
                        if(listBaseJson.isSuccess()){
                            List<Dictionary> dictionaries = listBaseJson.getData();
                            DictionaryPresenter.this.dictionaries.addAll(dictionaries);
                            adapter.notifyDataSetChanged();

                            // This checks the freshly received list, not the accumulated one, so
                            // an empty reply shows noData even when entries from an earlier load
                            // are still listed.
                            if( dictionaries.size() <=0){
                                DictionaryPresenter.this.mRootView.noData();
                            }
                        }else {
                            DictionaryPresenter.this.mRootView.noData();
                        }
                    }
                });
    }
}
