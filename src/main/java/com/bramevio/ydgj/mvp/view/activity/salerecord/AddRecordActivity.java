/*
 * Screen for entering a sale record, run through its presenter. initData sets up the drug list and
 * asks for the drugs, onViewClicked routes the clicks, and event-bus subscribers pass drug
 * selections, count changes and removals on to the presenter. A receipt photo goes through several
 * steps: the add-ticket click picks a slot, the photo dialog calls handleImageResult,
 * setPathSuccess stores the path and has the presenter open the camera, and onActivityResult
 * scales, saves and uploads the shot. setImgPath and updateSuccess then put the picture into the
 * chosen slot. picSlot and currentImagePath are shared by these steps and kept in the saved
 * instance state.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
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
import butterknife.OnClick;

import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.salerecord.DaggerAddRecordComponent;
import com.bramevio.ydgj.di.providers.ViewModule;
import com.bramevio.ydgj.mvp.contract.salerecord2.SalesRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordPresenter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.SaleRecordAdapter;
import com.bramevio.ydgj.mvp.view.dialog.SelectDrugDialog;

import framework.AppComponent;
import framework.SalesKeys;
import framework.WEActivity;
import framework.decor.DividerDecoration;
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

/**
 * Records a new sale: the drugs sold with their quantities, one or two photos of the receipt and
 * an optional remark. Request code 2 is the camera.
 */
