/*
 * Shows a two-pane category browser. The left list holds first-level categories and the right
 * three-column grid holds second-level ones, with both adapters handed in by the presenter after
 * loadCategories. Choosing a category opens DrugCategoryActivity with the type, the category bean
 * and memberId, using request code 100. Both the back button and the back key finish with result
 * code 100, which DrugHouseActivity takes as its cue to reload basket quantities from AppCache.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DaggerDrugsAllCategoryComponent;
import com.bramevio.ydgj.di.mvp.ContractModule9;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugCategoryContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.CategoryPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugFirstCategoryAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugSecondCategoryAdapter;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.widgets.AutoToolbar;

/**
 * 全部药品分类
 */
public class DrugsAllCategoryActivity extends WEActivity<CategoryPresenter> implements DrugCategoryContract.DrugCategoryView {

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_toolbar_left)
    TextView tvToolbarLeft;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    /**
     * Both values come from the caller's intent and are passed on unchanged to the category drug
     * list.
     */
    private int activityType;
    private String memberId;

    @Override
    public void setFirstCategoryAdapter(DrugFirstCategoryAdapter adapter) {
        recyclerViewLeft.setAdapter(adapter);
    }

    @Override
    public void setSecondCategoryAdapter(DrugSecondCategoryAdapter adapter) {
        recyclerViewRight.setAdapter(adapter);
    }

    /**
     * The category bean goes in the "drugCategory" extra, so the bean must be a type that
     * Intent.putExtra accepts.
     */
    @Override
    public void toSearchCategoryDrug(DrugsCategory.DataBean categoryBean) {
        Intent intent = new Intent(this, DrugCategoryActivity.class);
        intent.putExtra("type", activityType);
        intent.putExtra("drugCategory", categoryBean);
        intent.putExtra("memberId", memberId);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Same injection pattern as DrugHouseActivity, but with ContractModule9 binding this view
        // to the category presenter.
        DaggerDrugsAllCategoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contractModule(new ContractModule9(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_drugs_category, null, false);
        return view;
    }

    @Override
    protected void initData() {
        activityType = getIntent().getIntExtra("type", 0);
        memberId = getIntent().getStringExtra("memberId");
        toolbarTitle.setText(R.string.title_drugs_category);
        // The calendar icon in the shared toolbar is hidden on this screen.
        imgCalendar.setVisibility(View.GONE);
        UiUtils.configRecycleView(recyclerViewLeft,new LinearLayoutManager(this));
        // The right-hand pane lays out second-level categories three per row.
        UiUtils.configRecycleView(recyclerViewRight,new GridLayoutManager(this, 3));
        mPresenter.loadCategories();
    }
    
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showTipText(DrugsAllCategoryActivity.this, message, Toast.LENGTH_SHORT);
    }

    @OnClick(R.id.back)
    void back() {
        // Throttled so that a burst of taps sets the result and finishes only once.
        if (ClickThrottle.isClickAllowed()) {
            finishWithResult();
        }
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // The result carries no data, only code 100. Basket changes reach the caller through
        // AppCache, which the caller reads in its onActivityResult.
        setResult(100, intent);
        killMyself();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Gives the back key the same result-then-finish path as the toolbar button, and consumes
        // the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the category screens opened here get no handling of their own, so this
        // screen's result code stays 100 either way.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
