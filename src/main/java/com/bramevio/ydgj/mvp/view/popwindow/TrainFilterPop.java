/*
 * Shows a full-width panel that lists Dictionary entries in a three-column grid and reports the
 * entry the user taps. setupList hands the constructor's list to TrainFilterAdapter. A tap looks
 * the entry up through the adapter and passes the view, position and entry to the listener when
 * one is set. Tapping the ll_all view dismisses the panel. Before it shows below an anchor on API
 * 24 or higher, its height is cut to the space under that anchor.
 */
package com.bramevio.ydgj.mvp.view.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.DefaultAdapter.RecyclerItemClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.view.adapter.filter.TrainFilterAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import framework.tools.click.DebouncedClickListener;

import java.util.List;

public class TrainFilterPop extends PopupWindow {
    OnItemSelectListener listener;
    /**
     * The adapter is created in setupList, and its click callback reads entries back from it by
     * position.
     */
    TrainFilterAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    private List<Dictionary> items;
    private Context context;
    private View contentView;

    public TrainFilterPop(Context context, List<Dictionary> items) {
        super(context);
        this.context = context;
        this.items = items;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_train_filter_pop, null, false);
        ButterKnife.bind(this, contentView);
        AutoUtils.autoSize(contentView);
        contentView.setFocusableInTouchMode(true);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0x00088000));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Being focusable and outside-touchable lets a touch outside the panel dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setAnimationStyle(R.style.AnimationDown);
        // This must run after ButterKnife.bind, since it configures the bound recyclerView and
        // ll_all.
        setupList();
    }

    private void setupList() {
        ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(context, 3));
        adapter = new TrainFilterAdapter(items, new com.jess.arms.base.BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                Dictionary dictionary = adapter.getItem(position);
                // Taps made before setListener is called are ignored rather than failing.
                if (listener != null) {
                    listener.onItemSelect(view, position, dictionary);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        ll_all.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(View view, int position, Dictionary dictionary);
    }

    @Override
    public void showAsDropDown(View anchorView) {
        // Example: on a display 1920 pixels high, an anchor whose visible bottom edge is at 300
        // gives a height of 1620, so the panel fills only the space under the anchor. Below API 24
        // the MATCH_PARENT height is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            int h = anchorView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchorView);
    }
}
