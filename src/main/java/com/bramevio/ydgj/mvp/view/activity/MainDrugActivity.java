/*
 * Shows a paged, pull-to-refresh list of drugs loaded through MainPushListPresenter, with a search
 * button and a visible scan button above it. Dagger injects the presenter in
 * setupActivityComponent. initData then sets up the toolbar, list and refresh layout from
 * BaseListActivity, registers this activity for both refresh and load-more callbacks, and asks for
 * the first page. Refresh and load-more go back to the presenter. gotoMainDrugDetail, part of the
 * view contract, opens the detail screen for a given drug. The search and scan buttons start other
 * screens through launchActivity.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindString;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerMainDrugComponent;
import com.bramevio.ydgj.di.factory.SettingsContractModule;
import com.bramevio.ydgj.mvp.contract.MainPushDrugContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.bramevio.ydgj.mvp.presenter.MainPushListPresenter;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugDetailActivity;

import framework.AppComponent;
import framework.base.BaseListActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.click.DebouncedClickListener;
import framework.tools.utils.ClickThrottle;

public class MainDrugActivity extends BaseListActivity<MainPushListPresenter> implements MainPushDrugContract.View2 {
    @BindString(R.string.main_drug)String titleStr;
    @BindString(R.string.main_drug_hint)String searchHint;
    @BindColor(R.color.line_color) int lineColor;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view, so the presenter it provides can call
        // back into this screen. inject fills mPresenter, which initData and both refresh
        // callbacks call.
        DaggerMainDrugComponent.builder().initialize(appComponent)
                .settingsContractModule(new SettingsContractModule(this))
                .build().inject(this);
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
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);
        searchTextView.setText(searchHint);
        rbScan.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider between rows in the bound line colour. The 3 is passed as the
        // decoration's first argument.
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(3, lineColor));
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        // Registering this activity for both callbacks sends refresh to onRefresh and load-more to
        // onLoadMore.
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);
        // The first page is requested with false, the same argument onLoadMore uses. Only a user
        // refresh passes true.
        mPresenter.requestData(false);

        // A click passes through the debounced listener and then through the ClickThrottle check
        // inside the handler. A click the throttle rejects opens nothing.
        searchBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openSearch(v);
            }
        });

        rbScan.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openScan(v);
            }
        });
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestData(false);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent is handed to both com.jess.arms.utils.Preconditions.a and com.jess.arms.utils.UiUtils.a; keep both
        // calls in this order.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void gotoMainDrugDetail(MainPushDrug drug) {
        Intent intent = new Intent(this, DrugDetailActivity.class);
        // Concatenating with an empty string turns the id into a String, so the detail screen
        // receives it as a string extra alongside the approval number.
        intent.putExtra("drugId", "" + drug.getDrugId());
        intent.putExtra("approvalNumber", drug.getApprovalNumber());
        launchActivity(intent);
    }

    @Override
    public String noDataString() {
        return getString(R.string.no_drug_data);
    }

    void openSearch(View view) {
        // Returns early when ClickThrottle disallows the click. No searchValue extra is set, so
        // the search screen opens without a preset keyword.
        if (!ClickThrottle.isClickAllowed()) return;
        Intent intent = new Intent(this, MainDrugSearchActivity.class);
        launchActivity(intent);
    }

    void openScan(View view) {
        if (!ClickThrottle.isClickAllowed()) return;
        Intent intent = new Intent(this, ScanActivity.class);
        // The type extra is stored as the int 5, so it has to be read back as an int, not a
        // string.
        intent.putExtra("type", 5);
        launchActivity(intent);
    }
}
