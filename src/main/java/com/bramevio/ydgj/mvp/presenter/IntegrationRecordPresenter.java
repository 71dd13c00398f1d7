/*
 * Loads the user's integration records page by page into a RecyclerView and groups them under
 * sticky date headers. setupRecyclerView must run before the first load result arrives, because
 * onResult calls notifyDataSetChanged on the adapter it creates. The records list is shared state:
 * the adapter is built over it, loadRecords clears or appends to it, and the header callback reads
 * dates from it by position. pageNum is the next page to request and advances only on a successful
 * response with pages remaining.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.IntegrationRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.IntegrationRecord;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.IntegrationRecordAdapter;

import framework.decor.StickyHeaderDecoration;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import log.util.Logger;

public class IntegrationRecordPresenter
  extends BasePresenter<IntegrationRecordContract.Model, IntegrationRecordContract.View2>
{
  /**
   * Mutated in place and never reassigned, so the adapter built over it in setupRecyclerView stays
   * tied to this list.
   */
  private List<IntegrationRecord> records = new ArrayList();
  private IntegrationRecordAdapter adapter;
  /**
   * Next page to request, counting from 1.
   */
  private int pageNum = 1;
  /**
   * Dates in order of first sighting; a date's index here is its header group id. Nothing in this
   * class clears it, so ids stay the same across refreshes.
   */
  private List<String> recordDates = new ArrayList();
  private RxErrorHandler errorHandler;
  private Application application;
  private StickyHeaderDecoration itemDecoration;
  private ImageLoader imageLoader;
  private AppManager appManager;
  
  public IntegrationRecordPresenter(IntegrationRecordContract.Model model, IntegrationRecordContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager)
  {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    // The decoration is built once here and attached in setupRecyclerView; it asks the callback
    // for a group id and a title at each adapter position.
    itemDecoration = new StickyHeaderDecoration.Builder(this.application.getApplicationContext()).setBackgroundColor(R.color.pinned_background_color).setTextColor(R.color.text_black).setTextSize(26).setHeaderHeight(98).setTextPaddingLeft(28).setCallback(new StickyHeaderDecoration.SectionCallback()
    {
      // Each distinct record date forms its own header group
      @Override
      public long getGroupId(int position)
      {
        // The first time a date is seen it is appended and reported with its new index; later
        // lookups return the same index.
        String recordDate = records.get(position).getRecordDate();
        Logger.debug("position:" + position + "=" + recordDate);
        // Example: dates A, A, B at positions 0, 1, 2 give ids 0, 0, 1; the first A is appended
        // and gets size-1 = 0, the second finds index 0, and B is appended and gets 1.
        int index = recordDates.indexOf(recordDate);
        if (index == -1) {
          recordDates.add(recordDate);
        }
        long groupId;
        if (index == -1) {
          groupId = recordDates.size() - 1;
        } else {
          groupId = index;
        }
        return groupId;
      }
      
      @Override
      public String getGroupName(int position)
      {
        // Header title is the raw record date string at that position.
        return records.get(position).getRecordDate();
      }
    }).build();
  }
  
  /**
   * Requires a cached user message. The sign covers only userId, pageNum and pageSize, because it
   * is computed before the sign and token entries are added.
   */
  private Map<String, String> buildPageParams(int page, int pageSize)
  {
    Map params = new HashMap();
    params.put("userId", "" + AppCache.getUserMessage().getId());
    params.put("pageNum", "" + page);
    params.put("pageSize", "" + pageSize);
    params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
    params.put("token", AppCache.getUserMessage().getToken());
    return params;
  }
  
  /**
   * cleanOld true restarts from page 1 and replaces the list once data arrives; false requests
   * pageNum and appends.
   */
  public void loadRecords(final boolean cleanOld)
  {
    if (cleanOld) {
      pageNum = 1;
    }
    boolean showLoading;
    // The loading indicator is shown only for the initial load, page 1 without cleanOld; refreshes
    // and later pages pass false.
    if ((pageNum == 1) && (!cleanOld)) {
      showLoading = true;
    } else {
      showLoading = false;
    }
    // Always requests 10 items per page; retried up to 3 times 2 seconds apart, delivered on the
    // main thread, and bound to the view's lifecycle.
    mModel.getIntegrationPage(buildPageParams(pageNum, 10)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorSubscriber(application, errorHandler, mRootView, showLoading)
    {
      public void onResult(BaseJson<PageBean<IntegrationRecord>> json)
      {
        if (json.isSuccess())
        {
          PageBean<IntegrationRecord> data = json.getData();
          // Old rows are removed only once a successful page arrives, so an unsuccessful refresh
          // keeps the previous list.
          if (cleanOld) {
            records.clear();
          }
          List<IntegrationRecord> listData = data.getListData();
          records.addAll(listData);
          adapter.notifyDataSetChanged();
          // Example: with pageTotal 3, a result for page 1 moves pageNum to 2 and reports
          // noMore(false); a result for page 3 leaves pageNum at 3 and reports noMore(true).
          if (pageNum < data.getPageTotal())
          {
            pageNum += 1;
            IntegrationRecordPresenter.this.mRootView.noMore(false);
          }
          else
          {
            IntegrationRecordPresenter.this.mRootView.noMore(true);
          }
          // pageNum is read after the possible increment, so this fires only when page 1 was also
          // the last page and came back empty; an empty result with cleanOld never shows noData.
          if ((pageNum == 1) && (!cleanOld) && (listData.size() == 0)) {
            IntegrationRecordPresenter.this.mRootView.noData();
          }
        }
        else if ((pageNum == 1) && (!cleanOld))
        {
          // An unsuccessful initial load shows the empty state; an unsuccessful refresh or later
          // page keeps the current list.
          IntegrationRecordPresenter.this.mRootView.noData();
        }
        // Sent after every delivered result, successful or not.
        IntegrationRecordPresenter.this.mRootView.loadCompleted();
      }
      
      @Override
      public void onNext(Object o)
      {
        onResult((BaseJson) o);
      }
    });
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    errorHandler = null;
    appManager = null;
    imageLoader = null;
    application = null;
    // Nulling the field does not remove the decoration from a RecyclerView it was already added
    // to.
    itemDecoration = null;
  }
  
  public void setupRecyclerView()
  {
    // Builds the adapter over the shared records list; this must happen before any loadRecords
    // result, which calls notifyDataSetChanged on it.
    adapter = new IntegrationRecordAdapter(records);
    mRootView.getRecyclerView().setAdapter(adapter);
    mRootView.getRecyclerView().addItemDecoration(itemDecoration);
  }
}
