/*
 * Shows the user's coin balances and a column chart of coin statistics, and links to the record,
 * exchange-record and exchange screens. On start it reads today's count from the launching Intent,
 * sets the title, and asks the injected presenter to load coin info and statistics. The presenter
 * calls back through the View2 methods to fill the three counters and to reach the chart.
 * Navigation and messages go through the jess.arms UiUtils helpers rather than the activity's own
 * startActivity.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerIntegrationComponent;
import com.bramevio.ydgj.di.factory.IntegrationModule;
import com.bramevio.ydgj.mvp.contract.CoinStatisticsContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter.CloudCoinPresenter;
import com.bramevio.ydgj.mvp.view.activity.exchange.BindingAccountActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.CoinExchangeActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeRecordActivity;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.NumberFormatter;

import lecho.lib.hellocharts.view.ColumnChartView;

public class IntegrationActivity extends WEActivity<CloudCoinPresenter> implements CoinStatisticsContract.View2 {

    @BindView(R.id.barChart)
    ColumnChartView barChart;
    @BindView(R.id.today_coin_tv)
    TextView todayCoinTv;
    @BindView(R.id.total_coin_tv)
    TextView totalCoinTv;
    @BindView(R.id.current_coin_tv)
    TextView currentCoinTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindString(R.string.my_integration)
    String myIntegrationStr;

    /**
     * Taken from the "todayCoin" Intent extra, and 0 when the launcher did not supply it.
     */
    private int todayCoin;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_integration, null, false);
    }

    @Override
    protected void initData() {
        // Read before the presenter calls so that setTodayCoin, which takes no argument, shows the
        // value from the Intent.
        todayCoin = getIntent().getIntExtra("todayCoin", 0);
        toolbarTitle.setText(myIntegrationStr);
        // mPresenter must already be injected by setupActivityComponent at this point.
        mPresenter.showCoinInfo();
        mPresenter.loadCoinStatistics();
    }

    @OnClick(R.id.back)
    void back(View view) {
        killMyself();
    }

    @OnClick(R.id.integration_record)
    void integrationRecord(View view){
        launchActivity(new Intent(IntegrationActivity.this, IntegrationRecordActivity.class));
    }

    @OnClick(R.id.exchange_record)
    void exchangeRecord(View view){
        launchActivity(new Intent(IntegrationActivity.this, ExchangeRecordActivity.class));
    }

    @OnClick(R.id.tv_coin_exchange)
    void coinExchange(View view){
        // Nothing happens when ClickThrottle refuses the click, so a burst of taps opens a screen
        // only for the clicks it allows.
        if (ClickThrottle.isClickAllowed()) {
            LoginResult.UserMessage message = AppCache.getUserMessage();
            // The user goes to the binding screen only when both the WxOpenid and the
            // AliPayeeAccount values are blank. Either one set is enough to open the exchange
            // screen.
            if(FormatUtils.isBlank(message.getWxOpenid()) && FormatUtils.isBlank(message.getAliPayeeAccount())){
                launchActivity(new Intent(IntegrationActivity.this, BindingAccountActivity.class));
            } else {
                launchActivity(new Intent(IntegrationActivity.this, CoinExchangeActivity.class));
            }
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar helper.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        // Starts screens through UiUtils rather than this activity's own startActivity, so every
        // navigation click above takes this path.
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for IntegrationModule and
        // injects mPresenter, which initData then relies on.
        DaggerIntegrationComponent.builder().appComponent(appComponent).integrationModule(new IntegrationModule(this)).build().inject(this);
    }

    @Override
    public ColumnChartView getBarChart() {
        return barChart;
    }

    @Override
    public void setTodayCoin() {
        // Formats the stored Intent value rather than one passed in by the presenter.
        todayCoinTv.setText(NumberFormatter.formatInt(todayCoin));
    }

    @Override
    public void setTotalCoin(int totalCoin) {
        totalCoinTv.setText(NumberFormatter.formatInt(totalCoin));
    }

    @Override
    public void setCurrentCoin(int currentCoin) {
        currentCoinTv.setText(NumberFormatter.formatInt(currentCoin));
    }

    @Override
    protected void onDestroy() {
        // The chart reference is dropped after the base teardown so the activity does not keep the
        // view alive.
        super.onDestroy();
        if (barChart != null){
            barChart = null;
        }
    }
}