public class AddRecordActivity extends WEActivity<SalesRecordPresenter> implements SalesRecordContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.nsv_root)
    NestedScrollView mNsvRoot;
    @BindView(R.id.rv_drug_add)
    RecyclerView mRvDrugAdd;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.iv_ticket_one)
    ImageView mIvTicketOne;
    @BindView(R.id.iv_close_one)
    ImageView mIvCloseOne;
    @BindView(R.id.iv_ticket_two)
    ImageView mIvTicketTwo;
    @BindView(R.id.iv_close_two)
    ImageView mIvCloseTwo;
    @BindView(R.id.ll_add_ticket)
    LinearLayout mLlAddTicket;
    @BindView(R.id.ll_look_case)
    LinearLayout mLlLookCase;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;

    /**
     * The ticket slot (1 or 2) that the photo being taken and uploaded goes into.
     */
    private int picSlot = 1;
    /**
     * Set by setImgPath for its slot and handed to the zoom screen; empty while the slot holds no
     * picture.
     */
    private String picPathOne = "";
    private String picPathTwo = "";
    /**
     * Path of the file the camera writes to, read back when the camera returns.
     */
    private String currentImagePath;

    /**
     * Holds the drug whose delete waits for confirmation, so the dialog callback can act on it
     * later.
     */
    public SalesDrugBean.DataBean mDataBean;

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_add_record, null, false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddRecordComponent
                .builder()
                .initialize(appComponent)
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        mToolbarTitle.setText(R.string.add_sale_record_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Lets the list size itself to its rows inside the NestedScrollView; with nested scrolling
        // off, the outer view does all the scrolling.
        layoutManager.setAutoMeasureEnabled(true);
        mRvDrugAdd.setLayoutManager(layoutManager);
        mRvDrugAdd.addItemDecoration(new DividerDecoration(10, getResources().getColor(R.color.activity_bg)));
        mRvDrugAdd.setNestedScrollingEnabled(false);
        mEtDescribe.setFilters(new InputFilter[]{new EmojiInputFilter()});
        mPresenter.onPrepare();
        mPresenter.loadSalesDrugs();
    }

    @OnClick({R.id.back, R.id.tv_cancel, R.id.tv_submit, R.id.ll_add, R.id.ll_add_ticket, R.id.ll_look_case,
            R.id.iv_ticket_one, R.id.iv_ticket_two, R.id.iv_close_one, R.id.iv_close_two})
    public void onViewClicked(View view) {
        // A click the throttle refuses is dropped whichever view it came from, on top of each
        // view's own debouncing.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                // Re-enabled by enableSubmit once the presenter has an answer.
                mTvSubmit.setClickable(false);
                mPresenter.submitRecord(mEtDescribe.getText().toString());
                break;
            case R.id.ll_add:
                mPresenter.showSelectedDrugs();
                break;
            case R.id.ll_add_ticket:
                // Picks the next free slot. Example: slot 1 showing and slot 2 gone gives 2.
                // showTicket hides the add row while slot 2 shows, so a third photo is never asked
                // for.
                picSlot = mIvTicketOne.getVisibility() == View.VISIBLE ? 2 : 1;
                showPhotoDialog();
                break;
            case R.id.ll_look_case:
                toExampleActivity();
                break;
            case R.id.iv_ticket_one:
                toPhotoZoom(picPathOne);
                break;
            case R.id.iv_ticket_two:
                toPhotoZoom(picPathTwo);
                break;
            case R.id.iv_close_one:
                if (mIvTicketTwo.getVisibility() == View.VISIBLE) {
                    // The second picture moves into the first slot.
                    mPresenter.showTicketImage(mIvTicketOne);
                    picPathOne = picPathTwo;
                    picPathTwo = "";
                    // Slot 2 is hidden rather than slot 1, so the moved picture stays in view and
                    // the add row comes back.
                    showTicket(2, false);
                } else {
                    // With only one picture, the presenter's first path is cleared and slot 1 is
                    // hidden.
                    mPresenter.clearImgPath();
                    picPathOne = "";
                    showTicket(1, false);
                }
                break;
            case R.id.iv_close_two:
                // Only the second path is cleared; slot 1 is left as it is.
                mPresenter.clearSecondImgPath();
                picPathTwo = "";
                showTicket(2, false);
                break;
        }
    }

    /**
     * Shows or hides one slot's picture with its close button, then derives the add row from slot
     * 2 alone: the row is gone exactly while slot 2 is visible. Example: showTicket(1, true) with
     * slot 2 gone keeps the row; showTicket(2, true) hides it.
     */
    private void showTicket(int slot, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (slot == 1) {
            mIvTicketOne.setVisibility(visibility);
            mIvCloseOne.setVisibility(visibility);
        } else {
            mIvTicketTwo.setVisibility(visibility);
            mIvCloseTwo.setVisibility(visibility);
        }
        mLlAddTicket.setVisibility(mIvTicketTwo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showPhotoDialog() {
        DialogHelper.showSelectIconPlace(this, false, new DialogHelper.SelectListener() {
            @Override
            public void onSelect(int position) {
                // Only choice 0, the camera, is offered.
                if (position == 0) {
                    // The true flag asks for the camera path; when setPathSuccess later gets
                    // isCamera true, it opens the camera.
                    mPresenter.handleImageResult(AddRecordActivity.this, null, true);
                }
            }
        });
    }

    /**
     * Opens the zoom screen with one slot's path; a slot never filled passes the empty string it
     * started with.
     */
    private void toPhotoZoom(String imgPath) {
        Intent intent = new Intent(this, TicketPicZoomActivity.class);
        intent.putExtra("imgUrl", imgPath);
        launchActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 2, the code toCamera uses, goes on; a
        // cancelled shot leaves both slots unchanged.
        if (resultCode != RESULT_OK || requestCode != 2) {
            return;
        }
        // currentImagePath is the file the camera was given in setPathSuccess, restored if the
        // activity was recreated. The shot is scaled against the screen size before it is saved.
        Bitmap bitmap = mPresenter.scaleBitmap(currentImagePath, AppState.screenWidth, AppState.screenHeight);
        File file;
        try {
            // If saving fails, the error is only printed and nothing is uploaded, so the slot
            // stays hidden.
            file = mPresenter.saveBitmapToFile(bitmap, this);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // picSlot, chosen at the add-ticket click, goes with the file; setImgPath, getTicketImg
        // and updateSuccess read the same field.
        mPresenter.uploadImage(file, file.getAbsolutePath(), picSlot);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be recreated while the camera is open; without these two values,
        // onActivityResult would lose the shot's path and its slot.
        outState.putString("currentImagePath", currentImagePath);
        outState.putInt("picSlot", picSlot);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentImagePath = savedInstanceState.getString("currentImagePath");
        // Falls back to the current picSlot, which is 1 at start, when the key is missing.
        picSlot = savedInstanceState.getInt("picSlot", picSlot);
    }

    /**
     * The tag must equal the one the event is posted with; each of these subscribers only forwards
     * the bean to the presenter.
     */
    @Subscriber(tag = "select_drug")
    void selectDrug(SalesDrugBean.DataBean bean) {
        mPresenter.selectDrug(bean);
    }

    @Subscriber(tag = "drug_count")
    void drugCount(SalesDrugBean.DataBean bean) {
        mPresenter.updateDrug(bean);
    }

    /**
     * A drug taken down to 0 with the minus button asks first; the delete button removes it at
     * once.
     */
    @Subscriber(tag = "drug_delete")
    void drugDelete(SalesDrugBean.DataBean dataBean) {
        mDataBean = dataBean;
        // getNotify is a Boolean, so null counts as false and the drug is removed at once.
        if (dataBean.getNotify() != null && dataBean.getNotify()) {
            DialogHelper.showConfirmDialog(this, "是否删除？", new DialogHelper.ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    mPresenter.deselectDrug(mDataBean);
                }
            });
        } else {
            mPresenter.deselectDrug(dataBean);
        }
    }

    @Override
    public void setImgPath(String imgPath) {
        // picSlot picks which path field gets filled; any other value updates only
        // currentImagePath.
        if (picSlot == 1) {
            picPathOne = imgPath;
        } else if (picSlot == 2) {
            picPathTwo = imgPath;
        }
        currentImagePath = imgPath;
    }

    @Override
    public ImageView getTicketImg() {
        // Any slot other than 2 maps to the first image view.
        return picSlot == 2 ? mIvTicketTwo : mIvTicketOne;
    }

    @Override
    public void setPathSuccess(Uri uri, String path, boolean isCamera) {
        // Kept for onActivityResult, which reads the shot from this path.
        currentImagePath = path;
        if (isCamera) {
            mPresenter.openCamera(path);
        }
    }

    @Override
    public void setPathFailed() {

    }

    @Override
    public void updateSuccess(String msg) {
        showMessage(msg);
        // The picture appears only after the upload succeeds; updateFailed shows the message and
        // leaves the slot hidden.
        showTicket(picSlot, true);
    }

    @Override
    public void updateFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void enableSubmit() {
        // Undoes the setClickable(false) made when submit was pressed.
        mTvSubmit.setClickable(true);
    }

    @Override
    public void tokenFailure() {
        // After a token failure, the loading dialog is closed and submit is enabled again so the
        // record can be sent once more.
        closeLoadDialog();
        enableSubmit();
    }

    @Override
    public void addRecordSuccess(String msg) {
        showMessage(msg);
        // Waits so the message can be read, then goes back to the record list, which reloads.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        enableSubmit();
                        launchActivity(new Intent(AddRecordActivity.this, SaleRecord1Activity.class));
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void setAdapter(SaleRecordAdapter adapter) {
        mRvDrugAdd.setAdapter(adapter);
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void toCamera(Intent intent) {
        // The code 2 must match the check in onActivityResult, or the shot is ignored.
        startActivityForResult(intent, 2);
    }

    @Override
    public void toExampleActivity() {
        launchActivity(new Intent(this, TicketExampleActivity.class));
    }

    @Override
    public void showDialog(SelectDrugDialog dialog) {
        // Shown through the support fragment manager under the add-record action tag from
        // SalesKeys.
        dialog.show(getSupportFragmentManager(), SalesKeys.Companion.getAddRecordAction());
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
        // A null message fails here, before the toast is made.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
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
}
