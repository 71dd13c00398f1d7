/*
 * Builds and shows the app's modal dialogs: each static method inflates its own layout into a new
 * DialogBuilder, wires its click handlers, then sets gravity, size, cancelability and window
 * animation before calling show(). A choice leaves a dialog in one of two ways. Either it goes to
 * a caller-supplied SelectListener or ViewClickListener, or it is posted on the default EventBus
 * under a string tag that subscribers match on. The click handlers dismiss the builder themselves,
 * so callers do not close these dialogs. Some methods return the builder so the caller can still
 * dismiss it; the void ones keep it only inside their handlers.
 */
package framework.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.NewVersionBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.MemberMessageActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderParamActivity;
import com.bramevio.ydgj.mvp.view.adapter.activity.ShopChoiceAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import framework.decor.LineDecoration;
import framework.tools.AppState;
import framework.tools.click.DebouncedClickListener;
import framework.tools.utils.FormatUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class DialogHelper {

    /**
     * 交卷提示
     */
    public static DialogBuilder showSubmitPaperTip(Context mContext) {
        // Passes timeUp as false, so the time argument is ignored and the plain confirm text is
        // shown with a visible cancel button.
        return showExamTip(mContext, false, 0);
    }

    /**
     * 显示退出提示
     */
    public static DialogBuilder showMandatoryQuit(Context mContext
            , ViewClickListener viewClickListener) {
        // Like every dialog in this class except showChoiceShop, it uses the dialog_mohu style;
        // setCancelable(false) below leaves the submit button as the only way to close it.
        final DialogBuilder builder = new DialogBuilder(mContext, R.style.dialog_mohu);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_mandatory_quit_dialog, null, false);
        Button submitBtn = (Button) layout.findViewById(R.id.submit_btn);
        submitBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Dismisses before calling back, so the callback runs with this dialog already
                // gone and can open another dialog or finish the screen.
                builder.dismiss();
                // The listener is optional; with null, submit only closes the dialog.
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(view);
                }
            }
        });
        builder.setContentView(layout)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setWindowAnimations(R.style.dialog_anim)
                .show();
        return builder;
    }

    /**
     * 再次训练提示
     */
    public static DialogBuilder showAgainTrainTip(Context mContext, String tip) {
        final DialogBuilder builder = new DialogBuilder(mContext, R.style.dialog_mohu);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_again_train_tip, null, false);
        TextView tipView = (TextView) layout.findViewById(R.id.tip_view);
        tipView.setText(tip);
        ((Button) layout.findViewById(R.id.again_btn)).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Notifies subscribers of the again_train tag, then closes; this dialog has no
                // caller callback.
                EventBus.getDefault().post("", "again_train");
                builder.dismiss();
            }
        });
        builder.setContentView(layout)
                .setGravity(Gravity.CENTER)
                .setWindowAnimations(R.style.dialog_anim)
                .show();
        return builder;
    }

    /**
     * 确认提示
     */
    public static DialogBuilder showConfirmDialog(Context mContext, String tip, ViewClickListener viewClickListener) {
        final DialogBuilder builder = new DialogBuilder(mContext, R.style.dialog_mohu);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_confirm_dialog, null, false);
        // Applies the autolayout library's screen-size scaling to the inflated view; no other
        // dialog in this class does so.
        AutoUtils.auto(layout);
        TextView tipView = (TextView) layout.findViewById(R.id.tip_view);
        Button submitBtn = (Button) layout.findViewById(R.id.submit_btn);
        Button cancelBtn = (Button) layout.findViewById(R.id.cancel_btn);
        tipView.setText(tip);
        submitBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                builder.dismiss();
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(view);
                }
            }
        });
        // Cancel dismisses without calling the listener, so the caller hears only about
        // confirmation.
        cancelBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                builder.dismiss();
            }
        });
        builder.setContentView(layout)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setWindowAnimations(R.style.dialog_anim)
                .show();
        return builder;
    }

    /**
     * 显示奖品结果
     */
    public static DialogBuilder showPrizeResult(Context mContext, String image, final SelectListener listener) {
        final DialogBuilder builder = new DialogBuilder(mContext, R.style.dialog_mohu);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.win_prize_result_dialog_layout, null, false);
        // Close tears the dialog down with dismiss() and release(), then reports 1 to the
        // listener.
        layout.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                builder.release();
                if (listener != null) {
                    listener.onSelect(1);
                }
            }
        });
        ImageView prizeImageView = (ImageView) layout.findViewById(R.id.prize_image);
        // A blank URL skips loading and leaves the image view as the layout defines it.
        // skipMemoryCache keeps the bitmap out of Glide's memory cache while DiskCacheStrategy.ALL
        // still caches it on disk, and a failed load shows the defult_prize mipmap.
        if (!FormatUtils.isBlank(image)) {
            Glide.with(mContext)
                    .load(image)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.defult_prize)
                    .fitCenter()
                    .into(prizeImageView);
        }
        TextView go_receive_btn = (TextView) layout.findViewById(R.id.receive_prize_btn);
        TextView tv_prize = (TextView)layout.findViewById(R.id.tv_prize);
        // Hides the text prize label and shows the image, so this dialog always presents the prize
        // as a picture.
        tv_prize.setVisibility(View.GONE);
        prizeImageView.setVisibility(View.VISIBLE);
        go_receive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike close, receive reports 0 before dismissing and releasing, so the listener
                // runs while the dialog is still on screen.
                if (listener != null) {
                    listener.onSelect(0);
                }
                builder.dismiss();
                builder.release();
            }
        });

        // -1 by -1 equals the platform's MATCH_PARENT in both directions, so the window covers the
        // screen; with cancel disabled, only the two buttons close it.
        builder.setContentView(layout)
                .setSize(-1, -1)
                .setCancelable(false)
                .setWindowAnimations(R.style.dialog_anim)
                .show();
        return builder;
    }

    /**
     * 显示交卷提示
     */
    public static DialogBuilder showExamTip(Context mContext, boolean timeUp, int time) {
        final DialogBuilder builder = new DialogBuilder(mContext, R.style.dialog_mohu);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_exam_tip, null, false);
        final TextView tipView = (TextView) layout.findViewById(R.id.tip_view);
        Button submitBtn = (Button) layout.findViewById(R.id.submit_btn);
        Button cancelBtn = (Button) layout.findViewById(R.id.cancel_btn);
        final int seconds = time;
        // In time-up mode the cancel button is hidden and back-cancel is disabled, and a countdown
        // forces submission when it reaches zero.
        if (timeUp) {
            tipView.setText(mContext.getResources().getString(R.string.exam_time_up_tip, time + ""));
            builder.setCancelable(false);
            cancelBtn.setVisibility(View.GONE);
            // Counts down once per second on the tip view's message queue. With time 3, the first
            // run copies 3 into remaining, shows 3 and posts itself again after 1000 ms, and the
            // next runs show 2 and 1. The fourth run finds 0, posts submit_page and dismisses,
            // about 3 seconds after the first run. A time of 0 or less submits on the first run.
            tipView.post(new Runnable() {
                // Integer.MIN_VALUE marks a countdown that has not started, so the first run loads
                // seconds into remaining.
                private int remaining = Integer.MIN_VALUE;

                @Override
                public void run() {
                    if (remaining == Integer.MIN_VALUE) {
                        remaining = seconds;
                    }
                    if (remaining <= 0) {
                        // Drops any pending copy of this runnable from the view's queue before
                        // submitting.
                        tipView.removeCallbacks(this);
                        EventBus.getDefault().post("", "submit_page");
                        builder.dismiss();
                    } else {
                        String text = tipView.getResources().getString(R.string.exam_time_up_tip, remaining + "");
                        tipView.setText(text);
                        remaining--;
                        // Reschedules itself instead of looping, so each tick runs on the UI
                        // thread without blocking it.
                        tipView.postDelayed(this, 1000);
                    }
                }
            });
        } else {
            // In normal mode nothing counts down and the user may cancel.
            tipView.setText(mContext.getResources().getString(R.string.confirm_submit_paper_tip));
            cancelBtn.setVisibility(View.VISIBLE);
        }
        // Submit posts the same submit_page tag as the countdown, so subscribers cannot tell a
        // manual submit from a timed one.
        submitBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                EventBus.getDefault().post("", "submit_page");
                builder.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                builder.dismiss();
            }
        });
        builder.setContentView(layout)
                .setGravity(Gravity.CENTER)
                .setWindowAnimations(R.style.dialog_anim)
                .show();
        return builder;
    }

    /**
     * 显示更新Apk对话框
     */
    public static void showUpdateDialog(Context mContext, final NewVersionBean versionBean) {
        final DialogBuilder builder = new DialogBuilder(mContext, R.style.dialog_mohu);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_load_apk, null, false);
        // Neither back nor an outside touch closes it, leaving the two buttons as the only exits.
        // The width is four fifths of the screen, multiplied before dividing: 1080 px gives 4320 /
        // 5 = 864.
        builder.setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setContentView(view)
                .setGravity(Gravity.CENTER)
                .setSize(AppState.screenWidth * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT)
                .show();
        final TextView updateInfo = (TextView) view.findViewById(R.id.tv_newApkContent);
        TextView cancelTv = (TextView) view.findViewById(R.id.tv_cancle);
        TextView updateTv = (TextView) view.findViewById(R.id.tv_updateApk);
        ProgressBar pbar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The progress bar is hidden, and nothing in this method shows it again.
        pbar.setVisibility(View.GONE);

        // versionBean is read without a null check, so it must be non-null.
        updateInfo.setText(versionBean.getInfo());
        // Both buttons post under the updateApk tag. Cancel sends an empty string and update sends
        // the APK URL, so the subscriber tells them apart only by the payload.
        cancelTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                //取消更新
                EventBus.getDefault().post("", "updateApk");
                builder.dismiss();
            }
        });

        updateTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                EventBus.getDefault().post(versionBean.getApkUrl(), "updateApk");
                builder.dismiss();
            }
        });
    }

    /**
     * 选择图片源
     */
    public static void showSelectIconPlace(Context mContext, Boolean isNeedCancel, final SelectListener listener) {
        final DialogBuilder builder = new DialogBuilder(mContext, R.style.dialog_mohu);
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_icon_place_layout, null, false);
        // Shown as a full-width sheet anchored to the bottom of the screen.
        builder.setContentView(view)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidth()
                .show();

        final TextView toCamera_tv = (TextView) view.findViewById(R.id.tv_toCamera);
        final TextView toPhotos_tv = (TextView) view.findViewById(R.id.tv_toPhotos);
        final TextView cancle_tv = (TextView) view.findViewById(R.id.tv_cancle);
        final TextView line_tv = (TextView) view.findViewById(R.id.tv_line);

        // Reports 0 for camera, 1 for photos and 2 for cancel; the listener is called without a
        // check, so it must be non-null.
        toCamera_tv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                listener.onSelect(0);
                builder.dismiss();
            }
        });

        toPhotos_tv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                listener.onSelect(1);
                builder.dismiss();
            }
        });

        cancle_tv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                listener.onSelect(2);
                builder.dismiss();
            }
        });

        // When isNeedCancel is false, the photos row and its divider are hidden, leaving camera
        // and cancel.
        if (!isNeedCancel) {
            toPhotos_tv.setVisibility(View.GONE);
            line_tv.setVisibility(View.GONE);
        }

    }

    /**
     * The meaning of the integer depends on the dialog: showSelectIconPlace sends 0, 1 or 2 for
     * camera, photos or cancel, and showPrizeResult sends 0 for receive and 1 for close.
     */
    public interface SelectListener {
        void onSelect(int position);
    }

    /**
     * 修改订单状态
     */
    public static void showOrderStateDialog(final Context mContext, String cameraText, final String stateText, final int index) {
        final DialogBuilder builder = new DialogBuilder(mContext, R.style.dialog_mohu);
        // Reuses the image-source sheet layout. The camera row becomes a grey, non-clickable label
        // showing cameraText, the photos row becomes the state action, and cancel stays cancel.
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_icon_place_layout, null, false);
        builder.setContentView(view)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidth()
                .show();

        final TextView toCamera_tv = (TextView) view.findViewById(R.id.tv_toCamera);
        final TextView toPhotos_tv = (TextView) view.findViewById(R.id.tv_toPhotos);
        final TextView cancle_tv = (TextView) view.findViewById(R.id.tv_cancle);

        // Sizes are set in pixels because getDimension already returns pixels; passing them as sp
        // would scale them a second time.
        toPhotos_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.textSize_50));
        cancle_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.textSize_50));
        toPhotos_tv.setTextColor(mContext.getResources().getColor(R.color.base_color));
        cancle_tv.setTextColor(mContext.getResources().getColor(R.color.base_color));
        toCamera_tv.setText(cameraText);
        toCamera_tv.setTextColor(mContext.getResources().getColor(R.color.half_gray_text_color));
        toPhotos_tv.setText(stateText);

        toPhotos_tv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The event tag depends on which activity hosts the dialog. Most payloads join
                // state and index with a colon, so "done" and 3 give "done:3", while
                // OrderDetailActivity receives the state alone. A context that matches none of the
                // four posts nothing, but the dialog still closes.
                if (mContext instanceof MainActivity) {
                    EventBus.getDefault().post(stateText + ":" + index, "updateOrderState");
                }
                if (mContext instanceof OrderParamActivity) {
                    EventBus.getDefault().post(stateText + ":" + index, "orderParamUpdateOrderState");
                }
                if (mContext instanceof OrderDetailActivity) {
                    EventBus.getDefault().post(stateText, "orderDetailupdateOrderState");
                }
                if (mContext instanceof MemberMessageActivity) {
                    EventBus.getDefault().post(stateText + ":" + index, "memberViewUpdateOrderState");
                }
                builder.dismiss();
            }
        });

        cancle_tv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                builder.dismiss();
            }
        });

    }

    /**
     * 选择门店
     */
    public static void showChoiceShop(final Context mContext, List<ShopDetailMsg> data) {
        // Neither back nor an outside touch closes it, so picking a shop is the only way out.
        final DialogBuilder builder = new DialogBuilder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_choice_shop, null, false);
        // Four fifths of the screen width by two thirds of its height; at 1080 by 1920 px that is
        // 864 by 1280.
        builder.setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setContentView(view)
                .setSize(AppState.screenWidth * 4 / 5, AppState.screenHeight * 2 / 3)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .show();

        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mContext));
        // line_color is read as a string resource and handed to LineDecoration as the divider
        // colour.
        recyclerView.addItemDecoration(new LineDecoration(LinearLayoutManager.VERTICAL, mContext.getString(R.string.line_color)));

        final ShopChoiceAdapter shopChoiceAdapter = new ShopChoiceAdapter(data);
        recyclerView.setAdapter(shopChoiceAdapter);

        // A tap posts the chosen ShopDetailMsg under currentStore and closes the dialog.
        shopChoiceAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<ShopDetailMsg>() {
            @Override
            public void onItemClick(View view, int position, ShopDetailMsg viewModel, int type) {
                EventBus.getDefault().post(viewModel, "currentStore");
                builder.dismiss();
            }
        });
    }

    /**
     * 回调
     */
    public interface ViewClickListener {
        /**
         * Receives the clicked view, after the dialog that called it has already been dismissed.
         */
        void onViewClick(View view);
    }

}
