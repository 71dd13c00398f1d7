/*
 * Pages through the current user's drug error reports and shows them in one list. The constructor
 * wires a DrugErrorReportAdapter over listData and sends item clicks to the detail screen.
 * loadErrorReports either restarts at page 1 (refresh) or asks for the page held in pageNum. Each
 * response appends its items, stores pageTotal and moves pageNum forward only while more pages
 * remain. The first refresh is sent to the model with failure retry off, later refreshes with it
 * on.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugErrorReportList;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugErrorReportAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ErrorReportListPresenter extends com.jess.arms.mvp.BasePresenter<ErrorReportListContract.ErrorReportListModel, ErrorReportListContract.ErrorReportListView> {

	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private com.jess.arms.base.AppManager appManager;

	private DrugErrorReportAdapter adapter;
	/**
	 * Stays true until the first refresh, which clears it.
	 */
	private boolean firstLoad = true;
	/**
	 * pageNum is the page number sent with the next request and starts at 1; pageTotal is taken
	 * from the latest response.
	 */
	private int pageNum = 1;
	private int pageTotal;
	private boolean dataLoaded;
	/**
	 * Backing list of the adapter: refresh clears it and each response appends to it.
	 */
	private List<DrugErrorReportList.DataBean.ListDataBean> listData = new ArrayList<>();

	public ErrorReportListPresenter(ErrorReportListContract.ErrorReportListModel model, ErrorReportListContract.ErrorReportListView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
                                    Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
		adapter = new DrugErrorReportAdapter(listData);
		mRootView.setAdapter(adapter);
		// The clicked item is read from the third argument and cast to ListDataBean, so the
		// adapter must pass the list item there.
		adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, int position, Object viewType, int holder) {
				mRootView.toErrorDetail((DrugErrorReportList.DataBean.ListDataBean) viewType);
			}
		});
	}

	public void loadErrorReports(final boolean refresh) {

		// Paging and the list on screen are reset before the request is made, so the list stays
		// empty until the new first page arrives.
		if (refresh) {
			pageNum = 1;
			pageTotal = 0;
			listData.clear();
			adapter.notifyDataSetChanged();
		}

		// needFailRetry ends up true only for refreshes after the first one; load-more calls and
		// the first refresh send false.
		boolean needFailRetry = refresh;

		if (refresh && firstLoad) {
			firstLoad = false;
			needFailRetry = false;
		}

		Map<String, String> params = new HashMap<>();
		params.put("userId", AppCache.getUserMessage().getId() + "");
		params.put("pageNum", pageNum + "");
		// Page size is fixed at 10 items per request.
		params.put("pageSize", "10");
		// Signed over userId, pageNum and pageSize only, since sign and token are added after the
		// call.
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());
		
		mModel.loadErrorList(params, needFailRetry)
				.subscribeOn(Schedulers.io())
				.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						// The later subscribeOn(mainThread) makes this hook run on the main
						// thread, while the earlier subscribeOn(io) still decides where the
						// request runs.
						if (refresh) {
							mRootView.showLoading();
						} else {
							mRootView.startLoadMore();
						}
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(new Action0() {
					@Override
					public void call() {
						// Runs after completion or error and closes whichever indicator the start
						// hook opened.
						if (refresh) {
							mRootView.hideLoading();
						} else {
							mRootView.endLoadMore();
						}
					}
				})
				.compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorSubscriber<DrugErrorReportList>(application, errorHandler, mRootView) {

					@Override
					public void onNext(DrugErrorReportList errorReportList) {
						// A status of 100001 leads to tokenFailure, and nothing else from that
						// response is used.
						if (Integer.parseInt(errorReportList.status) == 100001) {
							mRootView.tokenFailure();
						} else {
							// Example: pageTotal 3 and pageNum 1 give noMoreData(false) and
							// pageNum 2; after page 3 arrives, 3 > 3 fails, so noMoreData(true) is
							// sent and pageNum stays 3.
							pageTotal = errorReportList.getData().getPageTotal();
							if (errorReportList.getData().getListData() != null) {
								listData.addAll(errorReportList.getData().getListData());
								adapter.notifyDataSetChanged();

								if (pageTotal > pageNum){
									mRootView.noMoreData(false);
									pageNum++;
								}else {
									mRootView.noMoreData(true);
								}

								// Tests the accumulated list, not the page just received, so an
								// empty later page still counts as having reports.
								if (listData.size() == 0){
									mRootView.queryNoneOrder();
								}else {
									mRootView.queryHaveOrder();
								}

								dataLoaded = true;
								mRootView.hideLoading();
								timber.log.Timber.tag(TAG).d(pageTotal + " + " + pageNum);
							}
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
}
