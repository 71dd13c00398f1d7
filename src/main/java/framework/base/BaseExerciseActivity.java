/*
 * Base screen for paged exercises: a ViewPager with previous, next and back buttons, a toolbar,
 * and a remaining-time area. Every button click first passes ClickThrottle.isClickAllowed, so
 * rapid repeated taps are dropped before any paging or finishing happens. Stepping backward is
 * handled here and shared by the previous button and the hardware back key. Stepping forward
 * (goNext) and the bottom back button (onBackButtonClick) are left to subclasses. initView
 * inflates the shared training layout, and initData hides the toolbar back arrow and the previous
 * button by default.
 */
package framework.base;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.mvp.IPresenter;
import com.bramevio.ydgj.R;

import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.ClickThrottle;

/***
 * 训练页面base层
 */
public abstract class BaseExerciseActivity<P extends IPresenter> extends WEActivity<P> {
    @BindView(R.id.next_btn)
    protected Button nextBtn;
    @BindView(R.id.pre_btn)
    protected Button preBtn;
    @BindView(R.id.back_btn)
    protected Button backBtn;
    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    @BindView(R.id.toolbar_title)
    protected TextView toolbarTitle;
    @BindView(R.id.back)
    protected View back;
    @BindView(R.id.right_btn)
    protected View rightBtn;
    @BindView(R.id.tv_right)
    protected TextView rightTv;
    @BindView(R.id.time_remaining_container)
    protected View timeRemainingContainer;
    @BindView(R.id.time_remaining_tv)
    protected TextView timeRemainingTv;

    /**
     * The toolbar arrow closes the screen only when canProceed agrees. By default that is just the
     * click throttle, so a subclass can override canProceed to stop the user from leaving
     * mid-exercise.
     */
    @OnClick(R.id.back)
    void back(View view) {
        if (canProceed()) {
            finish();
        }
    }

    @OnClick(R.id.pre_btn)
    void preBtn(View view) {
        if (ClickThrottle.isClickAllowed())
            goPrevious();
    }

    @OnClick(R.id.next_btn)
    void nextBtn(View view) {
        if (ClickThrottle.isClickAllowed()) {
            goNext();
        }
    }

    /**
     * Runs onBackButtonClick, which does nothing here, so the bottom back button has no effect
     * unless a subclass overrides it.
     */
    @OnClick(R.id.back_btn)
    void backBtn(View view) {
        if (ClickThrottle.isClickAllowed()) {
            onBackButtonClick();
        }
    }

    protected void onBackButtonClick() {

    }

    /**
     * The hardware back key never closes the screen directly. It pages backward, and on the first
     * page it only shows a toast.
     */
    @Override
    public void onBackPressed() {
        goPrevious();

    }

    protected void goPrevious() {

        if (viewPager != null) {
        }

        // Example: on item 3 the pager smooth-scrolls to item 2. On item 0 there is no earlier
        // page, so a short toast is shown and nothing moves.
        if (viewPager.getCurrentItem() == 0) {
            ToastUtils.showTextToast(getApplicationContext(), "不能往前翻了", Toast.LENGTH_SHORT);
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }
    }

    /**
     * Called after the throttle allows a next-button click. Subclasses decide whether to advance
     * the pager, submit, or finish.
     */
    protected abstract void goNext();

    protected boolean canProceed() {
        return ClickThrottle.isClickAllowed();
    }

    /**
     * Returns null for null input. Titles of 10 or more characters become their first 10
     * characters plus "...", so a title of exactly 10 characters, "abcdefghij", still becomes
     * "abcdefghij...". A 9-character title is returned unchanged.
     */
    public String getSimpleTitle(String title) {
        if (title == null)
            return title;
        return title.length() >= 10 ? title.subSequence(0, 10) + "..." : title;
    }

    @Override
    protected void initData() {
        back.setVisibility(View.GONE);
        preBtn.setVisibility(View.GONE);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_training, null, false);
    }
}
