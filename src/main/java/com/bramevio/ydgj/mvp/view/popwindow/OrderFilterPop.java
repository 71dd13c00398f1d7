/*
 * Drop-down popup with two linked lists for filtering orders: the left list shows each
 * FilterItem's title, and tapping one swaps the right grid to that item's options. Tapping an
 * option reports the left index and the option string to the registered OnFilterSelectListener,
 * and the popup does not dismiss itself. Tapping the ll_all container closes it without reporting
 * anything.
 */
package com.bramevio.ydgj.mvp.view.popwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.session.FilterItem;
import com.bramevio.ydgj.mvp.view.adapter.filter.OrderFilterLeftAdapter;
import com.bramevio.ydgj.mvp.view.adapter.filter.OrderFilterRightAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import framework.tools.click.DebouncedClickListener;

import java.util.List;

public class OrderFilterPop extends PopupWindow {



    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;


    int leftPosition = 0;
    int rightPosition = 0;


    OrderFilterLeftAdapter leftAdapter;
    OrderFilterRightAdapter rightAdapter;


    private List<FilterItem> items;

    OnFilterSelectListener selectListener;

    private Context context;


    private View rootView;

    /**
     * Index of the last tapped left item. It starts at 0 to match the right grid's initial options
     * from items.get(0), and it is passed as the index to onSelect.
     */
    private int selectedLeftIndex;
    /**
     * items must hold at least one entry, because initLists reads items.get(0) to fill the right
     * grid. The views must be bound before initLists runs, since the lists are configured there.
     */
    public OrderFilterPop(Context mContext, List<FilterItem> items) {

        super(mContext);
        context = mContext;
        this.items = items;
        //  布局view
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_order_filter_pop, null, false);
        ButterKnife.bind(this, rootView);

        AutoUtils.autoSize(rootView);
        rootView.setFocusableInTouchMode(true);

        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(0x00088000));

        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        // Being focusable and outside-touchable, together with the background drawable set above,
        // lets a touch outside the window or the back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setAnimationStyle(R.style.AnimationDown);

        initLists();
    }


    private void initLists() {

        UiUtils.configRecycleView(recyclerViewLeft, new LinearLayoutManager(context));
        UiUtils.configRecycleView(recyclerViewRight,new GridLayoutManager(context,2));

        leftAdapter = new OrderFilterLeftAdapter(items, new com.jess.arms.base.BaseHolder.OnViewClickListener() {

            @Override
            public void onViewClick(View view, int position) {
                // The right grid's contents are replaced in full with the option list taken
                // straight from the tapped FilterItem.
                rightAdapter.replaceItems(items.get(position).getOptions());

                selectedLeftIndex = position;

            }
        });

        recyclerViewLeft.setAdapter(leftAdapter);



        rightAdapter = new OrderFilterRightAdapter(items.get(0).getOptions(), new com.jess.arms.base.BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                String value = rightAdapter.getItem(position);
                timber.log.Timber.i(value);
                // A listener must be registered with setOnFilterSelectListener before the user can
                // tap an option, as it is called without a null check. Example: tapping the second
                // left item and then the first option sends onSelect(1, thatOption).
                selectListener.onSelect(selectedLeftIndex,value);
            }
        });

        recyclerViewRight.setAdapter(rightAdapter);


        ll_all.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
    }



    public void setOnFilterSelectListener(OnFilterSelectListener listener){
        this.selectListener = listener;
    }



    public interface OnFilterSelectListener{
        void onSelect(int index,String content);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ limit the height to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: on a display 1920 px tall with the anchor's visible bottom at 300 px, the
            // popup height becomes 1620 px. On older versions the MATCH_PARENT height set in the
            // constructor stays.
            int h =anchor.getResources().getDisplayMetrics().heightPixels-rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
