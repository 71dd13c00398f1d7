/*
 * Loads a store's statistics and its user list for a statistics screen and passes both to the
 * view. loadStatistics sends a signed query, splits the comma-separated keys and values in the
 * reply into chart labels and floats, and shows the date range, figures and chart. loadAllUsers
 * fetches the users of the cached shop. The two requests share one loading indicator, which is
 * hidden only after each of them has returned a reply.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.StaticsContract;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.model.api.entity.statics.StaticsData;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * @Desc 统计模块
 */

public class StatisticsPresenter extends BasePresenter<StaticsContract.Model, StaticsContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Values and keys of the last successful reply, split on commas and kept between calls.
     */
    private String[] dataValues;
    private String[] dataKeys;

    /**
     * Chart labels and points. The same two list objects are cleared and refilled on each
     * successful statistics load and handed to showChart.
     */
    private ArrayList<String> labels;

    private ArrayList<Float> values;

    /**
     * Each flag is set true when its reply arrives and is never cleared here, so loading hides
     * once both have answered at least once. A request that ends in ErrorSubscriber's error path
     * sets neither flag.
     */
    private boolean statisticsLoaded;
    private boolean usersLoaded;

    public StatisticsPresenter(StaticsContract.Model model, StaticsContract.View2 rootView, RxErrorHandler handler,
                               Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        labels = new ArrayList<>();
        values = new ArrayList<>();
    }

    /**
     * Each value must parse as a Float, or valueOf throws. The first and last labels are then
     * replaced by a single space; for example, keys Mon,Tue,Wed give labels " ", Tue, " ". A split
     * always yields at least one key, and a single key is blanked by both sets. The parameter
     * values shadows the field, which is why the field is reached through this.
     */
    private void fillChartData(String[] values, String[] dataKeys) {
        if (labels.size() != 0) {
            labels.clear();
        }
        if (this.values.size() != 0) {
            this.values.clear();
        }
        for (String value : values) {
            this.values.add(Float.valueOf(value));
        }
        for (String dataKey : dataKeys) {
            labels.add(dataKey);
        }
//        首尾标签置空
        labels.set(0, " ");
        labels.set(labels.size() - 1, " ");
    }

    /**
     * queryType must be a numeric string. Only type 4 sends the explicit start and end dates;
     * other types send neither. The loading view is shown on the calling thread before the request
     * starts.
     */
    public void loadStatistics(final String drugstoreId, String queryType, int statisticalType, String queryStartDate, String queryEndDate) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", drugstoreId);
        params.put("statisticalType", String.valueOf(statisticalType));
        params.put("queryType", queryType);

//        queryType 为 4 时传递查询的开始时间和结束时间
        if (Integer.parseInt(queryType) == 4) {
            params.put("queryStartDate", queryStartDate);
            params.put("queryEndDate", queryEndDate);
        }
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        mRootView.showLoading();
        mModel.getStaticsData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<StaticsData>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(StaticsData staticsData) {
                        handleStatics(staticsData);
                    }

                    private void handleStatics(StaticsData statics) {
                        // The arrays and chart lists change only on success, but the flag below is
                        // set either way.
                        if (statics.isSuccess()) {
                            dataValues = statics.getData().getDataValues().split(",");
                            dataKeys = statics.getData().getDataKeys().split(",");
                            fillChartData(dataValues, dataKeys);
                            mRootView.showDateRange(statics.getData().getStartDate(),statics.getData().getEndDate());
                            mRootView.showStatics(statics);
                            mRootView.showChart(labels,  values);
                        } else {
                            mRootView.showMessage(statics.msg);
                        }
                        statisticsLoaded = true;
                        if (usersLoaded&&statisticsLoaded) {
                            mRootView.hideLoading();
                        }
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

    /**
     * Takes the drugstore and group from the cached shop details rather than from an argument. The
     * user list is shown only when it is non-empty, and a failed reply shows the server message.
     */
    public void loadAllUsers() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("drugstoreId", "" + AppCache.getShopDetail().getId());
        params.put("groupId", "" + AppCache.getShopDetail().getGroupId());
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        mModel.getAllUsers(params).subscribeOn(Schedulers.io())
        .doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<AllUserBean>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(AllUserBean allUserBean) {
                        handleAllUsers(allUserBean);

                    }


                    private void handleAllUsers(AllUserBean allUserBean) {
                        if (allUserBean.isSuccess()) {
                            if (allUserBean.getData() != null && allUserBean.getData().size() > 0) {
                                mRootView.showUserList(allUserBean.getData());
                            }
                        } else {
                            mRootView.showMessage(allUserBean.msg);
                        }
                        // Whichever of the two requests answers last hides the loading view.
                        usersLoaded = true;
                        if (usersLoaded&&statisticsLoaded) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }

}
