/*
 * Shows one exchangeable goods item and lets the user go on to exchange it. initData reads the
 * goods id from the intent and asks the presenter to load that item. The View2 setters fill in the
 * name, coin, flow, prompt and description, and getViewPager and getIndicator hand the image
 * carousel widgets out. The convert button opens ConvertActivity with the presenter's current
 * goods, and it is shown only when the user has enough coins.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.utils.ArmsUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.mall.DaggerGoodsDetailComponent;
import com.bramevio.ydgj.di.model.CouponModule;
import com.bramevio.ydgj.mvp.presenter.exchange.GoodsExchangePresenter;
import com.bramevio.ydgj.mvp.mall.GoodsDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;
import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class GoodsDetailActivity extends WEActivity<GoodsExchangePresenter> implements GoodsDetailContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.viewpager)
    LoopViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.name_view)
    TextView nameView;
    @BindView(R.id.coin_tv)
    TextView coinTv;
    @BindView(R.id.flow_tv)
    TextView flowTv;
    @BindView(R.id.warm_prompt_tv)
    TextView warmPromptTv;
    @BindView(R.id.good_description_tv)
    TextView descriptionTv;
    @BindView(R.id.convert_btn)
    Button convertBtn;

    @BindString(R.string.goods_detail_title)
    String titleStr;

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);
        // The id is -1 when the extra is missing, and that value is passed to loadGoods unchanged.
        int goodsId = getIntent().getIntExtra("goodsId", -1);
        mPresenter.loadGoods(goodsId);
    }

    @OnClick(R.id.back)
    void back(View view) {
        if (ClickThrottle.isClickAllowed())
            killMyself();
    }

    @OnClick(R.id.convert_btn)
    void gotoConvertPage(View view){
        if(ClickThrottle.isClickAllowed()){
            // The goods object comes from the presenter and travels to ConvertActivity as the
            // "data" extra.
            Intent intent = new Intent(this,ConvertActivity.class);
            intent.putExtra("data", mPresenter.getGoods());
            launchActivity(intent);
        }
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_goods_detail, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger wires the presenter, with this activity passed to CouponModule.
        DaggerGoodsDetailComponent.builder()
                .appComponent(appComponent)
                .couponModule(new CouponModule(this))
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

    @Override
    public void noData() {
        // Reveals the empty-state layout with the no-gift message; the detail views are left as
        // they are.
        RxView.visibility(layoutNone).call(true);
        RxTextView.text(tvNone).call(getString(R.string.no_gift_data));
    }

    @Override
    public void setGoodsName(String goodsName) {
        nameView.setText(goodsName);
    }

    @Override
    public void setGoodsCoin(String coin) {
        coinTv.setText(coin);
    }

    @Override
    public void setFlow(String flow) {
        flowTv.setText(flow);
    }

    @Override
    public void setWarmPrompt(String warmPrompt) {
        warmPromptTv.setText(warmPrompt);
    }

    @Override
    public void setContent(String content) {
        descriptionTv.setText(content);
        // The description view is hidden when the content is null or empty, so no blank block
        // remains.
        RxView.visibility(descriptionTv).call(!TextUtils.isEmpty(content));
    }

    @Override
    public LoopViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CircleIndicator getIndicator() {
        return indicator;
    }

    @Override
    public void setConvertBtn(ConvertibleGoods goods) {
        // The button shows only when the required coins do not exceed the current coins. With
        // required 500 and current 500 it shows; with current 480 it is hidden.
        RxView.visibility(convertBtn).call(goods.getRequiredCoin() <= goods.getCurrentCoin());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
