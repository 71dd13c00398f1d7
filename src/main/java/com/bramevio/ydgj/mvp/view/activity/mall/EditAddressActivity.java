/*
 * Lets the user create or edit a delivery address: name, phone, a province-city-district choice
 * and a free-text detail line. The values go to the injected presenter, which saves or deletes the
 * address. initData reads the mode and any existing address from the intent, wires the input
 * watchers and filters, and asks the presenter to load areas. makeOptions later receives the area
 * tree, flattens it into the three name lists the picker needs, and enables the area button. The
 * three selection indexes are shared by the picker callback, getAreaText and getAreaCodes, so all
 * three read the same choice.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.utils.ArmsUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.mall.DaggerEditAddressComponent;
import com.bramevio.ydgj.di.model.ShopModule;
import com.bramevio.ydgj.mvp.mall.AddressEditContract;
import com.bramevio.ydgj.mvp.presenter.exchange.UserAddressPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.mall.Area;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogHelper;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class EditAddressActivity extends WEActivity<UserAddressPresenter> implements AddressEditContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.right_btn)
    View rightBtn;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.delete_btn)
    Button deleteBtn;
    @BindView(R.id.edit_name_et)
    EditText editNameEt;
    @BindView(R.id.edit_phone_et)
    EditText editPhoneEt;
    @BindView(R.id.detail_address_et)
    EditText detailAddressEt;
    @BindView(R.id.area_txt)
    TextView areaTxt;
    @BindView(R.id.area_btn)
    View areaBtn;

    @BindString(R.string.edit_address_title)
    String titleStr;

    // 1 = edit an existing address
    int addressType;
    /**
     * Existing address from the "data" extra. It is read only in edit mode, so it stays null when
     * creating, and save and delete then send an empty id.
     */
    UserAddress userAddress;

    /**
     * Built in makeOptions and null until then. This is why the area button stays disabled until
     * the area list has arrived.
     */
    OptionsPickerView areaPicker;
    /**
     * Picker columns. provinceNames[i], cityNames[i][j] and districtNames[i][j][k] run parallel to
     * the Area tree, with one entry per province and per city even when a level has no children.
     */
    List<String> provinceNames = new ArrayList<>();
    List<List<String>> cityNames = new ArrayList<>();
    List<List<List<String>>> districtNames = new ArrayList<>();

    /**
     * Raw area tree, kept so getAreaCodes can map the selected indexes back to ids.
     */
    private List<Area> areaList = new ArrayList<>();
    /**
     * Current selection. It is set from the saved code in loadAreaData and from the picker
     * callback; the default 0 picks the first entry of each column.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int districtIndex = 0;

    /**
     * Shared watcher for the three edit texts, so that any change re-evaluates whether saving may
     * be enabled.
     */
    class AddressTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    }

    /**
     * Saving is enabled only when all four fields are non-empty. areaTxt has no watcher, so code
     * that changes the area calls this method explicitly.
     */
    private void updateSubmitState() {
        boolean btnEnable = !TextUtils.isEmpty(editNameEt.getText())
                && !TextUtils.isEmpty(editPhoneEt.getText())
                && !TextUtils.isEmpty(areaTxt.getText())
                && !TextUtils.isEmpty(detailAddressEt.getText());

        rightTv.setTextColor(btnEnable ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.gray_color));
        rightBtn.setEnabled(btnEnable);
    }

    /**
     * Drops a whole insertion if any of its characters falls outside letters, digits, the CJK
     * range and the listed punctuation. For example, typing "a b" is rejected entirely because of
     * the space. Returning null keeps the input as typed.
     */
    InputFilter addressFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5_,.;'@!#$%^&*()+=]"); //该字符集为不可输入字符集

            Matcher matcher = pattern.matcher(source.toString());

            if (matcher.find()) {
                return "";
            }

            return null;
        }

    };

    @Override
    protected void initData() {
        // The mode defaults to 1 (edit) when the extra is missing.
        addressType = getIntent().getIntExtra("type", 1);
        if (addressType == 1) {
            userAddress = getIntent().getParcelableExtra("data");
        }
        // The save button starts disabled and grey; updateSubmitState enables it later.
        rightBtn.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.gray_color));
        rightBtn.setEnabled(false);

        toolbarTitle.setText(titleStr);
        // Delete is offered only when editing.
        RxView.visibility(deleteBtn).call(addressType == 1);

        // Area selection stays disabled until makeOptions has built the picker, because selectArea
        // calls areaPicker.show().
        RxView.enabled(areaBtn).call(false);
        editNameEt.addTextChangedListener(new AddressTextWatcher());
        editPhoneEt.addTextChangedListener(new AddressTextWatcher());
        detailAddressEt.addTextChangedListener(new AddressTextWatcher());

        // Filters run in array order, each on the previous one's output. So the length is trimmed
        // first, and addressFilter then checks what is left.
        detailAddressEt.setFilters(new InputFilter[]{new InputFilter() {
            private final int maxLength = 120;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Worked example: dest holds 118 chars, nothing is selected, and the user pastes
                // 5. Then length = 120 - (118 - 0) = 2, so only the first two pasted chars are
                // kept.
                int length = maxLength - (dest.length() - (dend - dstart)); //dest 除了修改的内容还剩多少字

                CharSequence res;
                if (length <= 0) {
                    ToastUtils.showTextToast(EditAddressActivity.this, "最多只能输入120字", Toast.LENGTH_SHORT);
                    res = "";
                } else if (length >= end - start) {
                    res = null; //返回null表示接受输入的字符
                } else {
                    int newEnd = start + length;
                    char c = source.charAt(newEnd - 1);
                    // If the cut would end on the first half of a surrogate pair, step back one
                    // char so half a character is never inserted. If that leaves nothing, insert
                    // nothing.
                    if (Character.isHighSurrogate(c)) { //大部分的emoji都在这个区间
                        if (--newEnd == start) {
                            res = "";
                        } else {
                            res = source.subSequence(start, newEnd);
                        }
                    } else {
                        res = source.subSequence(start, newEnd);
                    }
                }
                return res;
            }
        },
                addressFilter
        });

        // Areas are requested before the form is filled; the area text itself is set only once
        // makeOptions runs.
        mPresenter.loadAreas();
        mPresenter.fillUserInfo(addressType, userAddress);
    }

    @OnClick(R.id.back)
    void back(View view) {
        if (ClickThrottle.isClickAllowed())
            killMyself();
    }

    @OnClick(R.id.right_btn)
    void save(View view) {
        // Name, area and detail are not rechecked here, because the button is enabled only when
        // they are non-empty. Only the phone format is validated.
        if (ClickThrottle.isClickAllowed()) {
            String name = editNameEt.getText().toString();
            String tel = editPhoneEt.getText().toString();

            //验证手机号码格式
            boolean telCorrect = FormatUtils.isPhoneNumber(tel);
            if (!telCorrect) {
                showMessage(getString(R.string.phone_format_error));
                return;
            }

            // getAreaText and getAreaCodes need the lists built in makeOptions. The button cannot
            // be enabled before areaTxt is filled, and that happens only after makeOptions.
            String areaText = getAreaText();
            String detail = detailAddressEt.getText().toString();
            String areaCodes = getAreaCodes();
            // Creating sends an empty id; editing sends the existing id as text.
            String userId = userAddress == null ? "" : userAddress.getId() + "";

            mPresenter.saveAddress(name, tel, areaText, detail, areaCodes, userId, addressType);
        }
    }

    @OnClick(R.id.delete_btn)
    void deleteAddress(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // Deletion runs only after the user confirms, and then only in edit mode with a
            // non-blank id.
            DialogHelper.showConfirmDialog(this, getString(R.string.confirm_delete_address), new DialogHelper.ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    String userId = userAddress == null ? "" : userAddress.getId() + "";

                    if (addressType == 1 && !FormatUtils.isBlank(userId)) {
                        mPresenter.deleteAddress(userId);
                    }
                }
            });
        }
    }


    @OnClick(R.id.area_btn)
    void selectArea(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // Hide the keyboard first so it does not cover the picker.
            KeyboardUtils.hideSoftInput(getCurrentFocus(), this);
            areaPicker.show();
        }
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_edit_address, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger wires the presenter, with this activity passed to ShopModule.
        DaggerEditAddressComponent.builder()
                .appComponent(appComponent)
                .shopModule(new ShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setTel(String tel) {
        editPhoneEt.setText(tel);
    }

    @Override
    public void setUserName(String userName) {
        editNameEt.setText(userName);
    }

    @Override
    public void setDetailAddress(String detailAddress) {
        detailAddressEt.setText(detailAddress);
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
    public void showUploadDialog() {
        showLoadDialog(getResources().getString(R.string.data_uploading));
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The toast uses the application context because the activity is finishing. The tagged
     * EventBus post lets subscribers on "update_address_back" react to the change.
     */
    @Override
    public void succeed(String msg) {
        ToastUtils.showTextToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        killMyself();
        EventBus.getDefault().post("", "update_address_back");
    }

    @Override
    public void failed(String msg) {
        ToastUtils.showTextToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void makeOptions(List<Area> areas) {
        // This appends to areaList, and the name lists built below are appended too. Both they and
        // the indexes therefore assume this method runs once.
        areaList.addAll(areas);
        // A picker selection updates the shared indexes, shows the new area text and re-checks the
        // save button.
        areaPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                provinceIndex = options1;
                cityIndex = option2;
                districtIndex = options3;
                areaTxt.setText(getAreaText());
                updateSubmitState();
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("地区选择")
                .setSubCalSize(20)
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.gray_color))
                .setSubmitColor(getResources().getColor(R.color.base_color))
                .setCancelColor(getResources().getColor(R.color.base_color))
                .setTitleBgColor(getResources().getColor(R.color.activity_bg))
                .setBgColor(Color.WHITE)
                .setContentTextSize(19)
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)
                .build();

        // loadAreaData fills the name lists. In edit mode it also moves the indexes to the saved
        // address before they are applied to the picker.
        loadAreaData(areas);
        areaPicker.setSelectOptions(provinceIndex, cityIndex, districtIndex);

        areaPicker.setPicker(provinceNames, cityNames, districtNames);
        RxView.enabled(areaBtn).call(true);

        // In edit mode, show the saved area right away. In create mode areaTxt stays empty until
        // the user picks an area.
        if (addressType == 1) {
            areaTxt.setText(getAreaText());
            updateSubmitState();
        }
    }


    @Override
    public void withoutArea() {
        ToastUtils.showTextToast(getApplicationContext(), "没有找到地区", Toast.LENGTH_SHORT);
    }

    /**
     * Reads the saved code in the form "province-city-district". The split limit -1 keeps trailing
     * empty parts, so "11-1101-" still yields three entries. At each level, the index becomes the
     * position whose id equals the matching code part, and stays 0 when nothing matches.
     */
    private void loadAreaData(List<Area> areas) {
        String[] codes = {"", "", ""};
        if (addressType == 1 && !TextUtils.isEmpty(userAddress.getCode())) {
            codes = userAddress.getCode().split("-", -1);
        }

        for (int i = 0; i < areas.size(); i++) {
            Area province = areas.get(i);
            provinceNames.add(province.getName());
            if (codes[0].equals(province.getId() + "")) {
                provinceIndex = i;
            }
            List<Area> citiesList = province.getChildren();
            // A province without children gets a single empty placeholder in cityNames and
            // districtNames, so later provinces stay aligned with provinceNames and areaList.
            if (citiesList != null && citiesList.size() > 0) {
                List<String> cities = new ArrayList<>();
                List<List<String>> areaList = new ArrayList<>();

                for (int j = 0; j < citiesList.size(); j++) {
                    Area city = citiesList.get(j);
                    cities.add(city.getName());
                    if (codes[1].equals(city.getId() + "")) {
                        cityIndex = j;
                    }
                    List<Area> areaChildren = city.getChildren();
                    // Likewise a city without districts gets a single empty placeholder, keeping
                    // districts aligned for later cities.
                    if (areaChildren != null && areaChildren.size() > 0) {
                        List<String> areaItmes = new ArrayList<>();
                        for (int k = 0; k < areaChildren.size(); k++) {
                            Area area = areaChildren.get(k);
                            areaItmes.add(area.getName());
                            if (codes[2].equals(area.getId() + "")) {
                                districtIndex = k;
                            }
                        }
                        areaList.add(areaItmes);
                    } else {
                        List<String> noDistricts = new ArrayList<>();
                        noDistricts.add("");
                        areaList.add(noDistricts);
                    }
                }
                cityNames.add(cities);
                districtNames.add(areaList);
            } else {
                List<String> noCities = new ArrayList<>();
                noCities.add("");
                cityNames.add(noCities);
                List<List<String>> noDistricts = new ArrayList<>();
                noDistricts.add(noCities);
                districtNames.add(noDistricts);
            }
        }
    }

    /**
     * Joins the selected names with "-". A province without cities gives something like "Name--",
     * because of the empty placeholders.
     */
    private String getAreaText() {
        return provinceNames.get(provinceIndex) + "-" +
                cityNames.get(provinceIndex).get(cityIndex) + "-" +
                districtNames.get(provinceIndex).get(cityIndex).get(districtIndex);
    }

    /**
     * Walks the Area tree with the same indexes and joins the ids with "-". A missing level yields
     * an empty part; for example, a childless province with id 11 gives "11--".
     */
    private String getAreaCodes() {
        Area province = areaList.get(provinceIndex);
        List<Area> cities = province.getChildren();
        Area city = cities == null || cities.isEmpty() ? null : cities.get(cityIndex);
        List<Area> districts = city == null ? null : city.getChildren();
        Area district = districts == null || districts.isEmpty() ? null : districts.get(districtIndex);

        return province.getId() + "-" + (city == null ? "" : city.getId() + "") + "-"
                + (district == null ? "" : district.getId() + "");
    }
}
