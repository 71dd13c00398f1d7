/*
 * Lets the user search drugs by keyword and shows the results in a paged, pull-to-refresh list
 * backed by DrugListPresenter. The keyword can arrive as the searchValue intent extra, or the user
 * types it into the search field. Pressing the keyboard's search or go action stores the keyword
 * and starts a query. Refresh and load-more reuse the stored keyword. The presenter answers
 * through the PageDrugView methods, which toggle the empty state, stop the refresh indicators,
 * mark the end of the list and open a drug's detail screen. The cancel button closes the screen.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.MainDrugSearchComponentImpl;
import com.bramevio.ydgj.di.factory.StatisticsContractModule;
import com.bramevio.ydgj.mvp.contract.PageDrugContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.bramevio.ydgj.mvp.presenter.DrugListPresenter;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugDetailActivity;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.CommonUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.widgets.MyRefreshLayout;

public class MainDrugSearchActivity extends WEActivity<DrugListPresenter> implements PageDrugContract.PageDrugView, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.tv_search) EditText tvSearch;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none) TextView tvNone;
    @BindView(R.id.layout_none) LinearLayout layoutNone;

    @BindString(R.string.main_drug_hint)String searchHint;
    @BindColor(R.color.line_color) int lineColor;

    /**
     * Starts as an empty string rather than null, so a refresh or load-more before any search
     * still sends a string. It changes only from the intent extra or on an editor action, never
     * while the user types.
     */
    String keyword = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        MainDrugSearchComponentImpl.builder().setAppComponent(appComponent)
                .setModule(new StatisticsContractModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_list_search, null, false);
        return view;
    }

    @Override
    protected void initData() {
        tvSearch.setHint(searchHint);
        String searchValue = getIntent().getStringExtra("searchValue");
        // A blank extra leaves keyword empty, so the field shows only the hint.
        if (!FormatUtils.isBlank(searchValue)) {
            keyword = searchValue;
            tvSearch.setText(keyword);
        }

        // initData makes no request. The first query waits for an editor action, a refresh or a
        // load-more.
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(3, lineColor));
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);

        // Start a new search when the keyboard's go or search key is pressed
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isHandled = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_GO:
                        CommonUtils.hideKeyboard(tvSearch);
                        // The keyword is trimmed before it is stored and sent. True as the second
                        // argument is passed only from here; refresh and load-more pass false.
                        keyword = tvSearch.getText().toString().trim();
                        mPresenter.requestData(keyword, true, false);
                        // Returning true only for these two actions leaves every other editor
                        // action to the widget's default handling.
                        isHandled = true;
                        break;
                }
                return isHandled;
            }
        });

        CommonUtils.showKeyboard(tvSearch);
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
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Refresh passes true as the third argument and load-more passes false. Both use the last
        // submitted keyword, not the field's current text.
        mPresenter.requestData(keyword, false, true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestData(keyword, false, false);
    }

    @Override
    public void noData() {
        com.jakewharton.rxbinding.view.RxView.visibility(layoutNone).call(true);
        // The empty layout is shown with the no_drug_data string. hasData hides the layout again.
        com.jakewharton.rxbinding.widget.RxTextView.text(tvNone).call(getString(R.string.no_drug_data));
    }

    @Override
    public void hasData() {
        com.jakewharton.rxbinding.view.RxView.visibility(layoutNone).call(false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void loadFinish() {
        // Both indicators are stopped, whichever action started the request.
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void noMore(boolean isNoMore) {
        refreshLayout.setNoMore(isNoMore);
    }

    @Override
    public void gotoDrugDetail(MainPushDrug drug) {
        Intent intent = new Intent(this, DrugDetailActivity.class);
        // The id is converted to a String by concatenation and sent with the approval number, in
        // the same way as the main list screen.
        intent.putExtra("drugId", "" + drug.getDrugId());
        intent.putExtra("approvalNumber", drug.getApprovalNumber());
        launchActivity(intent);
    }

    @OnClick(R.id.tv_cancle)
    void back(View view) {
        // Returns early when ClickThrottle disallows the click. Otherwise the activity finishes.
        if (!ClickThrottle.isClickAllowed()) return;
        killMyself();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Adapter holders are released after the superclass has run its own teardown.
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(recyclerView);
    }
}
