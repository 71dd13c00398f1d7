/*
 * Edits an existing sale record: it reads the record from the launching intent, sets up a
 * three-column ticket-picture grid and a vertical drug list inside a scroll view, and hands the
 * record and the description field to the presenter. The presenter drives the screen back through
 * the contract methods, such as setAdapter, setTicketPicAdapter, showDialog, loading and message
 * calls. For the camera, showPhotoDialog calls setPicPath with isOnCamera true, setPathSuccess
 * stores the path and calls takePhoto, toCamera starts request 2, and onActivityResult scales,
 * saves and uploads the photo. Drug selection, count changes and deletion arrive as event-bus
 * messages and go to the presenter. Submit disables its button until setSubmitEnable runs again.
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
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.salerecord.ModifyRecordComponent;
import com.bramevio.ydgj.di.providers.ChoiceModule;
import com.bramevio.ydgj.mvp.contract.salerecord.ModifyRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordEditPresenter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.DrugAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.EditPicAdapter;
import com.bramevio.ydgj.mvp.view.dialog.SalesDetailDialog;

import framework.AppComponent;
import framework.SalesKeys;
import framework.WEActivity;
import framework.decor.DividerDecoration;
import framework.decor.SpaceItemDecoration;
import framework.dialog.DialogHelper;
import framework.tools.AppState;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.EmojiInputFilter;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

public class ModifyRecordActivity extends WEActivity<SalesRecordEditPresenter> implements ModifyRecordContract.View2 {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_drug_add)
    RecyclerView mRvDrugAdd;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.iv_1)
    ImageView mIv1;
    @BindView(R.id.ll_look_case)
    LinearLayout mLlLookCase;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.nsv_root)
    NestedScrollView mNsvRoot;
    @BindView(R.id.rv_ticket_pic)
    RecyclerView mRvTicketPic;
    /**
     * Image path for ticket slot one; setImgPath writes it only when picSlot is 1, and picPathTwo
     * only when it is 2.
     */
    private String picPathOne = "";
    private String picPathTwo = "";
    /**
     * Starts at -1, which matches neither slot, so setImgPath then only updates currentImagePath.
     */
    private int picSlot = -1;
    /**
     * Path of the latest image; the camera branch of onActivityResult reads the photo from here,
     * so it is also saved and restored with the instance state.
     */
    private String currentImagePath;

    private SalesDetailBean.DataBean saleRecord;

    /**
     * A field rather than a local so the confirm-dialog listener in drugDelete can still reach the
     * bean when the user taps later.
     */
    public SalesDetailBean.DataBean.SalesDetailListBean mDataBean;

    public void setPic1Visible() {
    }

    public void setPic2Visible() {
    }

    public ImageView getTicketImg() {
        if (picSlot == 1) {
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here, so neither branch below runs without a usable
        // result.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request 1 passes the returned Uri with isOnCamera false, so setPathSuccess only
            // stores the path and does not start the camera again.
            case 1:
                if (data.getData() != null) {
                    mPresenter.setPicPath(this, data.getData(), false);
                }
                break;
            // Request 2 is the result of toCamera. The photo at currentImagePath is scaled to the
            // screen size, written to a file by the presenter and then uploaded.
            case 2:// 拍照返回
                Bitmap bitmap = mPresenter.scaleBitmap(currentImagePath, AppState.screenWidth, AppState.screenHeight);
                File file = null;
                try {
                    file = mPresenter.saveBitmapToFile(bitmap, this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mPresenter.uploadImage(file);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera's target path if the system recreates this activity while the camera
        // app is in front. onRestoreInstanceState reads it back under the same key.
        outState.putString("currentImagePath", currentImagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentImagePath = savedInstanceState.getString("currentImagePath");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The record to edit arrives as a parcelable extra under "SaleRecord".
        saleRecord = getIntent().getParcelableExtra("SaleRecord");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvTicketPic.setLayoutManager(gridLayoutManager);
        // Three columns with 5 dp gaps, matching the three-span grid manager above.
        mRvTicketPic.addItemDecoration(new SpaceItemDecoration(3, SizeUtils.dp2px(5), true));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Auto-measure and disabled nested scrolling let the drug list take its full height and
        // scroll as part of mNsvRoot instead of scrolling on its own.
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.isSmoothScrollbarEnabled();
        mRvDrugAdd.setLayoutManager(layoutManager);
        mRvDrugAdd.addItemDecoration(new DividerDecoration(10, getResources().getColor(R.color.activity_bg)));
        mRvDrugAdd.setNestedScrollingEnabled(false);
        mRvDrugAdd.setHasFixedSize(true);
        // bindSalesDetail runs first, so the presenter already holds the record and the
        // description field when loadSalesDrugs and onResumeHook run.
        mPresenter.bindSalesDetail(saleRecord, mEtDescribe);
        mPresenter.loadSalesDrugs();
        mPresenter.onResumeHook();
        InputFilter emojiFilter = new EmojiInputFilter();
        // setFilters replaces the field's whole filter array, so the emoji filter becomes its only
        // filter.
        mEtDescribe.setFilters(new InputFilter[]{emojiFilter});
    }

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_modify_record, null, false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ModifyRecordComponent
                .builder()
                .initialize(appComponent)
                .choiceModule(new ChoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void updateSuccess(String msg) {
        showMessage(msg);
    }

    @Override
    public void updateFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void setAdapter(DrugAdapter adapter) {
        mRvDrugAdd.setAdapter(adapter);
    }

    @Override
    public void setImgPath(String imgPath) {
        if (picSlot == 1) {
            picPathOne = imgPath;
        } else if (picSlot == 2) {
            picPathTwo = imgPath;
        }
        // Updated whatever picSlot holds, including -1.
        currentImagePath = imgPath;
    }

    @Override
    public void setPathSuccess(Uri data, String imgPath, boolean isOnCamera) {
        currentImagePath = imgPath;
        // Only the camera flow goes on to takePhoto. A gallery pick just records the path.
        if (isOnCamera) {
            mPresenter.takePhoto(imgPath);
        }
    }

    @Override
    public void setPathFailed() {

    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // The toast is shown with the application object and a duration argument of 300.
        ToastUtils.showTextToast(mWeApplication, message, 300);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit, R.id.ll_add, R.id.ll_look_case})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Every branch is gated by ClickThrottle, so fast repeat taps are dropped before
                // they reach the action.
                if (ClickThrottle.isClickAllowed()) {
                    finish();
                }
                break;
            case R.id.tv_submit:
                if (ClickThrottle.isClickAllowed()) {
                    // The button stays unclickable until setSubmitEnable runs, which tokenFailure
                    // and modifyRecordSuccess call.
                    mTvSubmit.setClickable(false);
                    mPresenter.submit(mEtDescribe.getText().toString());
                }
                break;
            case R.id.ll_add:
                if (ClickThrottle.isClickAllowed()) {
                    mPresenter.showDrugDialog();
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
    public void toExampleActivity() {
        Intent intent = new Intent(this, TicketExampleActivity.class);
        launchActivity(intent);
    }

    @Override
    public void scrollToTop() {
        // Jumps to the top at once, then posts fullScroll so it runs again after pending layout,
        // which keeps the view at the top if the content height changes in the same frame.
        mNsvRoot.scrollTo(0, 0);
        mNsvRoot.post(new Runnable() {
            @Override
            public void run() {
                mNsvRoot.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Event-bus handlers. Each tag passes a drug bean from another component to the matching
     * presenter call.
     */
    @Subscriber(tag = "STATE_SELECT_DRUG")
    void selectDrug(SalesDetailBean.DataBean.SalesDetailListBean bean) {
        mPresenter.selectDrug(bean);
    }

    @Subscriber(tag = "detail_drug_count")
    void drugCount(SalesDetailBean.DataBean.SalesDetailListBean bean) {
        mPresenter.updateDrug(bean);
    }

    @Subscriber(tag = "drug_delete")
    void drugDelete(SalesDetailBean.DataBean.SalesDetailListBean dataBean) {
        mDataBean = dataBean;
        // A bean with notify set needs confirmation before unselectDrug runs. Any other bean is
        // removed at once.
        if (dataBean.getNotify()) {
            DialogHelper.showConfirmDialog(this, "是否删除？", new DialogHelper.ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    mPresenter.unselectDrug(mDataBean);
                }
            });
        } else {
            mPresenter.unselectDrug(dataBean);
        }
    }

    @Override
    public void tokenFailure() {
        closeLoadDialog();
        setSubmitEnable();
    }

    @Override
    public void showPhotoDialog() {
        if (ClickThrottle.isClickAllowed()) {
            DialogHelper.showSelectIconPlace(this, false, new DialogHelper.SelectListener() {
                @Override
                public void onSelect(int picSlot) {
                    // Option 0 starts the camera flow: a null Uri with isOnCamera true leads
                    // setPathSuccess to call takePhoto. The argument shadows the picSlot field, so
                    // this listener leaves the field unchanged.
                    switch (picSlot) {
                        case 0:
                            mPresenter.setPicPath(ModifyRecordActivity.this, null, true);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void toCamera(Intent intent) {
        // Request code 2 matches the camera branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    public void startCropActivity(Intent cropIntent) {
        // Request code 3, kept apart from gallery 1 and camera 2.
        startActivityForResult(cropIntent, 3);
    }

    @Override
    public void toPhotoZoom(String imgPath) {
        Intent intent = new Intent(this, TicketPicZoomActivity.class);
        intent.putExtra("imgUrl", imgPath);
        launchActivity(intent);
    }

    @Override
    public void setTicketPicAdapter(EditPicAdapter adapter) {
        mRvTicketPic.setAdapter(adapter);
    }

    @Override
    public void showDialog(SalesDetailDialog dialog) {
        // The dialog is attached to the support fragment manager under the add-record action tag
        // from SalesKeys.
        dialog.show(getSupportFragmentManager(), SalesKeys.Companion.getAddRecordAction());
    }

    @Override
    public void modifyRecordSuccess(final String msg) {
        showMessage(msg);
        // Waits 1000 ms on a Timer thread so the message can be read first. The work then goes
        // back through runOnUiThread, because view changes and activity launches must run on the
        // main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSubmitEnable();
                        launchActivity(new Intent(ModifyRecordActivity.this, SaleRecord1Activity.class));
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void setSubmitEnable() {
        mTvSubmit.setClickable(true);
    }
}
