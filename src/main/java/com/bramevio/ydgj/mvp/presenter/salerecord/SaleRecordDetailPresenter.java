/*
 * Loads one sale's details for a detail screen, gives its rows and pictures to the view, and opens
 * the edit and state screens with the loaded sale. loadSalesDetail signs a request with the cached
 * user and fetches the detail on an IO thread. The reply is handled on the main thread, where the
 * sale is stored in salesDetail and the shared row list is refilled behind an adapter that is
 * built only on the first reply with data. The two navigation methods read salesDetail, so they
 * carry a sale only after such a reply. dialServicePhone separately fetches a dictionary entry and
 * dials its value.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.view.activity.salerecord.ModifyRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecordDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.StateSaleRecordActivity;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.DetailPicAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.SaleRecordDetailAdapter;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 销售详情的Presenter
 */
public class SaleRecordDetailPresenter extends BasePresenter<SaleDetailContract.Model, SaleDetailContract.View2> {

    private RxErrorHandler errorHandler;

    private AppManager appManager;
    private ImageLoader imageLoader;

    private Application application;

    private SaleRecordDetailAdapter adapter;

    /**
     * Detail rows are held here, and the adapter is built over this same list, so it must be
     * refilled in place rather than replaced.
     */
    private List<SalesDetailBean.DataBean.SalesDetailListBean> salesDetailList = new ArrayList<>();
    /**
     * The last sale returned by the server. It is null until a detail reply with data arrives, and
     * both navigation methods pass it as the "SaleRecord" extra.
     */
    private SalesDetailBean.DataBean salesDetail;

    /**
     * True until the first reply with data creates the row adapter; later replies only refill
     * salesDetailList.
     */
    private Boolean isFirstLoad = true;

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mRootView; the
     * other arguments are kept in fields that onDestroy clears.
     */
    public SaleRecordDetailPresenter(SaleDetailContract.Model model, SaleDetailContract.View2 rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The activity is used only as the Intent's context. The extra is the current salesDetail,
     * which is null if no detail has loaded yet.
     */
    public void goToModifyRecord(SaleRecordDetailActivity activity) {
        Intent intent = new Intent(activity, ModifyRecordActivity.class);
        intent.putExtra("SaleRecord", salesDetail);
        mRootView.launchActivity(intent);
    }

    public void goToStateRecord(SaleRecordDetailActivity activity) {
        Intent intent = new Intent(activity, StateSaleRecordActivity.class);
        intent.putExtra("SaleRecord", salesDetail);
        mRootView.launchActivity(intent);
    }

    public void loadSalesDetail(String salesId) {
        Map<String, String> params = new HashMap<>();
        // Without a cached user there is nothing to sign with, so the view is told to log in again
        // and no request is made.
        if (AppCache.getUserMessage() == null || FormatUtils.isBlank(AppCache.getUserMessage().getId() + "")) {
            timber.log.Timber.i("orderDetail userId = null;");
            mRootView.againLogin();
            return;
        }

        params.put("userId", AppCache.getUserMessage().getId() + "");
        params.put("salesId", salesId);
        // The signature is taken while the map holds only userId and salesId. The token, added on
        // the next line, is sent but not covered by it, so reordering these lines changes what is
        // signed.
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        // doOnSubscribe shows the loading indicator when the request starts. doOnCompleted hides
        // it after a normal finish, and doOnError only logs the message.
        mModel.getSalesDetail(params)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
            }
        }).doOnCompleted(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                timber.log.Timber.tag(TAG).d(throwable.getMessage());
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<SalesDetailBean>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(SalesDetailBean dataBean) {
                        handleDetail(dataBean);
                    }

                    public void handleDetail(SalesDetailBean dataBean) {
                        // The status is parsed as a number, so a non-numeric status throws
                        // NumberFormatException. The value 100001 goes to tokenFailure, and any
                        // other status is handled as data when getData is non-null.
                        int status = Integer.parseInt(dataBean.getStatus());
                        if (status == 100001) {
                            mRootView.tokenFailure();
                        } else if (dataBean.getData() != null) {
                            salesDetail = dataBean.getData();
                            // The adapter gets salesDetailList itself plus the sale from this
                            // first reply, so later replies reach it only through the list refill
                            // and notifyDataSetChanged below.
                            if (isFirstLoad) {
                                adapter = new SaleRecordDetailAdapter(salesDetailList, salesDetail);
                                mRootView.setAdapter(adapter);
                                isFirstLoad = false;
                            }
                            // Rows are replaced, not appended, so calling this again for the same
                            // sale lists its rows once.
                            salesDetailList.clear();
                            salesDetailList.addAll(dataBean.getData().getSalesDetailList());

                            List<String> imgStrs = dataBean.getData().getImgStrs();
                            DetailPicAdapter detailPicAdapter = new DetailPicAdapter(imgStrs);
                            mRootView.setTicketPicAdapter(detailPicAdapter);
                            mRootView.setDetailData(dataBean.getData());
                            // This runs after the list refill, so the view redraws the rows that
                            // were just added.
                            adapter.notifyDataSetChanged();

                            mRootView.setRightTitle(dataBean.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the app-wide objects taken in the constructor are dropped so the
        // presenter no longer refers to them.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }


    public void dialServicePhone() {
        // Errors go through RetryWithDelay before they reach the subscriber. Because doOnSubscribe
        // sits below retryWhen, showLoading runs once per call, not once per retry.
        mModel.getDictionaries(22).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<List<Dictionary>>>(application, errorHandler, mRootView) {

                    @Override
                    public void onNext(BaseJson<List<Dictionary>> json) {
                        handleDictionary(json);
                    }

                    public void handleDictionary(BaseJson<List<Dictionary>> json) {
                        // Loading is hidden as soon as a reply arrives, whether or not it
                        // succeeded.
                        mRootView.hideLoading();
                        if (json.isSuccess()) {
                            // The first entry's value is used as the number to dial. An empty data
                            // list makes get(0) throw IndexOutOfBoundsException, and a null or
                            // empty value dials nothing.
                            String displayName = json.getData().get(0).getValue();
                            if (displayName != null && !displayName.isEmpty()) {
                                PhoneUtils.dial(displayName);
                            }
                        }
                    }
                });
    }
}
