/*
 * Shows a full-screen coin reward dialog with ButterKnife-bound views, whose BubbleView counts up
 * and drives the displayed total. The constructor builds the DialogBuilder, binds the views, reads
 * the user's current coin once from AppCache, and installs the bubble and dismiss listeners.
 * setGainAmount feeds the amount in, show() resets the bubble and displays the dialog, and
 * release() dismisses and unbinds. In first-login mode the total counts from zero and confirm
 * opens MallActivity. Otherwise the count is added to the cached coin and written back to
 * AppCache.
 */
package framework.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.activity.mall.MallActivity;

import framework.tools.utils.FormatUtils;
import framework.widgets.BubbleView;

public class YunBiDialog {

    @BindView(R.id.yunbi_image)
    ImageView yunbiImage;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.gain_yunbi_tv)
    TextView gainYunbiTv;
    @BindView(R.id.bubbleView)
    BubbleView bubbleView;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private int gainAmount;
    private DialogBuilder dialog;
    private DismissCallback dismissCallback;
    private boolean firstLogin;

    private Unbinder unbinder;
    private Context context;

    public YunBiDialog(Context context, boolean isFirstLogin) {
        this.context = context;
        this.firstLogin = isFirstLogin;
        dialog = new DialogBuilder(context, R.style.dialog_mohu);
        dialog.setContentLayoutId(R.layout.dialog_yunbin_layout)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setSize(-1, -1)
                .setWindowAnimations(R.style.dialog_yunbi_anim);

        // Binds against the dialog after its content layout is set, so the views exist; the lines
        // below use the bound fields, so this must stay ahead of them.
        unbinder = ButterKnife.bind(this, dialog.getDialog());
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();
        // The base total is read once at construction; a missing user counts as 0.
        int currentCoin = userMessage == null ? 0 : userMessage.getCurrentCoin();

        bubbleView.setBubbleListener(new BubbleView.BubbleListener() {
            @Override
            public void onBubbleCount(int count, boolean stop) {
                // Each tick adds count to that fixed base, not to the current cache value. With a
                // base of 100, a count of 5 stores and shows 105. On first login only count is
                // shown and the cache is left untouched.
                if (!firstLogin && AppCache.getUserMessage() != null) {
                    AppCache.getUserMessage().setCurrentCoin(currentCoin + count);
                }
                amountTv.setText(FormatUtils.formatCount(firstLogin ? count : currentCoin + count));
            }
        });

        tvTitle.setText(firstLogin ? R.string.first_login_str : R.string.gain_yunbi_tip);
        confirmBtn.setText(firstLogin ? R.string.to_look_coin_str: R.string.btn_sure);
        amountTv.setText(firstLogin ? String.valueOf(0) : FormatUtils.formatCount(currentCoin));
        // The caller's callback runs on any dismissal, whether from confirm, close or release.
        dialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissCallback != null) {
                    dismissCallback.onDismiss2();
                }
            }
        });

    }

    public void show() {
        if (dialog != null) {
            bubbleView.reset();
            dialog.show();
        }
    }

    /**
     * Shows the amount in the gain text and hands it to the bubble as its count.
     */
    public void setGainAmount(int amount) {
        this.gainAmount = amount;
        gainYunbiTv.setText(context.getResources().getString(R.string.gain_yunbi_amount_format, amount));
        bubbleView.setCount(amount);
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public interface DismissCallback {
        void onDismiss2();
    }

    public void setTitle(String text) {
        tvTitle.setText(text);
    }

    /**
     * Dismisses and releases the builder, then unbinds. unbinder is nulled, so a second call skips
     * unbind, which would otherwise throw.
     */
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.release();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.confirm_btn)
    void clickConfirmBtn(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // context is cast to Activity here to start MallActivity, so first-login dialogs need an
        // Activity context.
        if(firstLogin){
            Activity mActivity = (Activity) context;
            Intent intent = new Intent(mActivity, MallActivity.class);
            mActivity.startActivity(intent);
        }

    }

    @OnClick(R.id.close_btn)
    void onClickClose(){
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
