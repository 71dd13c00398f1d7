package com.bramevio.ydgj.mvp.view.activity.drughouse;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DaggerSearchDrugsComponent;
import com.bramevio.ydgj.di.mvp.ContractModule;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchListContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.SearchDrugPresenter2;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.SearchDrug;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.DrugCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugAdapter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.CommonUtils;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;
import framework.widgets.MyRefreshLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Searches the store's drugs by name, generic name, pinyin or bar code, in pages, optionally
 * within one category ("drugSortId", when opened from a category). A "searchValue" extra (a
 * scanned bar code) is searched at once. In help-order mode ("type" 1, with "memberId") each row
 * has + and - buttons that fill the member's basket. Like the other drug lists it answers its
 * caller with result code 100 however it is closed, so the caller refreshes its basket counts.
 */
public class SearchDrugsActivity extends WEActivity<SearchDrugPresenter2> implements DrugSearchListContract.DrugSearchListView, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.tv_cancle)
    View tvCancle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.tv_lookOverBox)
    TextView tvLookOverBox;

    /**
     * Read from the "type" extra, defaulting to 0, and forwarded to every screen opened from here;
     * only type 1 shows the basket link and the count buttons.
     */
    private int type;
    private String memberId;
    private String drugSortId;
    private String keyword = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchDrugsComponent
                .builder()
                .appComponent(appComponent)
                .contractModule(new ContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_search_drugs, null, false);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        memberId = getIntent().getStringExtra("memberId");
        drugSortId = getIntent().getStringExtra("drugSortId");
        if (type != 1) {
            tvLookOverBox.setVisibility(View.GONE);
        }
        updateBasketLabel();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
                    CommonUtils.hideKeyboard(tvSearch);
                    keyword = tvSearch.getText().toString().trim();
                    loadDrugs(true);
                    return true;
                }
                return false;
            }
        });

        String searchValue = getIntent().getStringExtra("searchValue");
        if (!FormatUtils.isBlank(searchValue)) {
            keyword = searchValue;
            tvSearch.setText(keyword);
            loadDrugs(true);
        }
    }

    private void loadDrugs(boolean refresh) {
        mPresenter.loadDrugs(type, keyword, drugSortId, refresh);
    }

    private void updateBasketLabel() {
        int totalCount = DrugCache.getTotalCount();
        tvLookOverBox.setText(totalCount != 0 ? "查看会员药篮(" + totalCount + ")" : "查看会员药篮");
    }

    @Override
    public void setAdapter(DrugAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void noMoreData(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void queryHaveOrder() {
        refreshLayout.setVisibility(View.VISIBLE);
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void queryNoneOrder() {
        refreshLayout.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText(R.string.search_drugs_none);
    }

    @Override
    public void toDetail(SearchDrug.DataBean.ListDataBean item) {
        Intent intent = new Intent(this, DrugDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("memberId", memberId);
        intent.putExtra("drugId", item.getDrugId() + "");
        intent.putExtra("approvalNumber", item.getApprovalNumber());
        startActivityForResult(intent, 100);
    }

    @Override
    public void setBasketDrugs(List<SearchDrug.DataBean.ListDataBean> searchDrugs) {
        updateBasketLabel();
    }

    @Override
    public void onRefresh() {
        loadDrugs(true);
    }

    @Override
    public void onLoadMore() {
        loadDrugs(false);
    }

    /**
     * Posted by the row's + button as "position:count:drugId"; the basket takes the new count.
     */
    @Subscriber(tag = "searchAddDrugsCount1")
    void addDrug(String sign) {
        updateBasketCount(sign);
    }

    /**
     * Posted by the row's - button, in the same form as the + button's event.
     */
    @Subscriber(tag = "searchSubDrugsCount1")
    void subDrug(String sign) {
        updateBasketCount(sign);
    }

    private void updateBasketCount(String sign) {
        String[] params = sign.split(":");
        int count = Integer.parseInt(params[1]);
        int drugId = Integer.parseInt(params[2]);
        DrugCache.addOrUpdate(drugId, count);
        updateBasketLabel();
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void finishWithResult() {
        setResult(100, new Intent());
        killMyself();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 100) {
            mPresenter.updateBasketDrugs(AppCache.getUpdateDrugs());
            updateBasketLabel();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_cancle)
    void onCancelClicked() {
        finishWithResult();
    }

    @OnClick(R.id.tv_lookOverBox)
    void onLookOverBoxClicked() {
        Intent intent = new Intent(this, DrugBasketActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("memberId", memberId);
        startActivityForResult(intent, 100);
    }
}
