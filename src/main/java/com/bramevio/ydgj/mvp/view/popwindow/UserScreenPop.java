/*
 * Shows a full-width panel of users in a two-column grid and broadcasts the user that is tapped. A
 * tap posts that user object on the default EventBus with the tag choiceUser and dismisses the
 * panel, so the choice goes to subscribers for that tag rather than to a listener field. Tapping
 * ll_all dismisses the panel without a choice. On API 24 or higher, the height is trimmed to the
 * space below the anchor before the panel shows.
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
import butterknife.OnClick;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.view.adapter.filter.UserChoiceAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class UserScreenPop extends PopupWindow {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * The list is shared with the adapter, and the click handler indexes into it, so it must keep
     * matching the adapter's rows.
     */
    private List<AllUserBean.User> users;
    private Context context;
    private UserChoiceAdapter adapter;
    private View contentView;

    public UserScreenPop(Context context, List<AllUserBean.User> users) {
        super(context);
        this.context = context;
        this.users = users;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_statics_user_look, null, false);
        ButterKnife.bind(this, contentView);
        AutoUtils.autoSize(contentView);
        contentView.setFocusableInTouchMode(true);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0x00088000));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setAnimationStyle(R.style.AnimationDown);
        setupList();
    }


    private void setupList() {
        ArmsUtils.configRecyclerView(recyclerView,new GridLayoutManager(context, 2));
        adapter = new UserChoiceAdapter(users, new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // The user is looked up in the constructor's list, not through the adapter, so
                // position must be a valid index into that list.
                EventBus.getDefault().post(users.get(position),"choiceUser");
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAsDropDown(View anchorView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            // For example, a 1920-pixel display with the anchor's bottom edge at 300 gives a
            // height of 1620.
            int h = anchorView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchorView);
    }

    /**
     * The binding's click listener on ll_all calls this method; no setOnClickListener call in this
     * class wires it.
     */
    @OnClick(R.id.ll_all)
    public void onViewClicked() {
        dismiss();
    }
}
