/*
 * Shows the drugs of one category, taken from the launching intent, as a paged pull-to-refresh
 * list. It also keeps a button label in step with the basket total held in DrugCache. initData
 * reads the extras and, only when a category is present, sets up the list and asks the presenter
 * for the first page. The presenter then drives the screen through the DrugSearchView callbacks.
 * Row events update DrugCache. The detail, search and basket screens all start with request code
 * 100, and a result of 100 makes the presenter reload from AppCache.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DrugCategoryComponent;
import com.bramevio.ydgj.di.mvp.ContractModule2;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.SearchDrugPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.SearchDrug;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.DrugCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugAdapter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class DrugCategoryActivity extends WEActivity<SearchDrugPresenter> implements DrugSearchContract.DrugSearchView, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_right_search)
    ImageView imgRightSearch;
    @BindView(R.id.right_search)
    RelativeLayout rightSearch;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.gift_content)
    FrameLayout giftContent;
    @BindView(R.id.tv_lookOverBox)
    TextView tvLookOverBox;

    /**
     * The member the basket belongs to. It is only passed on to the screens this activity opens.
     */
    private String memberId;
    /**
     * The category from the intent. When it is null the screen gets no title, no list setup, no
     * listeners and no load.
     */
    private DrugsCategory.DataBean category;
    /**
     * A mode flag from the intent, 0 when absent. It goes to the presenter and to the child
     * screens, and any value other than 1 hides the basket button.
     */
    private int type;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component is built with a ContractModule2 wrapping this activity, then injects the
        // presenter that initData and loadDrugs rely on.
        DrugCategoryComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ContractModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_drug_category, null, false);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        memberId = getIntent().getStringExtra("memberId");
        this.category = getIntent().getParcelableExtra("drugCategory");
        int totalCount = DrugCache.getTotalCount();
        // With a basket total of 3 the label gets "(3)" appended; with 0 the bare label is shown.
        tvLookOverBox.setText(totalCount != 0 ? "查看会员药篮(" + totalCount + ")" : "查看会员药篮");
        // The refresh and load-more listeners are registered only inside this branch. Every path
        // into loadDrugs shown here therefore has a non-null category, which loadDrugs
        // dereferences.
        if (this.category != null) {
            toolbarTitle.setText(this.category.getName());
            rightSearch.setVisibility(View.VISIBLE);
            if (type != 1) {
                tvLookOverBox.setVisibility(View.GONE);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));


            refreshLayout.showHeader(true);
            refreshLayout.showFooter(true);
            refreshLayout.setMyOnRefreshListener(this);
            refreshLayout.setMyOnLoadMoreListener(this);

            loadDrugs(true);
        }
    }


    private void loadDrugs(boolean isRefresh) {
        // The category id is sent as text, and the second argument is an empty string. isRefresh
        // is true for the initial load and pull-to-refresh, and false for load-more.
        mPresenter.loadDrugs(type, "", category.getId() + "", isRefresh);
    }


    @Override
    public void setAdapter(DrugAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void queryHaveOrder() {
        // This only swaps back to the list when queryNoneOrder hid it, so repeated calls that have
        // results do no work.
        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
            layoutNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryNoneOrder() {
        refreshLayout.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText("没有查询到药品");
    }


    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        // This stops the pull-to-refresh spinner as well as closing the dialog, so both kinds of
        // load end the same way.
        refreshLayout.setRefreshing(false);
        closeLoadDialog();
    }

    @Override
    public void noMoreData(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void onLoadMore() {
        loadDrugs(false);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        loadDrugs(true);
    }

    /**
     * Exposes the permission helper held in the inherited rxPermissions field.
     */
    public com.tbruyelle.rxpermissions.RxPermissions getRxPermissions() {
        return rxPermissions;
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to the shared launcher.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    // Event payload is "listIndex:drugCount"
    @Subscriber(tag = "categoryAddDrugsCount")
    void addDrug(String sign) {
        // A payload without a colon makes params[1] throw, and a non-numeric part makes parseInt
        // throw.
        String[] params = sign.split(":");
        int count = Integer.parseInt(params[0]);
        int position = Integer.parseInt(params[1]);
        // The first number indexes the presenter's current drug list, and the second is stored in
        // DrugCache for that drug id. For example, "2:5" stores 5 for the drug at index 2.
        SearchDrug.DataBean.ListDataBean bean = mPresenter.getDrugList().get(count);
        DrugCache.addOrUpdate(bean.getDrugId(), position);
        int totalCount = DrugCache.getTotalCount();
        tvLookOverBox.setText(totalCount != 0 ? "查看会员药篮(" + totalCount + ")" : "查看会员药篮");
    }

    // Event payload is "listIndex:drugCount"
    @Subscriber(tag = "categorySubDrugsCount")
    void subDrug(String sign) {
        // Same parsing as addDrug. The second number is stored with addOrUpdate, and nothing is
        // subtracted here.
        String[] params = sign.split(":");
        int count = Integer.parseInt(params[0]);
        int position = Integer.parseInt(params[1]);
        SearchDrug.DataBean.ListDataBean bean = mPresenter.getDrugList().get(count);
        DrugCache.addOrUpdate(bean.getDrugId(), position);
        int totalCount = DrugCache.getTotalCount();
        tvLookOverBox.setText(totalCount != 0 ? "查看会员药篮(" + totalCount + ")" : "查看会员药篮");
    }

    @Override
    public void toDetail(SearchDrug.DataBean.ListDataBean bean) {
        // Request code 100 lets onActivityResult reload the basket when the detail screen returns
        // result 100. The drug id travels as a string.
        Intent intent = new Intent(this, DrugDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("memberId", memberId);
        intent.putExtra("drugId", bean.getDrugId() + "");
        intent.putExtra("approvalNumber", bean.getApprovalNumber());
        startActivityForResult(intent, 100);
    }

    @Override
    public void setBasketDrugs(List<SearchDrug.DataBean.ListDataBean> basketDrugs) {
        // Only the label is recomputed here, using DrugCache's total.
        int totalCount = DrugCache.getTotalCount();
        tvLookOverBox.setText(totalCount != 0 ? "查看会员药篮(" + totalCount + ")" : "查看会员药篮");
    }

    @Override
    public void clearBasketDrugs() {
        int totalCount = DrugCache.getTotalCount();
        tvLookOverBox.setText(totalCount != 0 ? "查看会员药篮(" + totalCount + ")" : "查看会员药篮");
    }

    private void finishWithResult() {
        // This always returns result 100 with an empty intent before finishing. That is the same
        // code this screen itself waits for from its child screens.
        setResult(100, new Intent());
        killMyself();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed so the activity finishes through finishWithResult. The default
        // path would leave the result unset.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finishWithResult();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload runs only for request code 100, which all three child screens use, combined
        // with result 100. Any other result just goes to the superclass.
        if (requestCode == 100 && resultCode == 100) {
            // The presenter is updated from AppCache first, and then the label is recomputed from
            // DrugCache.
            mPresenter.updateBasketDrugs(AppCache.getUpdateDrugs());
            int totalCount = DrugCache.getTotalCount();
            tvLookOverBox.setText(totalCount != 0 ? "查看会员药篮(" + totalCount + ")" : "查看会员药篮");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Taps that ClickThrottle rejects are dropped, on top of the debouncing already done by
        // the binding.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        finishWithResult();
    }

    @OnClick(R.id.right_search)
    public void onViewSearchClicked() {
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        if (category != null) {
            Intent intent = new Intent(this, SearchDrugsActivity.class);
            // The category id is passed to the search screen as drugSortId, along with the same
            // type and member.
            intent.putExtra("drugSortId", category.getId() + "");
            intent.putExtra("type", type);
            intent.putExtra("memberId", memberId);
            startActivityForResult(intent, 100);
        }
    }

    @OnClick(R.id.tv_lookOverBox)
    public void onViewClickedToBasket() {
        // Opens the basket with the same type and member. Its result comes back through
        // onActivityResult like the other child screens.
        Intent intent = new Intent(this, DrugBasketActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("memberId", memberId);
        startActivityForResult(intent, 100);
    }
}
