/*
 * Lets the user appeal a sales record by editing its drug list, ticket photos and description.
 * initData reads the record from the SaleRecord parcelable extra and sets up the photo grid and
 * drug list. It hands the record and the description field to SalesRecordEditPresenter2, which
 * supplies adapters through setAdapter and setTicketPicAdapter. Drug picks and removals arrive as
 * EventBus events tagged STATE_SELECT_DRUG and drug_delete. Photo results come back through
 * onActivityResult, which for camera shots reads imgPath; setImgPath or setPathSuccess must have
 * stored that path first. The submit button is disabled on tap and enabled again by submitEnable
 * or by the message-only branches.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.salerecord.DaggerStateSaleRecordComponent;
import com.bramevio.ydgj.di.providers.StateSaleRecordModule;
import com.bramevio.ydgj.mvp.contract.salerecord.StateRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordEditPresenter2;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.DrugAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.StatePicAdapter;
import com.bramevio.ydgj.mvp.view.dialog.SalesDetailDialog;

import framework.AppComponent;
import framework.SalesKeys;
import framework.WEActivity;
import framework.decor.DividerDecoration;
import framework.decor.SpaceItemDecoration;
import framework.dialog.DialogHelper;
import framework.tools.AppState;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.EmojiInputFilter;
import framework.tools.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

public class StateSaleRecordActivity extends WEActivity<SalesRecordEditPresenter2> implements StateRecordContract.View2 {

    /**
     * Holds the item from the latest drug_delete event so the confirm dialog's callback can pass
     * it to unselectDrug.
     */
    public SalesDetailBean.DataBean.SalesDetailListBean mDataBean;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.iv_1)
    ImageView mIv1;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.rv_drug_add)
    RecyclerView mRvDrugAdd;
    @BindView(R.id.rv_ticket_pic)
    RecyclerView mRvTicketPic;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Path of the photo to read when the camera request (code 2) returns; set by setImgPath or
     * setPathSuccess.
     */
    private String imgPath;
    private SalesDetailBean.DataBean saleRecord;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.nsv_root)
    NestedScrollView mNsvRoot;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.ll_look_case)
    LinearLayout mLlLookCase;

    /**
     * Jumps to the top at once, then posts fullScroll so it runs again after any pending layout
     * that may change the content height.
     */
    @Override
    public void scrollToTop() {
        mNsvRoot.scrollTo(0, 0);
        mNsvRoot.post(new Runnable() {
            @Override
            public void run() {
                mNsvRoot.fullScroll(NestedScrollView.FOCUS_UP);
            }
        });
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_state_sale_record, null, false);
    }

    public ImageView getTicketImg() {
        return null;
    }

    @Override
    public void initData() {
        // The record must be in the intent under SaleRecord: the presenter gets it here, and
        // submit later reads its parentIds and appeal status.
        saleRecord = getIntent().getParcelableExtra("SaleRecord");
        mPresenter.setAppealStatusText(saleRecord, mTvSubmit);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvTicketPic.setLayoutManager(gridLayoutManager);
        mRvTicketPic.addItemDecoration(new SpaceItemDecoration(3, SizeUtils.dp2px(5), true));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Auto-measure with nested scrolling turned off lets the list take its full height inside
        // the NestedScrollView, so only the outer view scrolls.
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.isSmoothScrollbarEnabled();
        mRvDrugAdd.setLayoutManager(linearLayoutManager);
        mRvDrugAdd.addItemDecoration(new DividerDecoration(10, getResources().getColor(R.color.activity_bg)));
        mRvDrugAdd.setNestedScrollingEnabled(false);
        mRvDrugAdd.setHasFixedSize(true);
        mPresenter.bindSalesDetail(saleRecord, mEtDescribe);
        mPresenter.loadSalesDrugs();
        mPresenter.onPlaceholder();
        mNsvRoot.scrollTo(0, 0);
        // setFilters replaces the whole filter array, so any filters the field already had, such
        // as a maxLength from the layout, are dropped in favour of this one.
        mEtDescribe.setFilters(new InputFilter[]{new EmojiInputFilter()});
    }

    /**
     * Receives a picked drug on the STATE_SELECT_DRUG tag and passes it straight to the presenter.
     */
    @Subscriber(tag = "STATE_SELECT_DRUG")
    void selectDrug(SalesDetailBean.DataBean.SalesDetailListBean dataBean) {
        mPresenter.selectDrug(dataBean);
    }

    /**
     * Items whose notify flag is true need a confirmation before unselectDrug runs. Others are
     * removed at once.
     */
    @Subscriber(tag = "drug_delete")
    void drugDelete(SalesDetailBean.DataBean.SalesDetailListBean dataBean) {
        mDataBean = dataBean;
        if (dataBean.getNotify()) {
            DialogHelper.showConfirmDialog(this, "是否删除？", new DialogHelper.ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    mPresenter.unselectDrug(mDataBean);
                }
            });
        } else {
            mPresenter.unselectDrug(dataBean);
        }
    }

    private int selectedPosition = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStateSaleRecordComponent.builder().setAppComponent(appComponent).setStateSaleRecordModule(new StateSaleRecordModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit, R.id.ll_add, R.id.ll_look_case})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // ClickThrottle gates every button here to limit rapid repeated taps.
                if (ClickThrottle.isClickAllowed()) {
                    finish();
                }
                break;
            case R.id.tv_submit:
                if (ClickThrottle.isClickAllowed()) {
                    try {
                        // Disabled before branching so a second tap cannot start another
                        // submission. The in-progress and approved branches enable it again at
                        // once, and submitEnable does so after a successful submit.
                        mTvSubmit.setClickable(false);
                        // Same rule as the detail screen: for example "a,b,c" splits into three
                        // entries, more than two, so the pharmacy phone is called instead of
                        // submitting an appeal.
                        String parentIds[] = saleRecord.getParentIds().split(",");
                        if (parentIds.length > 2) {
                            mPresenter.callPharmacyPhone();
                        } else {
                            if (saleRecord.getAppealStatus() == 0 || saleRecord.getAppealStatus() == 2) {
                                mPresenter.submitSalesRecord(mEtDescribe.getText().toString());
                            } else if (saleRecord.getAppealStatus() == 1) {
                                showMessage("正在申诉中，请稍后查看");
                                mTvSubmit.setClickable(true);
                            } else if (saleRecord.getAppealStatus() == 3) {
                                showMessage("申诉已通过");
                                mTvSubmit.setClickable(true);
                            }
                        }
                    } catch (Exception e) {
                        com.jess.arms.utils.LogUtils.debugInfo(e.getMessage());
                    }
                }
                break;
            case R.id.ll_add:
                if (ClickThrottle.isClickAllowed()) {
                    mPresenter.showSelectedDrugs();
                }
                break;
            case R.id.ll_look_case:
                if (ClickThrottle.isClickAllowed()) {
                    launchActivity(new Intent(this, TicketExampleActivity.class));
                }
                break;
        }
    }

    @Override
    public void setAdapter(DrugAdapter adapter) {
        mRvDrugAdd.setAdapter(adapter);
    }

    @Override
    public void setTicketPicAdapter(StatePicAdapter picAdapter) {
        mRvTicketPic.setAdapter(picAdapter);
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

    @Override
    public void toExampleActivity() {
        launchActivity(new Intent(this, TicketExampleActivity.class));
    }

    @Override
    public void showDialog(SalesDetailDialog dialog) {
        // The dialog is shown under the tag from SalesKeys, so the fragment manager can find it by
        // that name.
        dialog.show(getSupportFragmentManager(), SalesKeys.Companion.getAddRecordAction());
    }

    @Override
    public void stateRecordSuccess(String success) {
        showMessage(success);
        // After the toast, a Timer waits 1000 ms on its own thread, then runOnUiThread moves back
        // to the main thread. The button is enabled again and SaleRecord1Activity opens; this
        // screen is not finished.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submitEnable();
                        StateSaleRecordActivity.this.launchActivity(new Intent(StateSaleRecordActivity.this, SaleRecord1Activity.class));
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void tokenFailure() {
        closeLoadDialog();
    }

    @Override
    public void updateSuccess(String tip) {

        showMessage(tip);
    }

    @Override
    public void updateFailed(String tip) {
        showMessage(tip);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request 1 passes the returned Uri to
        // handlePhotoResult when one is present.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data.getData() != null) {
                        mPresenter.handlePhotoResult(StateSaleRecordActivity.this, data.getData(), false);
                    }
                    break;
                case 2:
                    // Request 2 rebuilds the camera photo from imgPath scaled to the screen size,
                    // saves it to a file and uploads that file.
                    Bitmap bitmap = mPresenter.scaleBitmap(imgPath, AppState.screenWidth, AppState.screenHeight);
                    File file = null;
                    try {
                        file = mPresenter.saveBitmapToFile(bitmap, StateSaleRecordActivity.this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mPresenter.uploadImage(file);
                    break;
                // Request code 3 from startCropActivity, like any other code, falls through here.
                default:
                    break;
            }
        }
    }

    // 展示大图
    @Override
    public void toPhotoZoom(String imgUrl) {
        Intent intent = new Intent(this, TicketPicZoomActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        launchActivity(intent);
    }

    @Override
    public void setImgPath(String path) {
        imgPath = path;
    }

    /**
     * Stores the resolved path for request 2. When the photo comes from the camera, the presenter
     * is also asked to takePhoto with that path.
     */
    @Override
    public void setPathSuccess(Uri uri, String path, boolean fromCamera) {
        imgPath = path;
        if (fromCamera) {
            mPresenter.takePhoto(path);
        }
    }

    @Override
    public void setPathFailed() {

    }

    public void startCropActivity(Intent intent) {
        // Request code 3 is used for the crop screen.
        startActivityForResult(intent, 3);
    }

    @Override
    public void toCamera(Intent intent) {
        // Request code 2 matches the onActivityResult branch that reads imgPath.
        startActivityForResult(intent, 2);
    }

    @Override
    public void showPhotoDialog() {
        if (ClickThrottle.isClickAllowed()) {
            DialogHelper.showSelectIconPlace(this, false, new DialogHelper.SelectListener() {
                @Override
                public void onSelect(int position) {
                    // Only the first option is acted on: it calls handlePhotoResult with no Uri
                    // and the camera flag set. Other positions are ignored.
                    if (position == 0) {
                        mPresenter.handlePhotoResult(StateSaleRecordActivity.this, null, true);
                    }
                }
            });
        }
    }

    @Override
    public void submitEnable() {
        mTvSubmit.setClickable(true);
    }
}
