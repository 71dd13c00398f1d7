/*
 * Fetches the signed-in user's coin statistics and draws them as a column chart, and pushes the
 * cached coin balances to the view. loadCoinStatistics builds a signed request from the AppCache
 * user and runs it off the main thread with retries. On success it hands the payload to
 * showCoinChart, which splits the comma-separated keys and values into x-axis labels and columns
 * and builds a three-label y-axis through createLineData. showCoinInfo reads only the cache and
 * makes no request. The view's loading state is hidden whenever a result is delivered, successful
 * or not.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.CoinStatisticsContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StatisticalCloudCoin;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import framework.chart.ColumnChartRenderer;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.NumberFormatter;
import framework.tools.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CloudCoinPresenter
  extends BasePresenter<CoinStatisticsContract.Model, CoinStatisticsContract.View2>
{
  /**
   * Collaborators received through the constructor; onDestroy nulls them so the presenter stops
   * holding them after teardown.
   */
  private RxErrorHandler errorHandler;
  private Application application;
  private ImageLoader imageLoader;
  private AppManager appManager;
  
  public CloudCoinPresenter(CoinStatisticsContract.Model model, CoinStatisticsContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager)
  {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }
  
  /**
   * Requires AppCache to hold a user message, since it is dereferenced for both id and token. The
   * sign is computed while the map holds only userId, so neither sign nor token is part of what is
   * signed; putting the token before the sign call would change the signature.
   */
  private Map<String, String> buildSignedParams()
  {
    Map params = new HashMap();
    params.put("userId", "" + AppCache.getUserMessage().getId());
    params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
    params.put("token", AppCache.getUserMessage().getToken());
    return params;
  }
  
  /**
   * Produces an axis with a labelled value at start, start+step, and so on, up to and including
   * max. A zero or negative max or step yields an empty Axis, which also keeps the loop from
   * running forever when step is 0. Example: start 0, max 8, step 4 gives values 0, 4 and 8.
   */
  public Axis createLineData(float start, float max, float step)
  {
    Axis axis;
    if ((max <= 0.0F) || (step <= 0.0F)) {
      axis = new Axis();
    } else {
      List<AxisValue> axisValues = new ArrayList<>();
      for (; start <= max; start += step) {
        AxisValue axisValue = new AxisValue(start);
        axisValue.setLabel(NumberFormatter.formatFloat(start));
        axisValues.add(axisValue);
      }
      axis = new Axis(axisValues);
    }
    return axis;
  }
  
  public void showCoinChart(StatisticalCloudCoin coin)
  {
    if (coin == null) {
      return;
    }
    String dataKeys = coin.getDataKeys();
    String dataValues = coin.getDataValues();
    // Returns without touching the chart, leaving its visibility unchanged, when either string is
    // null or empty.
    if ((TextUtils.isEmpty(dataKeys)) || (TextUtils.isEmpty(dataValues))) {
      return;
    }
    // Values become columns and keys become x labels; the two arrays are walked separately, so
    // column i sits under label i only when both lists have the same length.
    String[] keys = dataKeys.split(",");
    String[] values = dataValues.split(",");
    List<Column> columns = new ArrayList<>();
    ColumnChartView barChart = mRootView.getBarChart();
    barChart.setInteractive(false);
    barChart.setValueSelectionEnabled(false);
    ColumnChartData chartData = new ColumnChartData(columns);
    // Tracks the tallest column for the y-axis; it starts at 0, so all-zero or negative data makes
    // createLineData return an empty axis.
    int maxValue = 0;
    for (int i = 0; i < values.length; i++)
    {
      // Each value must be an integer string; anything else throws NumberFormatException out of
      // this method before the chart is shown.
      int value = Integer.parseInt(values[i]);
      if (maxValue < value) {
        maxValue = value;
      }
      List<SubcolumnValue> subcolumnValues = new ArrayList<>();
      subcolumnValues.add(new SubcolumnValue(value, Color.parseColor("#9DD0F7")));
      Column column = new Column(subcolumnValues);
      column.setHasLabels(false);
      column.setHasLabelsOnlyForSelected(false);
      columns.add(column);
    }
    Axis axisX = new Axis();
    axisX.setTextSize(10);
    List<AxisValue> axisValues = new ArrayList<>();
    for (int i = 0; i < keys.length; i++)
    {
      AxisValue axisValue = new AxisValue(i);
      axisValue.setLabel(keys[i]);
      axisValues.add(axisValue);
    }
    axisX.setValues(axisValues).setTextColor(Color.WHITE).setLineColor(Color.WHITE);
    // Yields labels at 0, half the maximum and the maximum; for values 3,8,5 the max is 8 and the
    // labels sit at 0, 4 and 8.
    Axis axisY = createLineData(0.0F, maxValue, maxValue / 2.0F);
    axisY.setHasLines(true).setInside(true).setHasSeparationLine(false).setTextColor(Color.WHITE).setLineColor(Color.WHITE).setTextSize(10);
    chartData.setAxisXBottom(axisX);
    chartData.setAxisYRight(axisY);
    // A top axis with no values draws only its separation line, framing the chart from above.
    chartData.setAxisXTop(new Axis().setValues(new ArrayList()).setHasSeparationLine(true).setTextColor(Color.WHITE).setLineColor(Color.WHITE));
    // Each column takes 20% of the width of its slot.
    chartData.setFillRatio(0.2F);
    ColumnChartRenderer renderer = new ColumnChartRenderer(barChart.getContext(), barChart, barChart);
    renderer.setColumnDrawable(barChart.getResources().getDrawable(R.drawable.customer_chart_column));
    // Replaces the view's default renderer with one that has been given the column drawable.
    barChart.setChartRenderer(renderer);
    barChart.setColumnChartData(chartData);
    // Reached only after all values parsed, so an early return or a parse failure leaves the
    // chart's visibility as it was.
    barChart.setVisibility(View.VISIBLE);
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    errorHandler = null;
    appManager = null;
    imageLoader = null;
    application = null;
  }
  
  public void showCoinInfo()
  {
    LoginResult.UserMessage message = AppCache.getUserMessage();
    // Today's figure is set on every call; current and total coins are pushed only when a user
    // message is cached.
    mRootView.setTodayCoin();
    if (message != null)
    {
      mRootView.setCurrentCoin(message.getCurrentCoin());
      mRootView.setTotalCoin(message.getTotalCoin());
    }
  }
  
  public void loadCoinStatistics()
  {
    // The request runs on the io scheduler and is retried up to 3 times, 2 seconds apart; results
    // come back on the main thread and the subscription is bound to the view's lifecycle.
    mModel.getCoinStatistics(buildSignedParams()).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorSubscriber(application, errorHandler, mRootView, true)
    {
      public void onResult(BaseJson<StatisticalCloudCoin> json)
      {
        if (json.isSuccess())
        {
          StatisticalCloudCoin data = json.getData();
          CloudCoinPresenter.this.showCoinChart(data);
        }
        // Runs whether or not json reports success.
        CloudCoinPresenter.this.mRootView.hideLoading();
      }
      
      @Override
      public void onNext(Object o)
      {
        // Casts the emitted item and forwards it to onResult.
        onResult((BaseJson) o);
      }
    });
  }
}
