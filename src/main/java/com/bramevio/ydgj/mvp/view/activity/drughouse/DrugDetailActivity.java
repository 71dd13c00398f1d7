/*
 * Shows one drug's detail page and, when launched with type 1, lets the user pick packing
 * specifications in a bottom dialog and add them to the drug list held by AppCache. initData reads
 * the intent extras and asks the presenter to load the drug; the presenter answers through
 * setDetailData, and through setPageAdapter when it builds an image carousel. The spec dialog is
 * built once from "###"-separated lists in the loaded data, all read at selectedSpecIndex, and
 * each add updates AppCache's list, the local selectedSpecs summary and the basket count label.
 * Back navigation, the basket button and the error-report button choose their target from the
 * "from" extra or from the current spec.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.drughouse.DaggerDrugDetailComponent;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugDetailModule;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugDetailContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.DrugDetailPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugDetail;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugSpecSelect;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.DrugCache;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogBuilder;
import framework.tools.AppState;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.widgets.AutoToolbar;
import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The view side of the drug detail contract: the presenter is injected in setupActivityComponent,
 * and the views are bound by ButterKnife from the layout returned by initView.
 */
public class DrugDetailActivity extends WEActivity<DrugDetailPresenter> implements DrugDetailContract.DrugDetailView {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.tv_drugName)
    TextView tvDrugName;
    @BindView(R.id.tv_drugPrice)
    TextView tvDrugPrice;
    @BindView(R.id.tv_drugOldPrice)
    TextView tvDrugOldPrice;
    @BindView(R.id.tv_drugFunction)
    TextView tvDrugFunction;
    @BindView(R.id.img_drugIcon)
    ImageView imgDrugIcon;
    @BindView(R.id.tv_box_standard)
    TextView tvBoxStandard;
    @BindView(R.id.tv_drug_direction)
    TextView tvDrugDirection;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_lookOverBasket)
    TextView tvLookOverBasket;
    @BindView(R.id.tv_joinBasket)
    TextView tvJoinBasket;
    @BindView(R.id.ll_bottom_oprate)
    LinearLayout llBottomOprate;
    @BindView(R.id.ll_choice_spec)
    LinearLayout llChoiceSpec;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_lookOverBox)
    TextView tvLookOverBox;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_Select)
    TextView tvSelect;
    @BindView(R.id.loopViewPager)
    LoopViewPager loopViewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    /**
     * Stays null until setDetailData accepts a response with non-null data; joinBasket and
     * toErrorReport do nothing while it is null.
     */
    DrugDetail drugDetail;
    /**
     * Read from the "type" extra with a default of 0; only the value 1 shows the basket buttons,
     * the dialog's join button and the spec placeholder text.
     */
    private int activityType;
    private String drugId;
    private String approvalNumber;
    private DialogBuilder specDialog;
    private ImageLoader imageLoader;
    /**
     * The "from" extra; handleBack and toBasket compare it with activity names to decide where
     * back and the basket button lead.
     */
    private String fromPage;
    private String memberId;
    private String memberName;

    /**
     * Row index of the checked spec in the dialog, starting at 0 to match the first row, which is
     * checked when the dialog is built. The same index selects the entry in every "###"-split
     * list: specs, prices, active prices and base drug ids.
     */
    int selectedSpecIndex = 0;
    /**
     * Specs added on this page in the order they were first added, with one entry per base id;
     * only filled through the dialog's join button.
     */
    List<DrugSpecSelect> selectedSpecs = new ArrayList<>();

    /**
     * Joins each selection as name, "*", count and "盒" with a space after each entry, then trims
     * the last space; for example ("10mg", 2) and ("20mg", 1) give "10mg*2盒 20mg*1盒". An empty
     * list gives "".
     */
    private String buildSpecSummary() {
        String spec = "";
        for (DrugSpecSelect s : selectedSpecs) {
            spec = spec + s.getSpecName() + "*" + s.getCount() + "盒 ";
        }
        return spec.trim();
    }

    /**
     * Records one more box of the given base id: a new id gets an entry with count 1, and an id
     * already present has its count raised by one.
     */
    private void addSpecToSelection(int baseId, String specName) {
        // Outside type 1 the earlier selections are dropped first, so the list never holds more
        // than the entry just added.
        if (activityType != 1) {
            selectedSpecs.clear();
        }
        if (!containsSpecBaseId(baseId)) {
            selectedSpecs.add(new DrugSpecSelect(specName, baseId, 1));
            return;
        }

        // Reached only when the id is present; entries are unique by base id, so exactly one count
        // goes up.
        for (DrugSpecSelect s : selectedSpecs) {
            if (s.getDrugBaseId() == baseId) {
                s.setCount(s.getCount() + 1);
            }
        }
    }

    /**
     * Linear scan that stops at the first entry whose base id matches.
     */
    private boolean containsSpecBaseId(int baseId) {
        boolean contains = false;
        for (DrugSpecSelect s : selectedSpecs) {
            if (s.getDrugBaseId() == baseId) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Sets the adapter on the pager first and only then attaches the indicator to that pager.
     */
    @Override
    public void setPageAdapter(PagerAdapter pagerAdapter) {
        indicator.configureIndicator(30, 30, 10);
        loopViewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(loopViewPager);
    }

    /**
     * Linear scan over the given basket list that stops at the first entry with a matching drug
     * id.
     */
    private boolean containsDrugId(List<UpdateDrugs> cartDrugs, int drugId) {
        boolean contains = false;
        for (UpdateDrugs cartDrug : cartDrugs) {
            if (cartDrug.getDrugId() == drugId) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Fills the page from the loaded detail and reveals the scroll view and the bottom bar, which
     * initData hid. A null response or null data leaves the page untouched and drugDetail
     * unchanged.
     */
    @Override
    public void setDetailData(DrugDetail drugDetail) {
        if (drugDetail == null || drugDetail.getData() == null) {
            return;
        }
        this.drugDetail = drugDetail;
        // Main drugs get the main drug colour; every other value of the flag gets black text.
        tvDrugName.setTextColor(tvDrugName.getResources().getColor(drugDetail.getData().getIsMain() == 1 ? R.color.main_drug_color : R.color.text_black));
        // The prescription and main flags pick the icon span put before the name: both set gives
        // 3, main only gives 1, prescription only gives 2, neither gives no icon; the name is then
        // appended after it.
        if (drugDetail.getData().getIsPrescription() == 1 && drugDetail.getData().getIsMain() == 1) {
            tvDrugName.setText(FormatUtils.createDrugIconSpan(mWeApplication, 3));
        } else if (drugDetail.getData().getIsPrescription() == 0 && drugDetail.getData().getIsMain() == 1) {
            tvDrugName.setText(FormatUtils.createDrugIconSpan(mWeApplication, 1));
        } else if (drugDetail.getData().getIsPrescription() == 1 && drugDetail.getData().getIsMain() == 0) {
            tvDrugName.setText(FormatUtils.createDrugIconSpan(mWeApplication, 2));
        } else if (drugDetail.getData().getIsPrescription() == 0 && drugDetail.getData().getIsMain() == 0) {
            tvDrugName.setText("");
        }
        tvDrugName.append(drugDetail.getData().getDrugName());
        tvDrugFunction.setText(drugDetail.getData().getFunctionIndications());
        double price = 0;
        // The active price wins only when it is non-blank and parses to a non-zero value: "12.5"
        // shows 12.5, while "0" or a blank falls back to the regular price.
        if (!FormatUtils.isBlank(drugDetail.getData().getActivePrice()) && Double.parseDouble(drugDetail.getData().getActivePrice()) != 0) {
            price = Double.parseDouble(drugDetail.getData().getActivePrice());
        } else {
            price = drugDetail.getData().getPrice();
        }
        tvDrugPrice.setText(FormatUtils.createPriceSpannable("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(price)))));
        // Outside type 1 the single packing spec is shown; in type 1 the field starts as a prompt
        // and later shows the selection summary.
        if (activityType != 1) {
            tvBoxStandard.setText(drugDetail.getData().getPackingSpec());
            tvSelect.setVisibility(View.VISIBLE);
        } else {
            tvBoxStandard.setText("选择药品规格");
        }
        tvDrugDirection.setText(Html.fromHtml(mPresenter.getApprovalText(drugDetail.getData())));
        scrollView.setVisibility(View.VISIBLE);
        llBottomOprate.setVisibility(View.VISIBLE);
        // More than one picture switches to the looping carousel, built by the presenter; a single
        // picture or none uses the plain image view with a placeholder fallback.
        if (drugDetail.getData().getAttachFilesStrs() != null && drugDetail.getData().getAttachFilesStrs().size() > 1) {
            List<String> imgs = new ArrayList<>();
            imgs.addAll(drugDetail.getData().getAttachFilesStrs());
            imgDrugIcon.setVisibility(View.GONE);
            loopViewPager.setVisibility(View.VISIBLE);
            mPresenter.showImagePages(this, imgs);
        } else {
            imgDrugIcon.setVisibility(View.VISIBLE);
            loopViewPager.setVisibility(View.GONE);
            // A blank image path shows the placeholder directly; a failed load shows it as the
            // error image.
            if (!FormatUtils.isBlank(drugDetail.getData().getAttachFilesStr())) {
                imageLoader.loadImage(this, GlideImageConfig.builder()
                        .imageView(imgDrugIcon).errorPic(R.mipmap.zhanweitu)
                        .url(drugDetail.getData().getAttachFilesStr())
                        .build());
            } else {
                imgDrugIcon.setImageResource(R.mipmap.zhanweitu);
            }
        }
    }

    /**
     * Builds the Dagger component from the app component and a module bound to this view, then
     * injects this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDrugDetailComponent.builder().setAppComponent(appComponent).setAppModule(new DrugDetailModule(this)).build().inject(this);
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
     * Opens the drug house page in type 1 for the same member and finishes this page, so back from
     * here does not return to it.
     */
    private void jumpToDrugHouse(){
        Intent intent = new Intent(this, DrugHouseActivity.class);
        intent.putExtra("type",1);
        intent.putExtra("memberId",memberId);
        intent.putExtra("memberName",memberName);
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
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
     * Runs before the detail is loaded: it reads every intent extra, sets the bottom bar for the
     * page type, shows the current basket count and hides the content until setDetailData runs.
     */
    @Override
    protected void initData() {
        imageLoader = mWeApplication.getAppComponent().imageLoader();
        activityType = getIntent().getIntExtra("type", 0);
        fromPage = getIntent().getStringExtra("from");
        tvSelect.setVisibility(View.GONE);
        // Outside type 1 both basket buttons are hidden and the error-report button takes their
        // place.
        if (activityType != 1) {
            llBottomOprate.setVisibility(View.GONE);
            tvLookOverBasket.setVisibility(View.GONE);
            tvJoinBasket.setVisibility(View.GONE);
            tvLookOverBox.setVisibility(View.VISIBLE);
            tvLookOverBox.setText(R.string.error_drug_report_msg);
        }
        memberId = getIntent().getStringExtra("memberId");
        memberName = getIntent().getStringExtra("memberName");
        // The basket label shows the count in brackets only when it is above zero, for example
        // "查看会员药篮(3)"; the same rule is repeated wherever the count changes.
        int count = DrugCache.getTotalCount();
        tvLookOverBasket.setText(count == 0 ? "查看会员药篮" : "查看会员药篮(" + count + ")");
        drugId = getIntent().getStringExtra("drugId");
        approvalNumber = getIntent().getStringExtra("approvalNumber");
        scrollView.setVisibility(View.GONE);
        rightBtn.setVisibility(View.GONE);
        loopViewPager.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.drug_detail_title);
        // Both the drug id and the approval number are passed as given, even when either extra was
        // missing and is null.
        mPresenter.loadDrugDetail(drugId, approvalNumber);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_drug_detail, null, false);
    }

    /**
     * The back key is consumed here so it follows the same routing as the toolbar back button
     * instead of plain finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理返回
     */
    private void handleBack(){
        // A blank or unknown "from" value returns result code 100 to the caller; only
        // "MemberMessageActivity" leads to the drug house page instead.
        if(FormatUtils.isBlank(fromPage)){
            setResult(100,new Intent());
            killMyself();
        }else if(fromPage.equals("MemberMessageActivity")){
            jumpToDrugHouse();
        }else{
            setResult(100,new Intent());
            killMyself();
        }
    }


    /**
     * Both the join button and the spec row open the same bottom dialog. It is built once, on the
     * first click after the detail has loaded, and later clicks only show it again, so its rows
     * and listeners reflect the data present on that first build.
     */
    @OnClick({R.id.tv_joinBasket, R.id.ll_choice_spec})
    void joinBasket() {
        if (drugDetail == null) {
            return;
        }
        if (null == specDialog) {
            specDialog = new DialogBuilder(this, R.style.dialog_mohu);
            // The dialog is cancelable by back and by touching outside, sits at the bottom and
            // takes two-thirds of the screen height.
            specDialog.setCancelable(true).setContentLayoutId(R.layout.layout_choice_drugspec)
                    .setGravity(Gravity.BOTTOM).setSize(-1, AppState.screenHeight * 2 / 3).setCanceledOnTouchOutside(true).setWindowAnimations(R.style.dialog_anim);
            ImageView imgDrugIcon = (ImageView) specDialog.getDialog().findViewById(R.id.img_drugIcon);
            ImageView imgDismiss = (ImageView) specDialog.getDialog().findViewById(R.id.img_dismiss);
            TextView tvDrugName = (TextView) specDialog.getDialog().findViewById(R.id.tv_drugName);
            final TextView tvDrugPrice = (TextView) specDialog.getDialog().findViewById(R.id.tv_drugPrice);
            final LinearLayout llChoiceSpec = (LinearLayout) specDialog.getDialog().findViewById(R.id.ll_spec);
            TextView tvJoinBasket = (TextView) specDialog.getDialog().findViewById(R.id.tv_joinBasket);
            // Outside type 1 the dialog only shows specs and prices, with no way to add to the
            // basket.
            if (activityType != 1) {
                tvJoinBasket.setVisibility(View.GONE);
            }
            // 动态添加规格选择列表

            timber.log.Timber.i("specs = " + drugDetail.getData().getPackingSpecs());
            // One row is inflated per "###"-separated spec, in order, so row i matches entry i of
            // the price, active price and base id lists.
            String[] specs = drugDetail.getData().getPackingSpecs().split("###");
            for (int i = 0; i < specs.length; i++) {
                View child = LayoutInflater.from(this).inflate(R.layout.layout_drug_spec, null);
                CheckedTextView ctSpec = (CheckedTextView) child.findViewById(R.id.ct_spec);
                String spec = specs[i];
                ctSpec.setText(spec);
                timber.log.Timber.i("spec = " + spec);
                llChoiceSpec.addView(child);
            }
            // The first row is checked so the display matches selectedSpecIndex's start value of
            // 0; the cast expects each row's root to be a LinearLayout with the CheckedTextView as
            // its first child.
            if (llChoiceSpec.getChildCount() > 0) {
                CheckedTextView ctSpec = (CheckedTextView) ((LinearLayout) llChoiceSpec.getChildAt(0)).getChildAt(0);
                ctSpec.setChecked(true);
            }
            // Each listener captures its own row index in the final local, since the loop variable
            // cannot be used inside the anonymous class.
            for (int i = 0; i < llChoiceSpec.getChildCount(); i++) {
                final int index = i;
                LinearLayout child = (LinearLayout) llChoiceSpec.getChildAt(i);
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the row already checked skips the check swap but still
                        // recomputes the price and spec text below.
                        if (index != selectedSpecIndex) {
                            CheckedTextView preCt = (CheckedTextView) ((LinearLayout) llChoiceSpec.getChildAt(selectedSpecIndex)).getChildAt(0);
                            preCt.setChecked(false);
                            CheckedTextView currentCt = (CheckedTextView) ((LinearLayout) llChoiceSpec.getChildAt(index)).getChildAt(0);
                            currentCt.setChecked(true);
                            selectedSpecIndex = index;
                        }
                        // The active price for the chosen row wins unless it is zero; for example
                        // active prices "0###8.5" with prices "10###9" show 10 for row 0 and 8.5
                        // for row 1.
                        double p = Double.parseDouble(drugDetail.getData().getActivePrices().split("###")[selectedSpecIndex]);
                        if (p == 0) {
                            p = Double.parseDouble(drugDetail.getData().getPrices().split("###")[selectedSpecIndex]);
                        } else {
                            p = Double.parseDouble(drugDetail.getData().getActivePrices().split("###")[selectedSpecIndex]);
                        }
                         tvDrugPrice.setText(FormatUtils.createPriceSpannable("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(p)))));
                        // Updates the page's spec text behind the dialog, not a view inside the
                        // dialog.
                        tvBoxStandard.setText(drugDetail.getData().getPackingSpecs().split("###")[selectedSpecIndex]);
                    }
                });
            }

            // The dialog header repeats the page's name, icon, price and image rules, but is set
            // only once, at build time.
            if (drugDetail.getData().getIsPrescription() == 1 && drugDetail.getData().getIsMain() == 1) {
                tvDrugName.setText(FormatUtils.createDrugIconSpan(mWeApplication, 3));
            } else if (drugDetail.getData().getIsPrescription() == 0 && drugDetail.getData().getIsMain() == 1) {
                tvDrugName.setText(FormatUtils.createDrugIconSpan(mWeApplication, 1));
            } else if (drugDetail.getData().getIsPrescription() == 1 && drugDetail.getData().getIsMain() == 0) {
                tvDrugName.setText(FormatUtils.createDrugIconSpan(mWeApplication, 2));
            } else if (drugDetail.getData().getIsPrescription() == 0 && drugDetail.getData().getIsMain() == 0) {
                tvDrugName.setText("");
            }
            tvDrugName.append(drugDetail.getData().getDrugName());
            double y = 0;
            if (!FormatUtils.isBlank(drugDetail.getData().getActivePrice()) && Double.parseDouble(drugDetail.getData().getActivePrice()) != 0) {
                y = Double.parseDouble(drugDetail.getData().getActivePrice());
            } else {
                y = drugDetail.getData().getPrice();
            }
            tvDrugPrice.setText(FormatUtils.createPriceSpannable("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(y)))));
            if (!FormatUtils.isBlank(drugDetail.getData().getAttachFilesStr())) {
                imageLoader.loadImage(this, GlideImageConfig.builder()
                        .imageView(imgDrugIcon).errorPic(R.mipmap.zhanweitu)
                        .url(drugDetail.getData().getAttachFilesStr())
                        .build());
            } else {
                imgDrugIcon.setImageResource(R.mipmap.zhanweitu);
            }

            tvDrugDirection.setText(Html.fromHtml(mPresenter.getApprovalText(drugDetail.getData())));
            // The close icon only hides the dialog; the built dialog and its listeners are kept
            // for the next open.
            com.jakewharton.rxbinding.view.RxView.clicks(imgDismiss).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    specDialog.dismiss();
                }
            });
            // Adds one box of the checked spec: it raises or creates the entry in AppCache's drug
            // list, records it in selectedSpecs for type 1, then refreshes the basket label and
            // the page's spec summary.
            com.jakewharton.rxbinding.view.RxView.clicks(tvJoinBasket).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The base drug id of the checked row is what the basket stores, not the
                    // drugId extra this page was opened with.
                    int drugId = Integer.parseInt(drugDetail.getData().getBaseDrugIds().split("###")[selectedSpecIndex]);
                    timber.log.Timber.i("baseId = " + drugId);
                    // An id already in the list has its count raised by one; a new id is appended
                    // with count 1, so each id appears once in the list.
                    if (containsDrugId(AppCache.getUpdateDrugs(), drugId)) {
                        // 已经存在
                        for (int i = 0; i < AppCache.getUpdateDrugs().size(); i++) {
                            UpdateDrugs updateDrugs = AppCache.getUpdateDrugs().get(i);
                            if (updateDrugs.getDrugId() == drugId) {
                                updateDrugs.setCount(updateDrugs.getCount() + 1);
                                // Setting the index to the list size ends the loop right after the
                                // first match.
                                i = AppCache.getUpdateDrugs().size();
                            }
                        }
                    } else {
                        AppCache.getUpdateDrugs().add(new UpdateDrugs(drugId, 1));
                    }

                    String[] specs = drugDetail.getData().getPackingSpecs().split("###");
                    // Only type 1 records the selection summary shown on the page.
                    if (activityType == 1) {
                        addSpecToSelection(drugId, specs[selectedSpecIndex]);
                    }

                    ToastUtils.showSuccessTip(DrugDetailActivity.this, "已加入药篮",
                            Toast.LENGTH_SHORT);
                    // The label count is read from DrugCache after the AppCache list has changed.
                    int count = DrugCache.getTotalCount();
                    tvLookOverBasket.setText(count == 0 ? "查看会员药篮" : "查看会员药篮(" + count + ")");
                    tvSelect.setVisibility(View.VISIBLE);
                    // Replaces the spec text set by a row click with the summary of everything
                    // added so far.
                    tvBoxStandard.setText(buildSpecSummary());
                }
            });
        }
        specDialog.show();
    }

    /**
     * An empty drug list only shows a tip. Opened from the basket page, this returns there through
     * handleBack with result 100 instead of stacking a second basket page; otherwise the basket
     * opens with request code 100.
     */
    @OnClick({R.id.tv_lookOverBasket})
    void toBasket() {
        if (AppCache.getUpdateDrugs().size() == 0) {
            ToastUtils.showTipRes(this, R.string.to_basket_tip, Toast.LENGTH_SHORT);
        } else {
            if(FormatUtils.isBlank(fromPage)){
                Intent intent = new Intent(this, DrugBasketActivity.class);
                intent.putExtra("type", activityType);
                intent.putExtra("memberId", memberId);
                startActivityForResult(intent, 100);
            }else if(fromPage.equals("DrugBasketActivity")){
                handleBack();
            }else{
                Intent intent = new Intent(this, DrugBasketActivity.class);
                intent.putExtra("type", activityType);
                intent.putExtra("memberId", memberId);
                startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * Returning from the basket with code 100 refreshes the label, since the count may have
     * changed there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 100) {
            int count = DrugCache.getTotalCount();
            tvLookOverBasket.setText(count == 0 ? "查看会员药篮" : "查看会员药篮(" + count + ")");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases the dialog and drops the reference so it is not reused, then asks the image loader
     * to clear, including its disk cache, before the base class teardown.
     */
    @Override
    protected void onDestroy() {
        if (specDialog != null) {
            specDialog.release();
            specDialog = null;
        }
        imageLoader.clear(this, GlideImageConfig.builder()
                .isClearDiskCache(true)
                .build());
        super.onDestroy();

    }

    /**
     * Throttled so quick repeated taps run the back routing only once.
     */
    @OnClick({R.id.back})
    public void onViewClicked() {
        if (ClickThrottle.isClickAllowed()) {
            handleBack();
        }
    }

    /**
     * With a spec other than the first checked, the loaded data is changed in place to that spec
     * and its base id before it is sent; at index 0 the data goes as loaded.
     */
    @OnClick({R.id.tv_lookOverBox})
    public void toErrorReport() {
        if (drugDetail != null) {
            if (selectedSpecIndex != 0) {
                int baseId = 0;
                String baseIds[] = drugDetail.getData().getBaseDrugIds().split("###");
                baseId = Integer.parseInt(baseIds[selectedSpecIndex]);
                String spec = "";
                String specs[] = drugDetail.getData().getPackingSpecs().split("###");
                spec = specs[selectedSpecIndex];
                drugDetail.getData().setPackingSpec(spec);
                drugDetail.getData().setDrugId(baseId);
            }
            Intent intent = new Intent(this, DrugErrorReportActivity.class);
            // The same data object is passed, so the spec and id set above also stay on this
            // page's drugDetail.
            intent.putExtra("drug", drugDetail.getData());
            launchActivity(intent);
        }
    }
}
