/*
 * Shows one drug error report. On start it reads the report id and the launch extras, gives each
 * of the three image grids five columns, and then asks the presenter to load the report by id. The
 * detail area stays hidden until setDetailMsg fills the text fields, the accept icons and the
 * coin-count colours and makes the area visible. The hide and set-adapter callbacks remove empty
 * image sections or attach adapters to the grids. The saved bundle is handed to SplashActivity
 * when againLogin sends the user back through login.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DaggerDrugErrorReportDetailComponent;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportDetailModule;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportDetailContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.ErrorReportDetailPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.ErrorReportDetail;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.ErrorReportImgAdapter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.FormatUtils;
import framework.widgets.AutoToolbar;

import timber.log.Timber;

public class DrugErrorReportDetailActivity extends WEActivity<ErrorReportDetailPresenter> implements ErrorReportDetailContract.ErrorReportDetailView {
    /**
     * Read from the "reportId" string extra in initData. The list screen stores the id there as a
     * String.
     */
    private String reportId;
    /**
     * Extras of the launching intent, kept so that againLogin can pass them on. The field may stay
     * null.
     */
    private Bundle bundle;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.et_remark)
    TextView etRemark;
    @BindView(R.id.et_drugName)
    TextView etDrugName;
    @BindView(R.id.et_drugNumber)
    TextView etDrugNumber;
    @BindView(R.id.et_standard)
    TextView etStandard;
    @BindView(R.id.recyclerViewBarImg)
    RecyclerView recyclerViewBarImg;
    @BindView(R.id.img_barAccept)
    ImageView imgBarAccept;
    @BindView(R.id.recyclerViewRemarkImg)
    RecyclerView recyclerViewRemarkImg;
    @BindView(R.id.img_remarkAccept)
    ImageView imgRemarkAccept;
    @BindView(R.id.recyclerViewBoxImg)
    RecyclerView recyclerViewBoxImg;
    @BindView(R.id.layout_detail)
    NestedScrollView layoutDetail;
    @BindView(R.id.tv_barImages)
    TextView tvBarImages;
    @BindView(R.id.ll_barRec)
    LinearLayout llBarRec;
    @BindView(R.id.tv_infoImages)
    TextView tvInfoImages;
    @BindView(R.id.ll_infoRec)
    LinearLayout llInfoRec;
    @BindView(R.id.tv_drugImages)
    TextView tvDrugImages;
    @BindView(R.id.tvDrugNumberCoinCount)
    TextView tvDrugNumberCoinCount;
    @BindView(R.id.imgDrugNumberAccept)
    ImageView imgDrugNumberAccept;
    @BindView(R.id.tvStandardCoinCount)
    TextView tvStandardCoinCount;
    @BindView(R.id.imgStandardAccept)
    ImageView imgStandardAccept;
    @BindView(R.id.tvBarimgCoinCount)
    TextView tvBarimgCoinCount;
    @BindView(R.id.tvRemarkimgCoinCount)
    TextView tvRemarkimgCoinCount;
    @BindView(R.id.tvboximgCoinCount)
    TextView tvboximgCoinCount;

    /**
     * The int extra "flag" decides where the extras live. A value of 1 means they are nested under
     * "noticeBundle". Any other value, including the default 0 when the extra is absent, means the
     * intent's own extras are used.
     */
    private void loadBundle() {
        Intent intent = getIntent();
        int flag = intent.getIntExtra("flag", 0);

        if (intent != null) { // 判断是从推送部分跳转到此界面 还是普通界面跳转到此界面,因为取值方式不一样
            if (flag != 1) {
                bundle = getIntent().getExtras(); // 普通跳转
            } else {
                bundle = getIntent().getBundleExtra("noticeBundle"); // 由推送跳转
            }
            // The chosen source may return null, for example a flag 1 intent with no
            // "noticeBundle", which is logged as "null".
            Timber.i("drugErrorReportDetail bundle = " + bundle);
        } else {
            Timber.i("drugErrorReportDetail bundle = null");
        }
    }

    /**
     * The saved bundle travels under the same "noticeBundle" key that loadBundle reads when the
     * flag is 1. This screen then closes.
     */
    @Override
    public void againLogin() {
        Intent intent = new Intent(DrugErrorReportDetailActivity.this, SplashActivity.class);
        if (bundle != null) {
            intent.putExtra("noticeBundle", bundle); // bundle不为空，传递给splash
        }
        launchActivity(intent);
        killMyself();
    }

    /**
     * Bound to the back view by the binding class.
     */
    @OnClick(R.id.back)
    void cli() {
        killMyself();
    }

    /**
     * The heading and the wrapping container both become GONE, so the section takes no space.
     */
    @Override
    public void hideBarCodePictures() {
        tvBarImages.setVisibility(View.GONE);
        llBarRec.setVisibility(View.GONE);
    }

    @Override
    public void hideDrugInfoPictures() {
        tvInfoImages.setVisibility(View.GONE);
        llInfoRec.setVisibility(View.GONE);

    }

    /**
     * This section has no wrapping layout, so the grid itself is hidden instead.
     */
    @Override
    public void hideDrugPictures() {
        tvDrugImages.setVisibility(View.GONE);
        recyclerViewBoxImg.setVisibility(View.GONE);

    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    /**
     * The detail area is hidden first so that an empty form never shows. The title set here is a
     * placeholder that setDetailMsg replaces. The load request comes last, after every grid has
     * its layout manager.
     */
    @Override
    protected void initData() {
        layoutDetail.setVisibility(View.GONE);
        reportId = getIntent().getStringExtra("reportId");
        // 显示title
        toolbarTitle.setText("药品报错详情");
        loadBundle();
        // 展示条码图片
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerViewBarImg, new GridLayoutManager(this, 5));
        // 展示备注图片
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerViewRemarkImg, new GridLayoutManager(this, 5));
        // 展示药品图片
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerViewBoxImg, new GridLayoutManager(this, 5));
        mPresenter.loadErrorReportDetail(reportId);
    }

    @Override
    protected View initView() {
        // Inflated with no parent, so no container is involved when the root view is created.
        return LayoutInflater.from(this).inflate(R.layout.activity_drug_error_report_detail, null, false);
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
    public void setBarImgAdapter(ErrorReportImgAdapter adapter) {
        recyclerViewBarImg.setAdapter(adapter);
    }

    @Override
    public void setBoxImgAdapter(ErrorReportImgAdapter adapter) {
        recyclerViewBoxImg.setAdapter(adapter);
    }

    @Override
    public void setDetailMsg(ErrorReportDetail.DataBean item) {
        layoutDetail.setVisibility(View.VISIBLE);
        toolbarTitle.setText(item.getStatusStr() + "\n" + item.getReportTimeStr() + "上报");
        etDrugName.setText(item.getDrugName());
        etDrugNumber.setText(item.getApprovalNumber());
        etRemark.setText(item.getRemark());
        etStandard.setText(item.getPackingSpec());
        // RxView.visibility's action turns true into VISIBLE and false into GONE.
        RxView.visibility(imgDrugNumberAccept).call(item.getStatusX() != 0);
        RxView.visibility(imgStandardAccept).call(item.getStatusX() != 0);
        if (item.getStatusX() == 1) {
            // A flag equal to 1 picks the accept image and orange text. Any other value picks the
            // no-accept image and grey text.
            imgDrugNumberAccept.setImageResource(item.getApprovalNumberAccept() == 1 ? R.mipmap.accept : R.mipmap.no_accept);
            tvDrugNumberCoinCount.setTextColor(item.getApprovalNumberAccept() == 1 ? getResources().getColor(R.color.half_text_orange) : getResources().getColor(R.color.half_gray_text_color));
            imgStandardAccept.setImageResource(item.getPackingSpecAccept() == 1 ? R.mipmap.accept : R.mipmap.no_accept);
            tvStandardCoinCount.setTextColor(item.getPackingSpecAccept() == 1 ? getResources().getColor(R.color.half_text_orange) : getResources().getColor(R.color.half_gray_text_color));
            tvBarimgCoinCount.setTextColor(item.getBarCodeAccept() == 1 ? getResources().getColor(R.color.half_text_orange) : getResources().getColor(R.color.half_gray_text_color));
            // These accept values are strings. The text turns orange if the string is non-blank
            // and contains a "1" anywhere, so "0,1,0" counts as accepted while "0,0" stays grey.
            // The blank check comes first, so contains only sees non-blank values.
            tvRemarkimgCoinCount.setTextColor(!FormatUtils.isBlank(item.getDrugInfoAccept()) && item.getDrugInfoAccept().contains("1") ? getResources().getColor(R.color.half_text_orange) : getResources().getColor(R.color.half_gray_text_color));
            tvboximgCoinCount.setTextColor(!FormatUtils.isBlank(item.getDrugPictureAccept()) && item.getDrugPictureAccept().contains("1") ? getResources().getColor(R.color.half_text_orange) : getResources().getColor(R.color.half_gray_text_color));
        }
    }

    @Override
    public void setRemarkImgAdapter(ErrorReportImgAdapter adapter) {
        recyclerViewRemarkImg.setAdapter(adapter);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity into the module and injects its fields. mPresenter can be used in
        // initData only after this injection.
        DaggerDrugErrorReportDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setAppModule(new DrugErrorReportDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar here, while the list screen uses a toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }
}
