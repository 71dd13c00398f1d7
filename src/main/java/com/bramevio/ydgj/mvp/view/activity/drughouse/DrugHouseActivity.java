/*
 * Runs the drug catalogue screen for one member. It shows a four-column grid of categories and a
 * list of hot drugs, and the injected presenter fills both by handing adapters back through the
 * two setAdapter overloads. The "type" extra picks the layout and, together with memberId, goes to
 * each child screen opened with request code 100. When a child returns result 100, the presenter
 * takes the changed drugs from AppCache, and the basket label is rewritten from DrugCache's total.
 * Event-bus subscribers change basket quantities, and leaving the screen clears AppCache's changed
 * drugs before finishing.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DaggerDrugHouseComponent;
import com.bramevio.ydgj.di.mvp.ContractModule8;
import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.HotDrugsPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.HotDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.DrugCache;
import com.bramevio.ydgj.mvp.view.activity.ScanActivity;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugCategoryAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugsHouseAdapter;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.AppState;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 药品列表
 */
public class DrugHouseActivity extends WEActivity<HotDrugsPresenter> implements HotDrugsContract.HotDrugsView {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_toSearch)
    RelativeLayout rlToSearch;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerViewCategory)
    RecyclerView recyclerViewCategory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_lookOverBox)
    TextView tvLookOverBox;

    /**
     * Read from the intent in initData and passed on to the search, category, detail and basket
     * screens.
     */
    private String memberId;
    /**
     * A value of 1 selects the help layout and keeps the basket label visible. Any other value,
     * including the default 0 when the extra is absent, uses the plain layout and hides the label.
     */
    private int activityType;
    private String memberName;


    @Override
    public void setAdapter(DrugCategoryAdapter adapter) {
        recyclerViewCategory.setAdapter(adapter);
    }

    @Override
    public void setAdapter(DrugsHouseAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setBasketDrugs(List<HotDrugs.DataBean> drugs) {
        // The label uses DrugCache's total rather than the given list. For example, a total of 3
        // shows the text with "(3)", and 0 shows it without the bracketed count.
        int count = DrugCache.getTotalCount();
        if (count != 0) {
            tvLookOverBox.setText("查看会员药篮" + "(" + count + ")");
        } else {
            tvLookOverBox.setText("查看会员药篮");
        }
    }

    public void toOrderDetail(OrderItem orderItem) {
        
    }

    public void updateOrderStateSuccess() {
       
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with ContractModule8 wrapping this view and injects mPresenter,
        // which initData and the click and event handlers all rely on.
        DaggerDrugHouseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contractModule(new ContractModule8(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.rb_scan)
    public void onViewClicked() {
        // The scanner itself is opened from cameraPermissionSuccess.
        mPresenter.requestCameraPermission();
    }

    @OnClick(R.id.back)
    void finishView() {
        // Ignores taps that ClickThrottle rejects, so that rapid repeated taps do not finish the
        // screen more than once.
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @Override
    protected View initView() {
        // Stored here so that initData and every child-screen intent can reuse it. Type 1 inflates
        // the help layout, and everything else inflates the standard one.
        activityType = getIntent().getIntExtra("type", 0);
        View view;
        if (activityType == 1) {
            view = LayoutInflater.from(this).inflate(R.layout.activity_drug_house_help, null, false);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.activity_drug_house, null, false);
        }
        return view;
    }

    @Override
    protected void initData() {
        // Clears the pending-reset flag on entry, so the onResume check does not also reset a
        // screen that has just been opened.
        if (AppState.basketResetPending) {
            AppState.basketResetPending = false;
        }
        memberId = getIntent().getStringExtra("memberId");
        memberName = getIntent().getStringExtra("memberName");
        // Published in the shared AppState so that other screens can read the current member's
        // name.
        AppState.currentMemberName = memberName;
        toolbarTitle.setText(R.string.title_drugs_house);
        // Outside type 1 the label is hidden and given zero height, so it takes up no space.
        if (activityType != 1) {
            tvLookOverBox.setVisibility(View.GONE);
            tvLookOverBox.setHeight(0);
        }

        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        // With nested scrolling off, both lists move with the enclosing NestedScrollView instead
        // of scrolling on their own.
        recyclerView.setNestedScrollingEnabled(false);

        UiUtils.configRecycleView(recyclerViewCategory, new GridLayoutManager(this, 4));
        recyclerViewCategory.hasFixedSize();
        recyclerViewCategory.setNestedScrollingEnabled(false);

        // The refresh layout shows neither a header nor a footer, so this screen has no
        // pull-to-refresh or pull-to-load.
        refreshLayout.showFooter(false);
        refreshLayout.showHeader(false);
        
        // Starts the screen scrolled to the top.
        scrollView.smoothScrollTo(0,0);

        // Categories and hot drugs load separately. The hot-drug request receives activityType.
        mPresenter.loadCategories();
        mPresenter.loadHotDrugs(activityType);
    }

    /**
     * The payload is "position:count". For example, "2:5" sets the drug at index 2 of the
     * presenter's basket list to quantity 5 in DrugCache, then rewrites the label from the new
     * total. A payload without a colon, a non-numeric part, or an index out of range throws.
     */
    @Subscriber(tag = "houseAddDrugsCount")
    void addDrug(String countStr) {
        String[] countArr = countStr.split(":");
        int position = Integer.parseInt(countArr[0]);
        int newCount = Integer.parseInt(countArr[1]);
        DrugCache.addOrUpdate(mPresenter.getBasketDrugs().get(position).getDrugId(), newCount);
        int count = DrugCache.getTotalCount();
        if (count != 0) {
            tvLookOverBox.setText("查看会员药篮" + "(" + count + ")");
        } else {
            tvLookOverBox.setText("查看会员药篮");
        }
    }

    /**
     * Parses the payload the same way as addDrug. The count is the new absolute quantity, not a
     * decrement, so the two handlers differ only in their event tag.
     */
    @Subscriber(tag = "houseSubDrugsCount")
    void subDrug(String countStr) {
        String[] countArr = countStr.split(":");
        int position = Integer.parseInt(countArr[0]);
        int newCount = Integer.parseInt(countArr[1]);
        DrugCache.addOrUpdate(mPresenter.getBasketDrugs().get(position).getDrugId(), newCount);
        int count = DrugCache.getTotalCount();
        if (count != 0) {
            tvLookOverBox.setText("查看会员药篮" + "(" + count + ")");
        } else {
            tvLookOverBox.setText("查看会员药篮");
        }
    }

    public void queryNoneOrder() {
        
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to UiUtils to start.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Clears the shared list of changed drugs that toDragbasket and onActivityResult read, so
        // it does not carry over to the next visit.
        AppCache.getUpdateDrugs().clear();
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showTipText(DrugHouseActivity.this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    @Override
    public void cameraPermissionSuccess() {
        Intent intent = new Intent(this, ScanActivity.class);
        // Opens the scanner with the fixed type 4 rather than this screen's activityType.
        intent.putExtra("type", 4);
        launchActivity(intent);
    }

    @Override
    public void tokenFailure() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through killMyself so that the AppCache clearing also happens here,
        // and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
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

    /**
     * 搜索药品
     */
    @OnClick(R.id.tv_search)
    void searchDrugs() {
        Intent intent = new Intent(this, SearchDrugsActivity.class);
        intent.putExtra("type", activityType);
        intent.putExtra("memberId", memberId);
        // Request code 100 matters: onActivityResult refreshes only when both the request code and
        // the child's result code are 100.
        startActivityForResult(intent, 100);
    }

    /**
     * 跳转到某分类的药品列表
     */
    @Override
    public void toCategory(DrugsCategory.DataBean categoryBean) {
        Intent intent = new Intent(this, DrugCategoryActivity.class);
        intent.putExtra("type", activityType);
        intent.putExtra("drugCategory", categoryBean);
        intent.putExtra("memberId", memberId);
        startActivityForResult(intent, 100);
    }

    /**
     * 查所有分类
     */
    @Override
    public void toAllCategory() {
        Intent intent = new Intent(this, DrugsAllCategoryActivity.class);
        intent.putExtra("type", activityType);
        intent.putExtra("memberId", memberId);
        startActivityForResult(intent, 100);
    }

    /**
     * 跳转到药品详情
     */
    @Override
    public void toDrugDetail(HotDrugs.DataBean drugBean) {
        Intent intent = new Intent(this, DrugDetailActivity.class);
        intent.putExtra("type", activityType);
        intent.putExtra("memberId", memberId);
        // The drug id is sent as a String by concatenating it with "".
        intent.putExtra("drugId", drugBean.getDrugId() + "");
        intent.putExtra("approvalNumber", drugBean.getApprovalNumber());
        startActivityForResult(intent, 100);
    }

    /**
     * 查看会员药篮
     */
    @OnClick(R.id.tv_lookOverBox)
    void toDragbasket() {
        // With no changed drugs in AppCache, the screen shows a tip instead of opening the basket.
        if (AppCache.getUpdateDrugs().size() == 0) {
            ToastUtils.showTipRes(this, R.string.to_basket_tip, Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(this, DrugBasketActivity.class);
            intent.putExtra("type", activityType);
            intent.putExtra("memberId", memberId);
            intent.putExtra("memberName", memberName);
            startActivityForResult(intent, 100);
        }
    }

    //重置药篮
    void resetBasketState() {
        // Zeroes the counts through the presenter, drops the count from the label, and clears the
        // flag so that later resumes do not repeat the reset.
        mPresenter.resetCounts();
        tvLookOverBox.setText("查看会员药篮");
        AppState.basketResetPending = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag lives in shared AppState, so another screen can ask for a basket reset that
        // runs when this one comes back to the foreground.
        if (AppState.basketResetPending) {
            resetBasketState();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // DrugsAllCategoryActivity, for example, returns 100 on back. The presenter then takes
        // AppCache's changed drugs, and the label is recomputed from DrugCache.
        if (requestCode == 100 && resultCode == 100) {
            mPresenter.updateBasketDrugs(AppCache.getUpdateDrugs());
            int count = DrugCache.getTotalCount();
            if (count != 0) {
                tvLookOverBox.setText("查看会员药篮" + "(" + count + ")");
            } else {
                tvLookOverBox.setText("查看会员药篮");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
