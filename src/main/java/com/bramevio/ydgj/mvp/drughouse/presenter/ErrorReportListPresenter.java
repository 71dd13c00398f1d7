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

public class ErrorReportListPresenter extends com.jess.arms.c.b<ErrorReportListContract.ErrorReportListModel, ErrorReportListContract.ErrorReportListView> {

	private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private com.jess.arms.base.c appManager;

	private DrugErrorReportAdapter adapter;
	/**
	 * Makes the first refresh load without the model's fail retry; later refreshes pass true.
	 */
	private boolean firstLoad = true;
	private int pageNum = 1;
	private int pageTotal;
	private boolean dataLoaded;
	private List<DrugErrorReportList.DataBean.ListDataBean> listData = new ArrayList<>();

	public ErrorReportListPresenter(ErrorReportListContract.ErrorReportListModel model, ErrorReportListContract.ErrorReportListView rootView, me.jessyan.rxerrorhandler.a.a_2 handler,
                                    Application application, ImageLoader imageLoader, com.jess.arms.base.c appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
		adapter = new DrugErrorReportAdapter(listData);
		d_3.setAdapter(adapter);
		adapter.a(new com.jess.arms.base.j.a_2() {
			@Override
			public void a(View view, int position, Object viewType, int holder) {
				d_3.toErrorDetail((DrugErrorReportList.DataBean.ListDataBean) viewType);
			}
		});
	}

	/**
	 * With refresh, paging restarts at page 1 and the shared list is emptied before the request;
	 * without it the next page is appended.
	 */
	public void loadErrorReports(final boolean refresh) {

		if (refresh) {
			pageNum = 1;
			pageTotal = 0;
			listData.clear();
		}

		boolean needFailRetry = refresh;

		if (refresh && firstLoad) {
			firstLoad = false;
			needFailRetry = false;
		}

		Map<String, String> params = new HashMap<>();
		params.put("userId", AppCache.getUserMessage().getId() + "");
		params.put("pageNum", pageNum + "");
		params.put("pageSize", "10");
		// Signed over userId, pageNum and pageSize; token is added after signing, so it is left
		// out of the signature.
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());
		
		c_3.loadErrorList(params, needFailRetry)
				.subscribeOn(Schedulers.io())
				.retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						if (refresh) {
							d_3.showLoading();
						} else {
							d_3.startLoadMore();
						}
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						if (refresh) {
							d_3.hideLoading();
						} else {
							d_3.endLoadMore();
						}
					}
				})
				.compose(com.jess.arms.d.h.b(d_3))
				.subscribe(new ErrorSubscriber<DrugErrorReportList>(application, errorHandler, d_3) {

					@Override
					public void onNext(DrugErrorReportList errorReportList) {
						// Throws NumberFormatException if status is null or not numeric; 100001 is
						// handled as an expired token.
						if (Integer.parseInt(errorReportList.status) == 100001) {
							d_3.tokenFailure();
						} else {
							pageTotal = errorReportList.getData().getPageTotal();
							if (errorReportList.getData().getListData() != null) {
								listData.addAll(errorReportList.getData().getListData());
								adapter.notifyDataSetChanged();

								// pageNum advances only while more pages remain, e.g. pageTotal 3
								// and pageNum 3 stops paging and reports no more data.
								if (pageTotal > pageNum){
									d_3.noMoreData(false);
									pageNum++;
								}else {
									d_3.noMoreData(true);
								}

								if (listData.size() == 0){
									d_3.queryNoneOrder();
								}else {
									d_3.queryHaveOrder();
								}

								dataLoaded = true;
								d_3.hideLoading();
								a.a.a_2.a(a_4).d(pageTotal + " + " + pageNum);
							}
						}
					}
				});
	}

	@Override
	public void b() {
		super.b();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
