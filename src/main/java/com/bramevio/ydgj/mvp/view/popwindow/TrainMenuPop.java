/*
 * Shows a full-width drop-down menu with two entries and reports which one is tapped. Taps reach
 * the two @OnClick methods through the binding that ButterKnife.bind installs; these methods pass
 * position 0 or 1 to the listener. A tap on ll_all dismisses the menu. Like the filter panels, the
 * menu trims its height to the space below the anchor on API 24 or higher.
 */
package com.bramevio.ydgj.mvp.view.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.zhy.autolayout.utils.AutoUtils;

import framework.tools.click.DebouncedClickListener;

public class TrainMenuPop extends PopupWindow {
    @BindView(R.id.ll_all)
    RelativeLayout ll_all;

    /**
     * The listener is optional; if none is set, the two menu taps do nothing.
     */
    private OnMenuItemListener listener;
    private Context context;
    private View contentView;

    public TrainMenuPop(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_train_menu, null, false);
        ButterKnife.bind(this, contentView);
        AutoUtils.autoSize(contentView);
        contentView.setFocusableInTouchMode(true);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0x00088000));
        setBackgroundDrawable(new ColorDrawable(0x00088000));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setAnimationStyle(R.style.AnimationDown);

        // ll_all is set only by ButterKnife.bind above, so this listener must be attached after
        // that call.
        ll_all.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(OnMenuItemListener listener) {
        this.listener = listener;
    }

    public interface OnMenuItemListener {
        void onMenuSelect(int position);
    }


    @Override
    public void showAsDropDown(View anchorView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            // The height is the screen height minus the anchor's visible bottom edge, for example
            // 1920 - 300 = 1620 pixels.
            int h = anchorView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchorView);
    }

    @OnClick(R.id.my_collection)
    void myCollection(View view) {
        // A selection does not dismiss the menu; it stays open unless the listener closes it.
        if (listener != null) {
            listener.onMenuSelect(0);
        }
    }

    @OnClick(R.id.train_trace)
    void trainTrace(View view) {
        if (listener != null) {
            listener.onMenuSelect(1);
        }
    }
}
