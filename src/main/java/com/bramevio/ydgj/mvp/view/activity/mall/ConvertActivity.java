/*
 * Shows a confirmation screen for redeeming one item with coins, read from the parcelable "data"
 * extra, and acts as the view for GoodsConvertPresenter. initData hands the item to the presenter,
 * which fills the screen through the setters here. Page one holds the consignee, address and cost,
 * and page two holds the account number and name inputs. The confirm button starts enabled only
 * for type 1, and for type 2 it follows the two inputs. On success it posts two EventBus events,
 * opens ConvertResultActivity with the same item and finishes. An address chosen on
 * MineAddressActivity comes back through the "select_address" subscription.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.mall.DaggerConvertActivityComponent;
import com.bramevio.ydgj.di.model.RepositoryModule;
import com.bramevio.ydgj.mvp.mall.ConvertOrderContract;
import com.bramevio.ydgj.mvp.presenter.exchange.GoodsConvertPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ConvertActivity extends WEActivity<GoodsConvertPresenter> implements ConvertOrderContract.View2 {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.cost_coin_tv)
    TextView costCoinTv;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    @BindView(R.id.convert_page_1)
    View convertPage1;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.default_tip)
    View defaultTip;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.image_view_1)
    ImageView imageView1;
    @BindView(R.id.goods_name_tv_1)
    TextView goodsNameTv1;
    @BindView(R.id.coin_tv_1)
    TextView coinTv1;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.no_address_layout)
    LinearLayout noAddressLayout;

    @BindView(R.id.convert_page_2)
    View convertPage2;
    @BindView(R.id.cash_account_et)
    EditText cashAccountEt;
    @BindView(R.id.edit_name_et)
    EditText editNameEt;
    @BindView(R.id.image_view_2)
    ImageView imageView2;
    @BindView(R.id.goods_name_tv_2)
    TextView goodsNameTv2;
    @BindView(R.id.coin_tv_2)
    TextView coinTv2;

    @BindString(R.string.confirm_goods_order_title)
    String titleStr;

    /**
     * Item read from the intent in initData. It is kept so it can be given to the presenter again
     * when the address pick returns nothing, and so it can be forwarded to the result screen on
     * success. It stays null if the extra was missing.
     */
    private ConvertibleGoods goods;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_convert, null, false);
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);

        // getParcelableExtra returns null when there is no "data" extra. In that case nothing
        // below runs, the presenter never receives the item, and the confirm button keeps its
        // layout state.
        goods = getIntent().getParcelableExtra("data");
        if (goods != null) {
            // Type 1 can be confirmed at once, and every other type starts disabled.
            RxView.enabled(confirmBtn).call(goods.getType() == 1);

            // Only type 2 gets the input watchers, so only for that type can typing enable the
            // button.
            if (goods.getType() == 2) {
                watchInputs();
            }

            // The same call is repeated from updateAddress when the user comes back without
            // choosing an address.
            mPresenter.setGoods(goods);
        }
    }

    /**
     * Recomputes whether confirm is allowed after every edit. One instance is attached to each
     * input, and each instance reads both inputs, so the order of edits does not matter.
     */
    public class ConfirmButtonWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both inputs must be non-empty. Clearing either one disables the button again.
            boolean canConfirm = !TextUtils.isEmpty(cashAccountEt.getText()) && !TextUtils.isEmpty(editNameEt.getText());
            RxView.enabled(confirmBtn).call(canConfirm);
        }
    }

    private void watchInputs() {
        cashAccountEt.addTextChangedListener(new ConfirmButtonWatcher());
        editNameEt.addTextChangedListener(new ConfirmButtonWatcher());
    }

    /**
     * Lets the presenter reach the image views. This activity never sets an image on them itself.
     */
    @Override
    public ImageView getImageView1() {
        return imageView1;
    }

    @Override
    public ImageView getImageView2() {
        return imageView2;
    }

    @OnClick(R.id.back)
    void back(View view) {
        // A tap rejected by ClickThrottle is simply dropped, not queued.
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @OnClick(R.id.confirm_btn)
    void convert(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // Validation and the request itself are left to the presenter; this only forwards the
            // throttled tap.
            mPresenter.exchange();
        }
    }

    /**
     * Both address rows open the address list with fromConvertPage set. An address later posted
     * under the "select_address" tag arrives in updateAddress.
     */
    @OnClick({R.id.address_layout, R.id.no_address_layout})
    void gotoEditAddress(View view) {
        if (ClickThrottle.isClickAllowed()) {
            Intent intent = new Intent(this, MineAddressActivity.class);
            intent.putExtra("fromConvertPage", true);
            launchActivity(intent);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component is built with a RepositoryModule bound to this activity and then injects
        // it, which supplies the mPresenter that initData and the click handlers use.
        DaggerConvertActivityComponent
                .builder()
                .appComponent(appComponent)
                .repositoryModule(new RepositoryModule(this))
                .build()
                .inject(this);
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
        // Rejects a null message before showing it as a snackbar.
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
     * Fills cost_coin_format with the coin count as text, then gives the first four characters of
     * the result the text_black colour and a scaled size. For coin 120 the template receives
     * "120", and whatever characters land at positions 0 to 3 are styled.
     */
    @Override
    public void setCostCoin(int coin) {
        String tip = getResources().getString(R.string.cost_coin_format, coin + "");
        SpannableString ss = new SpannableString(tip);

        ForegroundColorSpan fcs1 = new ForegroundColorSpan(getResources().getColor(R.color.text_black));
        ss.setSpan(fcs1, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The size is 24 design units converted for this screen by AutoUtils, truncated to an int
        // pixel size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int) (AutoUtils.getPercentWidthSizeBigger(24)));
        ss.setSpan(ass, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        costCoinTv.setText(ss);
    }

    /**
     * Shows exactly one page. True shows page one with the consignee and address, and false shows
     * page two with the account inputs.
     */
    @Override
    public void setRealGoods(boolean is) {
        RxView.visibility(convertPage1).call(is);
        RxView.visibility(convertPage2).call(!is);
    }

    @Override
    public void setRealName(String name) {
        goodsNameTv1.setText(name);
    }

    @Override
    public void setVirtualName(String name) {
        goodsNameTv2.setText(name);
    }

    @Override
    public void setAddress(String address) {
        // Concatenating "" turns a null address into the text "null" instead of passing null to
        // setText.
        addressTv.setText(address + "");
    }

    @Override
    public void setConsignee(String consignee, String phone, boolean isDefault) {
        // Consignee and phone share one line, separated by a tab. GONE removes the default marker
        // from the layout entirely when the address is not the default.
        nameTv.setText(consignee + "\t" + phone);
        defaultTip.setVisibility(isDefault ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRealCoin(int coin) {
        // For 1500 the text is "1500" and "15" is coloured. For 7 the text is "7", and Math.min
        // keeps the span end within the length.
        String ff = "" + coin + "";
        SpannableString ss = new SpannableString(ff);

        ForegroundColorSpan fcs1 = new ForegroundColorSpan(getResources().getColor(R.color.text_black));
        ss.setSpan(fcs1, 0, Math.min(2, ff.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        coinTv1.setText(ss);
    }

    @Override
    public void setVirtualCoin(int coin) {
        coinTv2.setText(getResources().getString(R.string.coin_right_format, coin + ""));
    }

    @Override
    public void showUploadDialog() {
        showLoadDialog(getResources().getString(R.string.data_uploading));
    }

    @Override
    public void userAddressRequired() {
        ToastUtils.showResourceToast(this, R.string.with_address, Toast.LENGTH_SHORT);
    }

    /**
     * The events and toast go out before finishing, and goods is put on the result intent before
     * killMyself. The application context lets the toast outlive this activity.
     */
    @Override
    public void succeed(String message) {
        // Subscribers tagged "convert_success" receive the string "success".
        EventBus.getDefault().post("success", "convert_success");

        ToastUtils.showTextToast(getApplicationContext(), message, Toast.LENGTH_SHORT);

        //更新当前我的账户内的金币数
        EventBus.getDefault().post("", "current_coin_changed");

        Intent intent = new Intent(this, ConvertResultActivity.class);
        intent.putExtra("data", goods);
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void failed(String message) {
        ToastUtils.showTextToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public LinearLayout getAddressLayout() {
        return addressLayout;
    }

    @Override
    public LinearLayout getNoAddressLayout() {
        return noAddressLayout;
    }

    /**
     * Both getters trim, so leading and trailing spaces never reach the presenter.
     */
    @Override
    public String getAccountName() {
        return editNameEt.getText().toString().trim();
    }

    @Override
    public String getAccountNumber() {
        return cashAccountEt.getText().toString().trim();
    }

    /**
     * Receives addresses posted under "select_address". An id of -1 means the user returned
     * without an address, so the page is rebuilt from goods. Any other id is handed to the
     * presenter as the new address.
     */
    @Subscriber(tag = "select_address")
    public void updateAddress(UserAddress address) {
        if (address.getId() != -1) {

            //用户添加，修改了地址
            mPresenter.setAddress2(address);
        } else {

            //用户没有修改地址
            mPresenter.setGoods(goods);
        }
    }
}
