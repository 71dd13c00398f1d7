/*
 * Shows the detail of one sales record and picks what its toolbar's right button does. initData
 * finds the record id in the launching intent and sets up the drug list and the three-column
 * ticket picture grid. It then asks the presenter to load the detail. The presenter answers
 * through setAdapter, setTicketPicAdapter, setDetailData and setRightTitle. setRightTitle stores
 * saleDetail, reviewStatus and parentIds, which onViewClicked and handleRightAction read later, so
 * right-button taps act only after that callback has run. againLogin restarts at SplashActivity
 * and passes the intent bundle along.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.salerecord.DaggerSaleRecordDetailComponent;
import com.bramevio.ydgj.di.providers.SaleRecordDetailModule;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.presenter.salerecord.SaleRecordDetailPresenter;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.DetailPicAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.SaleRecordDetailAdapter;

import framework.AppComponent;
import framework.WEActivity;
import framework.decor.SpaceItemDecoration;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;
import framework.widgets.AutoToolbar;

import log.util.Logger;

public class SaleRecordDetailActivity extends WEActivity<SaleRecordDetailPresenter> implements SaleDetailContract.View2 {


    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_drug)
    RecyclerView mRvDrug;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.rv_ticket_pic)
    RecyclerView mRvTicketPic;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_audit_time)
    TextView mTvAuditTime;
    @BindView(R.id.tv_audit_describe)
    TextView mTvAuditDescribe;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;

    /**
     * Holds the record id passed to loadSalesDetail; it starts empty so the fallback check in
     * initData can test it.
     */
    private String pushId = "";
    private int reviewStatus;
    /**
     * Filled only by setRightTitle from the record's comma-separated parentIds; for example
     * "a,b,c" gives three entries, which is more than two and so selects the service-phone branch.
     */
    String parentIds[];
    private Bundle intentBundle;
    private SalesDetailBean.DataBean saleDetail;

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_sale_record_detail, null, false);
    }

    /**
     * When the int extra flag is 1, the id is read from the nested bundle under noticeBundle; for
     * any other value the intent's own extras are used. In both cases pushId comes from that
     * bundle's pushId key, and the bundle is kept in intentBundle for againLogin.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        int intExtra = intent.getIntExtra("flag", 0);
        if (intent != null) {
            if (intExtra != 1) {
                intentBundle = intent.getExtras();
            } else {
                intentBundle = intent.getBundleExtra("noticeBundle");
            }
            Logger.debug("SaleRecordDetail bundle = " + intentBundle.toString());
            pushId = intentBundle.getString("pushId");
        } else {
            Logger.debug("SaleRecordDetail bundle = null");
        }
    }

    @Override
    public void initData() {
        loadIntentExtras();
        // If no pushId came through, the salesId string extra is used instead, so the screen can
        // be opened with either key.
        if (pushId == null || pushId.isEmpty()) {
            pushId = getIntent().getStringExtra("salesId");
        }
        mToolbarTitle.setText("记录详情");
        mRvDrug.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The drug list scrolls with its parent, not on its own.
        mRvDrug.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvTicketPic.setLayoutManager(gridLayoutManager);
        mRvTicketPic.addItemDecoration(new SpaceItemDecoration(3, SizeUtils.dp2px(5), true));
        // Both lists have layout managers before loading starts, so adapters handed back through
        // setAdapter and setTicketPicAdapter can lay out straight away.
        mPresenter.loadSalesDetail(pushId);
    }

    /**
     * Used for review status 3 and 4. More than two parentIds entries takes precedence and dials
     * the service phone. Otherwise appeal status 0 or 2 opens the appeal screen, 1 and 3 only show
     * a toast, and any other value does nothing.
     */
    private void handleRightAction() {
        if (parentIds.length > 2) {
            mTvRight.setText("联系客服");
            mPresenter.dialServicePhone();
        } else if (saleDetail.getAppealStatus() == 0 || saleDetail.getAppealStatus() == 2) {
            mPresenter.goToStateRecord(this);
        } else if (saleDetail.getAppealStatus() == 1) {
            showMessage("申诉中");
        } else if (saleDetail.getAppealStatus() == 3) {
            showMessage("申诉通过");
        }
    }

    /**
     * Uses the same branch order as handleRightAction, so the label matches what a tap will do.
     * For appeal status 1 or 3 the button stays visible with blank text.
     */
    private void updateRightButton(SalesDetailBean.DataBean dataBean) {
        mRightBtn.setVisibility(View.VISIBLE);
        if (parentIds.length > 2) {
            mTvRight.setText("联系客服");
        } else if (dataBean.getAppealStatus() == 0 || dataBean.getAppealStatus() == 2) {
            mTvRight.setText("申诉");
        } else if (dataBean.getAppealStatus() == 1) {
            mTvRight.setText("");
        } else if (dataBean.getAppealStatus() == 3) {
            mTvRight.setText("");
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSaleRecordDetailComponent.builder().setAppComponent(appComponent).setSaleRecordDetailModule(new SaleRecordDetailModule(this)).build().inject(this);
    }

    @OnClick({R.id.tv_right, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Before setRightTitle has run, reviewStatus is still the int default 0, so the
                // default branch is taken and a tap does nothing. Status 1 opens the edit screen,
                // status 2 is inert, and 3 and 4 share handleRightAction.
                switch (reviewStatus) {
                    case 1:
                        mPresenter.goToModifyRecord(this);
                        break;
                    case 2:
                        break;
                    case 3:
                        handleRightAction();
                        break;
                    case 4:
                        handleRightAction();
                        break;
                    default:

                        break;
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void setAdapter(SaleRecordDetailAdapter adapter) {
        mRvDrug.setAdapter(adapter);
    }

    @Override
    public void setTicketPicAdapter(DetailPicAdapter picAdapter) {
        mRvTicketPic.setAdapter(picAdapter);
    }

    @Override
    public void setDetailData(SalesDetailBean.DataBean dataBean) {
        mTvTime.setText(dataBean.getUploadDatetimeStr());
        mTvNumber.setText("编号 " + dataBean.getSalesNoStr());
        mTvState.setText(dataBean.getReviewStatusStr());
        mTvDescribe.setText(dataBean.getDesc());


        // The audit time is hidden when it is blank. It is also hidden when review status is 2,
        // but its text is still set in that case.
        if (FormatUtils.isBlank(dataBean.getReviewDatetimeStr())) {
            mTvAuditTime.setVisibility(View.GONE);
        } else {
            if (dataBean.getReviewStatus() == 2) {
                mTvAuditTime.setVisibility(View.GONE);
            } else {
                mTvAuditTime.setVisibility(View.VISIBLE);
            }
            mTvAuditTime.setText(dataBean.getReviewDatetimeStr());
        }

        // A non-blank reject reason makes the feedback view visible. It gets the feedback prefix
        // only for review status 3 or 4; for any other status it stays visible with empty text.
        if (FormatUtils.isBlank(dataBean.getReviewRejectedReason())) {
            mTvAuditDescribe.setVisibility(View.GONE);
        } else {
            mTvAuditDescribe.setVisibility(View.VISIBLE);
            if (dataBean.getReviewStatus() == 3 || dataBean.getReviewStatus() == 4)
                mTvAuditDescribe.setText("[ 审核反馈 ]" + dataBean.getReviewRejectedReason());
            else
                mTvAuditDescribe.setText("");
        }
    }

    /**
     * Stores the record and its derived state for later taps, then sets the right button's label
     * from review status.
     */
    @Override
    public void setRightTitle(SalesDetailBean.DataBean dataBean) {
        this.saleDetail = dataBean;
        reviewStatus = dataBean.getReviewStatus();
        parentIds = dataBean.getParentIds().split(",");
        // Status 2 only clears the label and does not change visibility. Status values outside 1
        // to 4 leave the button as it was.
        switch (reviewStatus) {
            case 1:
                mRightBtn.setVisibility(View.VISIBLE);
                if (dataBean.getAppealStatus() == 0) {
                    mTvRight.setText("编辑");
                } else {
                    mTvRight.setText("");
                }
                break;
            case 2:
                mTvRight.setText("");
                break;
            case 3:
                updateRightButton(dataBean);
                break;
            case 4:
                updateRightButton(dataBean);
                break;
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
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showTextToast(mWeApplication, message, 300);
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

    /**
     * Sends the current bundle onward under the same noticeBundle key that loadIntentExtras reads
     * when flag is 1, then finishes this screen.
     */
    @Override
    public void againLogin() {
        Intent intent = new Intent(this, SplashActivity.class);
        if (intentBundle != null) {
            intent.putExtra("noticeBundle", intentBundle);
        }
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void tokenFailure() {
        // Only dismisses the loading dialog.
        closeLoadDialog();
    }
}
