/*
 * Shows whether WeChat and Alipay payout accounts are bound, based on the cached user message in
 * AppCache. It offers to continue to CoinExchangeActivity only when at least one account is bound.
 * initData sets both state labels and the continue button once. A later WeChat binding success
 * arrives as an EventBus event tagged "binding_wx_success", which updates the label and shows the
 * button without re-reading the cache. Every click first passes ClickThrottle. WeChat binding is
 * delegated to a lazily created WXUtills, while tapping Alipay only shows a message.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.exchange.di.DaggerBindingAccountComponent;
import com.bramevio.ydgj.di.module.exchange.BindingAccountModule;
import com.bramevio.ydgj.mvp.exchange.ExchangeHistoryContract;
import com.bramevio.ydgj.mvp.exchange2.ExchangeRecordPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.wxapi.WXUtills;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;
import framework.tools.utils.FormatUtils;

import org.simple.eventbus.Subscriber;

/**
 * 绑定提现账号
 */

public class BindingAccountActivity extends WEActivity<ExchangeRecordPresenter> implements ExchangeHistoryContract.View2 {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout mRlWechatPay;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;
    @BindView(R.id.tv_continue_exchange)
    TextView mTvContinueExchange;
    @BindView(R.id.tv_wx_state)
    TextView mTvWxState;
    @BindView(R.id.tv_alipay_state)
    TextView mTvAlipayState;
    /**
     * Created on the first WeChat tap and reused for later taps.
     */
    private WXUtills wxUtils;

    @Override
    public View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_binding_account, null, false);
    }

    @Override
    public void initData() {
        mToolbarTitle.setText("绑定提现账号");
        // A blank openid counts as unbound and shows "去绑定"; otherwise the label reads "已绑定".
        if (FormatUtils.isBlank(AppCache.getUserMessage().getWxOpenid())){
            mTvWxState.setText("去绑定");
        }else{
            mTvWxState.setText("已绑定");
        }
        if (FormatUtils.isBlank(AppCache.getUserMessage().getAliPayeeAccount())){
            mTvAlipayState.setText("去绑定");
        }else{
            mTvAlipayState.setText("已绑定");
        }
        // Continue is hidden only when both accounts are blank; for example, a blank openid with
        // an Alipay account set leaves it visible.
        if (FormatUtils.isBlank(AppCache.getUserMessage().getWxOpenid())
                && FormatUtils.isBlank(AppCache.getUserMessage().getAliPayeeAccount())){
            mTvContinueExchange.setVisibility(View.GONE);
        }else{
            mTvContinueExchange.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Matched by tag; the payload is not read, so the screen just marks WeChat as bound and
     * reveals continue, leaving the Alipay label untouched.
     */
    @Subscriber(tag = "binding_wx_success")
    void BINDING_WX_RESULT(BaseJson<LoginResult.UserMessage> userMessageBaseJson) {
        mTvContinueExchange.setVisibility(View.VISIBLE);
        mTvWxState.setText("已绑定");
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
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showTextToast(this.mWeApplication, message, 300);
    }

    @OnClick({R.id.tv_continue_exchange, R.id.rl_alipay, R.id.rl_wechat_pay, R.id.back})
    public void onViewClicked(View view) {
        // Each branch also checks ClickThrottle, on top of the debouncing done in the binding.
        switch (view.getId()) {
            case R.id.back:
                if (ClickThrottle.isClickAllowed()) {
                    killMyself();
                }
                break;
            case R.id.rl_wechat_pay:
                if (ClickThrottle.isClickAllowed()) {
                    // Lazy creation means the WXUtills instance is tied to this activity for its
                    // lifetime.
                    if (wxUtils == null) {
                        wxUtils = new WXUtills(this);
                    }
                    wxUtils.bindingWx();
                }
                break;
            case R.id.rl_alipay:
                if (ClickThrottle.isClickAllowed()) {
                    // Alipay cannot be bound here: a blank account shows "暂未开通", otherwise the
                    // toast says it is already bound.
                    if (FormatUtils.isBlank(AppCache.getUserMessage().getAliPayeeAccount())){
                        showMessage("暂未开通");
                    }else{

                        showMessage("支付宝已绑定");
                    }
                }
                break;
            case R.id.tv_continue_exchange:
                if (ClickThrottle.isClickAllowed()) {
                    // Opens the exchange screen without finishing this one, so back returns here.
                    launchActivity(new Intent(this, CoinExchangeActivity.class));
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects ExchangeRecordPresenter through a component built from the app component and a
        // module wrapping this view.
        DaggerBindingAccountComponent.builder().initialize(appComponent)
                .bindingAccountModule(new BindingAccountModule(this))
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
}
