/*
 * Shows a prize wheel for one lottery activity, along with its cost, remaining balance or count, a
 * rules page and a scrolling list of winners. initData and pull-to-refresh ask LotteryPresenter
 * for the details, which come back through setLuck, setPrizeCountInfo, setRule and setWinner. A
 * spin runs in order: onClickStart asks the presenter to draw, setPrizeResult stores the outcome
 * and starts the wheel, onStart schedules a stop at the prize's index two seconds later, and
 * onStop shows a coin dialog, a prize dialog or a no-win message. The rolling flag blocks further
 * draws until a result, showMessage or stopRolling clears it.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.DaggerLotteryComponent;
import com.bramevio.ydgj.di.factory.OrderContractModule;
import com.bramevio.ydgj.mvp.contract.LotteryContract;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.PrizeDrawPrize;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.presenter.LotteryPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.dialog.DialogHelper;
import framework.dialog.YunBiDialog;
import framework.tools.utils.FormatUtils;
import framework.widgets.MyRefreshLayout;

import java.util.List;

import tech.oom.luckpan.NewLuckView;
import tech.oom.luckpan.RollingView;

public class LotteryActivity extends WEActivity<LotteryPresenter> implements LotteryContract.View2,
        MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.themeImg)
    ImageView themeImg;
    @BindView(R.id.luckView)
    NewLuckView luckView;
    @BindView(R.id.each_consumption_tv)
    TextView eachConsumptionTv;
    @BindView(R.id.rest_coin_tv)
    TextView restCoinTv;
    @BindView(R.id.rollingView)
    RollingView rollingView;
    @BindView(R.id.rule_tv)
    WebView ruleTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.right_btn)
    View rightBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    /**
     * Read from the intent extra prizeId, -1 when absent; used for every load and draw and passed
     * to the winning record screen.
     */
    private int activeId;
    @BindString(R.string.luck_turn_table)
    String titleStr;
    @BindView(R.id.noUserWinTip)
    TextView noUserWinTip;

    @Override
    public View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_lottery, null);
        return view;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLotteryComponent
                .builder()
                .initialize(appComponent)
                .orderContractModule(new OrderContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        LotteryActivity.this.finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any message clears rolling, so an error reported while a draw is pending unlocks the
        // wheel; the no-win and no-prize notices pass through here too.
        rolling = false;
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    /**
     * True from a draw request until the spin is handled; onClickStart ignores taps while it is
     * set.
     */
    private boolean rolling;

    @Override
    public void stopRolling() {
        rolling = false;
    }

    @Override
    public void hideLoading() {
        closeLoadDialog();
    }

    @Override
    public void loadFinish() {
        // Both indicators are cleared because the presenter reports one finish for either kind of
        // load.
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public ImageView getThemeImg() {
        return themeImg;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // A pull-down reloads the same activity's details.
        mPresenter.loadLotteryDetail(activeId);
    }

    @Override
    public void initData() {
        activeId = getIntent().getIntExtra("prizeId", -1);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showHeader(true);
        // Only the refresh header is shown; the load-more footer stays hidden.
        refreshLayout.showFooter(false);
        toolbarTitle.setText(titleStr);
        rightBtn.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.winning_record_btn);
        mPresenter.loadLotteryDetail(activeId);
    }

    @Override
    public void showLotteryPage(boolean show) {
        scrollView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setActivityTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public void setLuck(tech.oom.luckpan.LuckBean luckConfig, List<Bitmap> bitmaps, final boolean hasPrize) {
        showLotteryPage(true);
        // The pointer image shows whether prizes remain, and the same hasPrize value is captured
        // for onClickStart.
        luckView.setIndicatorResourceId(hasPrize ? R.mipmap.pointer : R.mipmap.pointer_end);
        luckView.loadData(luckConfig, bitmaps);
        luckView.setLuckViewListener(new NewLuckView.LuckViewListener() {
            @Override
            public void onStop(int position) {
                // luckView and mPresenter may already be gone when a spin ends after teardown.
                if(null == luckView || null == mPresenter) return;
                // winType is 1 only when setPrizeResult saw a coin prize (prize type 1).
                if (winType == 1) {
                    yunBiDialog = new YunBiDialog(LotteryActivity.this, false);
                    yunBiDialog.setGainAmount(cloudCoinNum);
                    yunBiDialog.setTitle("恭喜中奖");
                    yunBiDialog.setDismissCallback(new YunBiDialog.DismissCallback() {
                        @Override
                        public void onDismiss2() {
                            // Only in mode 1 is the remaining-coin label refreshed, reading the
                            // cached user's current coin balance once the dialog closes.
                            if (prizeMode == 1) {
                                String coinStr = getString(R.string.result_coin_format, AppCache.getUserMessage().getCurrentCoin());
                                restCoinTv.setText(coinStr);
                            }
                        }
                    });
                    yunBiDialog.show();
                    // winType is reset for the next spin, and rolling is cleared and the lottery
                    // refreshed right away, while the dialog is still open.
                    winType = 0;
                    rolling = false;
                    mPresenter.refreshLottery();
                } else {
                    // For a real non-coin prize a result dialog appears; choosing option 0 goes to
                    // conversion unless the prize type is 1, and every choice refreshes the
                    // lottery.
                    if (mPresenter.isRealPrize()) {
                        if (winType != 1)
                            DialogHelper.showPrizeResult(LotteryActivity.this, prizeMessage, new DialogHelper.SelectListener() {
                                @Override
                                public void onSelect(int position) {
                                    if (position == 0 && currentPrize.getPrizeType() != 1) {
                                        mPresenter.goToConvert(LotteryActivity.this);
                                    }
                                    mPresenter.refreshLottery();
                                }
                            });
                    } else {
                        if (winType == 0) {
                            // Without a real prize the no-win notice goes through showMessage,
                            // which also clears rolling, and the lottery is refreshed.
                            showMessage(getString(R.string.no_win));
                            mPresenter.refreshLottery();
                        }
                    }
                    // rolling is cleared as soon as the dialog or message is shown, not when it is
                    // closed.
                    rolling = false;
                }
            }

            @Override
            public boolean onClickStart() {
                // Without prizes a tap only shows the without_prize notice; in every case the
                // method returns true.
                if (hasPrize) {
                    if (!rolling) {
                        rolling = true;
                        mPresenter.drawPrize(activeId);
                    }
                } else {
                    showMessage(getString(R.string.without_prize));
                }
                return true;
            }

            @Override
            public void onStart() {
                // The runnable is kept in stopRunnable so onDestroy can cancel it. It reads
                // prizeIndex when it runs two seconds later, so it stops at the index
                // setPrizeResult stored before starting.
                luckView.postDelayed(stopRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (luckView != null) {
                            luckView.setStop(prizeIndex);
                        }
                    }
                }, 2000);

            }
        });
    }
    /**
     * Mode 2 switches the labels to draw counts; mode 1 also makes the coin dialog refresh the
     * coin label.
     */
    private int prizeMode;
    @Override
    public void setPrizeCountInfo(int eachCount, int restCount, int mode) {
        prizeMode = mode;
        // In mode 2 with eachCount 1 and restCount 3, the labels format prize_times with 1 and
        // total_prize_times with 3; any other mode uses the coin strings.
        String consumptionStr = getString(mode != 2 ? R.string.each_consumption_str : R.string.prize_times, eachCount);
        String coinStr = getString(mode != 2 ? R.string.result_coin_format : R.string.total_prize_times, restCount);
        restCoinTv.setText(coinStr);
        eachConsumptionTv.setText(consumptionStr);
    }

    private Runnable stopRunnable;
    private int prizeIndex;
    private String prizeMessage;
    private PrizeDrawPrize currentPrize;
    private int winType = 0;
    private int cloudCoinNum = 0;

    @Override
    public void setPrizeResult(int resultIndex, String prizeMessage, boolean isRealPrize, PrizeDrawPrize prizes) {
        currentPrize = prizes;
        // Only a type-1 prize sets the coin amount and winType; other types leave winType as it
        // was.
        if (prizes.getPrizeType() == 1) {
            this.cloudCoinNum = prizes.getCloudCoinNum();
            winType = prizes.getPrizeType();
        }
        prizeIndex = resultIndex;
        this.prizeMessage = prizeMessage;
        // The index and message are stored before the wheel starts, because the stop runnable and
        // onStop read them.
        luckView.start();
    }


    @Override
    public void setRule(String rule) {
        // These settings are applied only on API 18 and above; older devices keep the WebView
        // defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ruleTv.getSettings().setJavaScriptEnabled(true);
            ruleTv.getSettings().setDomStorageEnabled(true);
            ruleTv.getSettings().setDefaultTextEncodingName("UTF-8");
            ruleTv.getSettings().setBlockNetworkImage(false);
        }
        ruleTv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        ruleTv.setWebChromeClient(new WebChromeClient());
        ruleTv.setWebViewClient(new WebViewClient());
        // The rule HTML is wrapped by FormatUtils and loaded with no base URL.
        ruleTv.loadDataWithBaseURL(null, FormatUtils.wrapHtmlWithStyle(rule), "text/html", "UTF-8", null);
    }

    @Override
    public void setWinner(List<String> winner) {
        // A null or empty list hides the rolling view and shows the no-winner tip instead.
        if (winner == null || winner.size() <= 0) {
            rollingView.setVisibility(View.GONE);
            noUserWinTip.setVisibility(View.VISIBLE);
            noUserWinTip.setText(R.string.no_user_win_str);
            return;
        }
        rollingView.setVisibility(View.VISIBLE);
        noUserWinTip.setVisibility(View.GONE);
        // Six winner lines are shown per page.
        rollingView.setPageSize(6);
        rollingView.setClickColor(Color.GRAY);
        rollingView.setLeftDrawable(R.mipmap.gift);
        rollingView.setRollingText(winner);
    }

    @OnClick(R.id.back_btn)
    void back(View view) {
        finish();
    }

    @OnClick(R.id.right_btn)
    void clickWinningRecord(View view) {
        Intent intent = new Intent(LotteryActivity.this, PrizeRecordActivity.class);
        // The id is passed under the key activeId.
        intent.putExtra("activeId", activeId);
        launchActivity(intent);
    }

    private YunBiDialog yunBiDialog;

    @Override
    protected void onDestroy() {
        if (ruleTv != null) {
            // The WebView is destroyed and cleared so the pause and resume hooks skip it.
            ruleTv.destroy();
            ruleTv = null;
        }
        if (luckView != null) {
            // Removing the pending stop keeps setStop from running on a released wheel, and
            // clearing the listener stops any late callbacks.
            luckView.removeCallbacks(stopRunnable);
            luckView.setLuckViewListener(null);
            luckView.release();
            luckView = null;
        }
        if(yunBiDialog != null) {
            yunBiDialog.release();
            yunBiDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The winner list stops scrolling and the WebView pauses while the screen is hidden;
        // onResume restarts both.
        if (rollingView != null) {
            rollingView.stop();
        }
        if (ruleTv != null) {
            ruleTv.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rollingView != null) {
            rollingView.start();
        }
        if (ruleTv != null) {
            ruleTv.onResume();
        }
    }
}
