/*
 * Shows a paged, searchable list of the user's training records. A sticky header decoration groups
 * consecutive rows by the day of each record's answerDate. The constructor wires a
 * TrainRecordAdapter over the trainRecords list and the decoration to the view's RecyclerView, and
 * a tapped row opens its detail. requestData keeps pageNum as the next page to fetch: it resets to
 * 1 on refresh or reload, clears the rows once the new first page arrives, and advances while
 * pages remain. The decoration reads trainRecords by position, so the list must match the
 * adapter's rows.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.TrainRecordAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.util.Logger;
import framework.decor.StickyHeaderDecoration;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainRecordListPresenter extends com.jess.arms.mvp.BasePresenter<TrainRecordListContract.Model, TrainRecordListContract.View2> {
    /**
     * The same list object is shared by the adapter, the click handler and the header callbacks,
     * so it is only changed in place.
     */
    private  List<TrainRecord> trainRecords = new ArrayList<>();
    private TrainRecordAdapter adapter;

    /**
     * The sticky header decoration draws the date group headers over the list.
     */
    private StickyHeaderDecoration itemDecoration;

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Holds the day strings in the order getGroupId first meets them, and a string's index is its
     * group id. It only grows; nothing here clears it.
     */
    private List<String> dateList = new ArrayList<>();



    public TrainRecordListPresenter(TrainRecordListContract.Model model, TrainRecordListContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // The list is created before the adapter because the adapter takes it in its constructor.
        adapter = new TrainRecordAdapter(trainRecords);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                mRootView.gotoTrainDetail(trainRecords.get(position));
            }
        });

        //按答题日期分组的悬浮头部分割线
        itemDecoration = new StickyHeaderDecoration.Builder(application.getApplicationContext())
                .setBackgroundColor(R.color.pinned_background_color)
                .setTextColor(R.color.text_black)
                .setTextSize(26).setHeaderHeight(88).setTextPaddingLeft(28).setCallback(new StickyHeaderDecoration.SectionCallback() {
                    // Each callback has its own formatter, which uses the default locale and time
                    // zone. answerDate is read as milliseconds since the epoch.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    @Override
                    public long getGroupId(int position) {
                        Long answerDate = trainRecords.get(position).getAnswerDate();
                        Date date = new Date(answerDate);
                        String format = dateFormat.format(date);
                        Logger.log("position:"+position+"="+format);
                        int index = dateList.indexOf(format);
                        if(index==-1) dateList.add(format);
                        // After add, the new day is the last entry, so its id is size - 1.
                        return index==-1?dateList.size()-1:index;
                    }

                    @Override
                    public String getGroupName(int position) {
                        long answerDate = trainRecords.get(position).getAnswerDate();
                        return dateFormat.format(new Date(answerDate));
                    }
                }).build();

        // The decoration is added before the adapter is set, and both come from the constructor,
        // so they apply to the first rows shown.
        mRootView.getRecyclerView().addItemDecoration(itemDecoration);
        mRootView.getRecyclerView().setAdapter(adapter);
    }


    /**
     * Mirrors the item list's request: the key "serachContent" is sent as spelled and only when
     * the text is not blank. The sign is computed before the token is added.
     */
    private Map<String ,String> buildParams(String searchContent){
        String userId = ""+AppCache.getUserMessage().getId();
        String shopId = ""+AppCache.getShopDetail().getId();
        Map<String ,String> params = new HashMap<>();
        params.put("userId",userId);
        params.put("drugstoreId",shopId);
        params.put("pageNum",""+pageNum);
        params.put("pageSize",""+pageSize);
        if(!FormatUtils.isBlank(searchContent)) params.put("serachContent",searchContent);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }


    /**
     * showLoading ignores reload: it is true only when the request is for page 1 and refresh is
     * false. A reload with refresh true therefore shows no loading, and an initial load does.
     */
    public void requestData(final boolean refresh,boolean reload, String searchContent){
        if(refresh||reload) pageNum=1;
        final boolean showLoading = pageNum==1&&!refresh ;
        mModel.getTrainRecords(buildParams(searchContent)).subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<PageBean<TrainRecord>>>(application,errorHandler,mRootView,showLoading) {
                    @Override
                    public void onNext(BaseJson<PageBean<TrainRecord>> jsons) {
                        if(jsons.isSuccess()){
                            PageBean<TrainRecord> pageBean = jsons.getData();
                            List<TrainRecord> datas = pageBean.getListData();
                            // Rows are replaced only when the response arrives, so the old records
                            // stay visible during a refresh.
                            if(refresh||reload) trainRecords.clear();
                            trainRecords.addAll(datas);
                            adapter.notifyDataSetChanged();
                            // An empty page or reaching pageTotal ends paging. For example, with
                            // pageTotal 2, a full page 1 moves pageNum to 2, and page 2 reports
                            // noMore(true).
                            if(pageNum<pageBean.getPageTotal()&&datas.size()>0){
                                pageNum++;
                                mRootView.noMore(false);
                            }else {
                                mRootView.noMore(true);//提示没有更多
                            }
                            // pageNum is still 1 here only if it did not advance, so an empty
                            // first page from a non-refresh request shows no-data. Every other
                            // success shows data.
                            if(!refresh&&pageNum==1&&datas.size()==0) mRootView.noData();
                            else  mRootView.hasData();
                        }else if(!refresh&&pageNum==1){
                            // A failed first page from a non-refresh request shows no-data. A
                            // failed later page keeps the rows already loaded.
                            mRootView.noData();
                        }
                        mRootView.loadFinish();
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
}
