/*
 * Shows the outcome of a goods exchange. initData sets the title and renders the coin amount of
 * the ConvertibleGoods passed in the launching intent. Three click handlers lead elsewhere: one
 * returns to the mall screen, one closes this screen, and one opens the exchange records list.
 * Each click passes through ClickThrottle, and navigation goes through launchActivity.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.mall.DaggerConvertResultComponent;
import com.bramevio.ydgj.di.model.UserModule;
import com.bramevio.ydgj.mvp.mall.ConvertDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.presenter.exchange.ExchangePresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;

public class ConvertResultActivity extends WEActivity<ExchangePresenter> implements ConvertDetailContract.View2 {

	@BindView(R.id.toolbar_title) TextView toolbarTitle;
	@BindView(R.id.coin_tv) TextView coinTv;
	@BindView(R.id.back_first_page_btn) Button backFirstPageBtn;
	@BindString(R.string.convert_result_title) String titleStr;

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {

		// Builds the component from the app-wide component plus a UserModule wrapping this
		// activity, then injects this activity's dependencies.
		DaggerConvertResultComponent
			.builder()
			.appComponent(appComponent)
			.userModule(new UserModule(this))
			.build()
			.inject(this);
	}

	@Override
	protected View initView() {
		return LayoutInflater.from(this).inflate(R.layout.activity_convert_result, null, false);
	}

	@Override
	protected void initData() {
		toolbarTitle.setText(titleStr);
		Intent intent = getIntent();
		// Requires a ConvertibleGoods parcelable stored under the key "data", the same key
		// ConvertibleGoodsActivity uses when it opens ConvertActivity.
		ConvertibleGoods data = intent.getParcelableExtra("data");
		// The coin count is turned into a string and substituted into the pay_coin_format
		// resource.
		String coin = getResources().getString(R.string.pay_coin_format, "" + data.getRequiredCoin());
		SpannableString sp = new SpannableString(coin);
		// Colors the characters at indices 0 through 4 of the formatted text, because the end
		// index is exclusive. EXCLUSIVE_INCLUSIVE would also extend the color to text inserted
		// right at the span's end.
		sp.setSpan(
			new ForegroundColorSpan(getResources().getColor(R.color.text_black)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		coinTv.setText(sp);
	}

	@OnClick({ R.id.back_first_page_btn })
	void backFirstPage(View view) {
		if (ClickThrottle.isClickAllowed()) {
			Intent intent = new Intent(this, MallActivity.class);
			// CLEAR_TOP asks Android to finish the activities above an existing MallActivity in
			// the task instead of stacking a new one on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			launchActivity(intent);
		}
	}

	@OnClick({ R.id.back })
	void back(View view) {
		if (ClickThrottle.isClickAllowed()) {
			killMyself();
		}
	}

	@OnClick({ R.id.look_order_btn })
	void lookOrder(View view) {
		if (ClickThrottle.isClickAllowed()) {
			launchActivity(new Intent(this, ConvertRecordActivity.class));
		}
	}

	/**
	 * Does nothing, so loading requests have no visible effect on this screen.
	 */
	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String s) {
		// Rejects a null message before showing it as a snackbar.
		com.jess.arms.utils.Preconditions.checkNotNull(s);
		com.jess.arms.utils.UiUtils.SnackbarText(s);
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
}
