/*
 * Screen for reporting an error in a drug's details. It pre-fills three text fields from the
 * parcelable "drug" extra and collects images for three groups (bar code, remark and box) through
 * an image picker. Request codes 1, 2 and 3 tag each pick so that onActivityResult can pass the
 * chosen items to the matching presenter list. On commit, the presenter validates the input and
 * checks that every group has images; the images are then zipped, and the presenter's zipFinished
 * callback starts the upload on the main thread. Back, whether from the toolbar or the key, opens
 * a confirmation dialog instead of closing the screen at once.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DaggerDrugErrorReportComponent;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportModule;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.DrugUploadPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugDetail;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.ImageGridAdapter;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogBuilder;
import framework.tools.AppState;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FileUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.GlideImageLoader;
import framework.widgets.AutoToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import log.util.Logger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DrugErrorReportActivity extends WEActivity<DrugUploadPresenter> implements ErrorReportSubmitContract.ErrorReportSubmitView {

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
    @BindView(R.id.recyclerViewBarImg)
    RecyclerView recyclerViewBarImg;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.recyclerViewRemarkImg)
    RecyclerView recyclerViewRemarkImg;
    @BindView(R.id.recyclerViewBoxImg)
    RecyclerView recyclerViewBoxImg;
    DialogBuilder dialog;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Set by commit from the presenter's validation and read later in zipFinished, so the commit
     * must come before any upload.
     */
    private DrugDetail.DataBean reportBean;
    @BindView(R.id.et_drugNumber)
    EditText etDrugNumber;
    @BindView(R.id.et_drugName)
    EditText etDrugName;
    @BindView(R.id.et_standard)
    EditText etStandard;
    /**
     * Read from the "drug" intent extra in initData; when it is null, fillDrugInfo leaves every
     * field as it is in the layout.
     */
    private DrugDetail.DataBean drugDetail;
    /**
     * imageDir is the emptied errorDrugImgs folder and cacheDir is its parent; both are set in
     * initData and passed to the presenter's zip calls.
     */
    private String imageDir;
    private String cacheDir;

    /**
     * For each field, a non-blank value from drugDetail becomes the text; otherwise a string
     * resource is set as the hint.
     */
    private void fillDrugInfo() {
        if (drugDetail != null) {
            if (!FormatUtils.isBlank(drugDetail.getDrugName())) {
                etDrugName.setText(drugDetail.getDrugName());
            } else {
                etDrugName.setHint(R.string.hint_drug_name);
            }

            if (!FormatUtils.isBlank(drugDetail.getApprovalNumber())) {
                etDrugNumber.setText(drugDetail.getApprovalNumber());
            } else {
                etDrugNumber.setHint(R.string.hint_standard);
            }

            if (!FormatUtils.isBlank(drugDetail.getPackingSpec())) {
                etStandard.setText(drugDetail.getPackingSpec());
            } else {
                etStandard.setHint(R.string.hint_box_standard);
            }
            etRemark.setHint(R.string.hint_description);
        }
    }

    /**
     * 开始选择图片
     *
     * @param maxNum
     */
    private void openImagePicker(int maxNum, int requestCode) {

        //初始化图片加载器
        ImagePicker imagePicker = ImagePicker.getInstance();

        // The picker is a shared singleton, so every setting is reapplied each time: Glide
        // loading, cropping on, single selection, camera tile shown.
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);
        //设置图片选择数量
        imagePicker.setSelectLimit(maxNum);

        // requestCode comes back in onActivityResult and decides which image group receives the
        // result.
        Intent intent1 = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent1, requestCode);
    }

    /**
     * The dialog is built once and reused until one of its buttons releases it and sets the field
     * to null; the next call then builds a new one.
     */
    private void showCancelDialog() {
        if (dialog == null) {
            dialog = new DialogBuilder(this, R.style.dialog_mohu);
            new WindowManager.LayoutParams();
            // The width is four fifths of the screen, so on a 1080-pixel-wide screen it is
            // 1080*4/5 = 864; the height wraps the content.
            dialog.setContentLayoutId(R.layout.layout_recommend_join_dialog).setCancelable(true).setCanceledOnTouchOutside(true).setWindowAnimations(R.style.dialog_anim).setGravity(Gravity.CENTER).setSize(AppState.screenWidth * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView cancelView=(TextView) dialog.getDialog().findViewById(R.id.tv_cancle);
            TextView joinView=(TextView) dialog.getDialog().findViewById(R.id.tv_join);
            TextView tipView=(TextView) dialog.getDialog().findViewById(R.id.tv_tip);
            joinView.setText("确定");
            tipView.setText("是否放弃对该药品的报错?");

            // Cancel only closes and releases the dialog, so the user stays on the report screen.
            RxView.clicks(cancelView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    dialog.dismiss();
                    dialog.release();
                    dialog = null;
                }
            });
            // Confirm ignores further taps for 500 ms after the first, then releases the dialog
            // and finishes the activity.
            RxView.clicks(joinView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    dialog.dismiss();
                    dialog.release();
                    dialog = null;
                    killMyself();
                }
            });
        }
        dialog.show();
    }

    @OnClick(R.id.btn_commit)
    void commit() {
        // 判断数据

        reportBean = mPresenter.validateDrug(drugDetail, etRemark.getText().toString().trim(), etDrugName.getText().toString().trim(), etDrugNumber.getText().toString().trim(), etStandard.getText().toString().trim());
        // A null result from validateDrug ends the commit here; nothing more is done on this path.
        if (reportBean != null) {
            // Zipping starts only when the presenter reports images for every group; otherwise a
            // toast asks for at least one image in each.
            if (mPresenter.hasAllImages()) {

                // 显示loading.
                showLoading();

                // 压缩文件.
                String path = mPresenter.zipImages(imageDir,this);
                // zipImages returns the path that zipFolder then packs into cacheDir; the
                // presenter's zipFinished callback continues the upload.
                Logger.debug("path = "+path);
                // 压缩文件夹.
                mPresenter.zipFolder(path, cacheDir);

            } else {
                showMessage("每项至少上传一张图片");
            }
        }
    }

    @Override
    public void commitSuccess(String message) {
        ToastUtils.showSuccessTip(this, message, Toast.LENGTH_SHORT);
        killMyself();
    }

    @OnClick(R.id.back)
    void goBack() {
        showCancelDialog();
    }


    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    protected void initData() {


        // initData sets the directories before reading the extra, so imageDir exists before any
        // image can be chosen.
        cacheDir = FileUtils.getAppStorageDir(this);

        // 1.创建目录,如果目录已经存在,则清空目录
        File imageDefault = new File(cacheDir + File.separator + "errorDrugImgs");
        // The folder is created if missing; if it already exists as a directory, its direct
        // entries are deleted, so it starts empty each time the screen opens.
        if (!imageDefault.exists()) {
            imageDefault.mkdirs();
        } else {
            if (imageDefault.isDirectory()) { //如果是文件夹，清空文件.
                if (imageDefault.listFiles().length > 0) {
                    File[] files = imageDefault.listFiles();
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
        }

        // Later zip calls use this absolute path as the image source.
        imageDir = imageDefault.getAbsolutePath();

        toolbarTitle.setText(R.string.error_drug_report_title);

        drugDetail = getIntent().getParcelableExtra("drug");

        // fillDrugInfo runs after drugDetail is read; calling it earlier would find null and fill
        // nothing.
        fillDrugInfo();
        // Each image group is shown in a grid with 5 columns.
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerViewBarImg, new GridLayoutManager(this, 5));
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerViewRemarkImg, new GridLayoutManager(this, 5));
        com.jess.arms.utils.UiUtils.configRecycleView(recyclerViewBoxImg, new GridLayoutManager(this, 5));
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_drug_error_report, null, false);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent leaves the lists unchanged, and super is not called in that case.
        if (data != null) {
            ArrayList imageItems = (ArrayList) data.getSerializableExtra("extra_result_items");

            // Codes 1, 2 and 3 match those passed to openImagePicker by toSelectCodeImgs,
            // toSelectRemarkImgs and toSelectBoxImgs; any other code is ignored.
            switch (requestCode) {
                case 1: //条形码回调.
                    mPresenter.addCodeImages(imageItems);
                    break;
                case 2: //备注回调
                    mPresenter.addRemarkImages(imageItems);
                    break;
                case 3: //包装回调.
                    mPresenter.addBoxImages(imageItems);
                    break;
                default:
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The view holders of all three grids are released before the base class tears the
        // activity down.
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(recyclerViewBoxImg);
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(recyclerViewRemarkImg);
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(recyclerViewBarImg);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only through the dialog's
        // confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setAdapter(ImageGridAdapter adapter) {
        // Attaches the adapter supplied through the contract to the bar-code grid; the box and
        // remark grids get theirs from the two methods below.
        recyclerViewBarImg.setAdapter(adapter);
    }

    @Override
    public void setBoxAdapter(ImageGridAdapter adapter) {
        recyclerViewBoxImg.setAdapter(adapter);
    }

    @Override
    public void setRemarkAdapter(ImageGridAdapter adapter) {
        recyclerViewRemarkImg.setAdapter(adapter);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDrugErrorReportComponent.builder()
                .setAppComponent(appComponent)
                .setAppModule(new DrugErrorReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showTipText(this, message, Toast.LENGTH_SHORT);
    }

    /**
     * The limit is the group cap minus the images already held: box allows 3, so with 1 image
     * already chosen the picker gets 3-1 = 2. Bar code allows 1 and remark allows 2.
     */
    @Override
    public void toSelectBoxImgs() {
        // 1.判断该图片是否已经选择.
        openImagePicker(3 - mPresenter.getBoxImageCount(), 3);
    }

    @Override
    public void toSelectCodeImgs() {
        // 1.判断该图片是否已经选择.
        openImagePicker(1 - mPresenter.getCodeImageCount(), 1);
    }

    @Override
    public void toSelectRemarkImgs() {
        // 1.判断该图片是否已经选择.
        openImagePicker(2 - mPresenter.getRemarkImageCount(), 2);
    }

    @Override
    public void zipFinished(final String path) {
        // Whatever thread calls zipFinished, the upload is started from the Android main thread
        // with the path and the reportBean saved by commit.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                mPresenter.uploadErrorFile(path,reportBean);
            }
        });
    }
}
