/*
 * Edits the quantity of one selected drug line, keeping its name, count field, minus and plus
 * buttons and swipe menu in step with a bean held on the holder. setData loads the bean, locks
 * lines with status 1 or 4, and adds a text watcher. Typing a new number posts the bean as
 * "drug_count", the buttons post "detail_drug_count", and deletion posts "drug_delete". Every path
 * updates the count field before writing the text, so the watcher sees no change and does not post
 * the same edit twice.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;

import framework.WEApplication;

import org.simple.eventbus.EventBus;

public class StateHasSelectDrugHolder extends BaseHolder<SalesDetailBean.DataBean.SalesDetailListBean> {

    @BindView(R.id.tv_sub)
    ImageView mTvSub;
    @BindView(R.id.et_count)
    EditText mEtCount;
    @BindView(R.id.tv_plus)
    TextView mTvPlus;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.swipeMenuLayout)
    SwipeMenuLayout mSwipeMenuLayout;

    @BindColor(R.color.half_gray_text_color)
    int halfGray;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private Context context;
    private WEApplication app;
    /**
     * Quantity as last seen by this holder; the watcher and both buttons compare against it and
     * update it.
     */
    private int count;
    private SalesDetailBean.DataBean.SalesDetailListBean detailBean;
    private int position;
    /**
     * Saved at bind time so clicks can refuse changes on locked lines.
     */
    private int status;
    private ColorStateList nameColors;

    public StateHasSelectDrugHolder(View itemView) {
        super(itemView);
        app = (WEApplication) itemView.getContext().getApplicationContext();
        this.context = itemView.getContext();
        this.mImageLoader = app.getAppComponent().imageLoader();
    }
    private Boolean watchCount = true;

    @Override
    public void setData(final SalesDetailBean.DataBean.SalesDetailListBean o, final int position) {

        status = o.getStatus();
        if (nameColors == null) nameColors = mTvName.getTextColors();
        // Statuses 1 and 4 gray the name, block the swipe menu and disable the field; any other
        // status restores all three, which a reused holder needs.
        if(o.getStatus() == 1 || o.getStatus() == 4){
            mTvName.setTextColor(halfGray);
            mSwipeMenuLayout.setSwipeEnable(false);
            mEtCount.setEnabled(false);
        } else {
            mTvName.setTextColor(nameColors);
            mSwipeMenuLayout.setSwipeEnable(true);
            mEtCount.setEnabled(true);
        }
        mTvName.setText(o.getDrugName() + o.getPackingSpec());
        // count is set before the text below, so when the watcher fires for that text it finds the
        // same value and posts nothing.
        count = o.getNum();
        this.position = position;
        detailBean = o;
        mEtCount.setText(o.getNum()+"");
        mEtCount.setTag(position);
        try {
            // Puts the cursor after the number, for example index 2 after "12"; any exception from
            // setSelection is ignored.
            mEtCount.setSelection((o.getNum() + "").length());
        } catch (Exception e) {}
        if (watchCount)
            mEtCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // only react when the field is still bound to the position this watcher was added for
                    if((int)mEtCount.getTag() == position){
                        // Clearing the field sets count to 0 without posting, so the next minus
                        // tap takes the delete path.
                        if (s != null && !s.toString().isEmpty()) {
                            // Posts only a real change: with count 3, typing "5" sets count to 5,
                            // updates the bean and posts it, while text equal to count is ignored.
                            if (count != Integer.valueOf(s.toString())) {
                                count = Integer.valueOf(s.toString());
                                try {
                                    mEtCount.setSelection((count + "").length());
                                } catch (Exception e) {
                                }
                                detailBean.setNum(count);
                                // Uses the holder's latest bound position, not the one captured
                                // with this watcher.
                                detailBean.setPosition(StateHasSelectDrugHolder.this.position);
                                EventBus.getDefault().post(detailBean, "drug_count");
                            }
                        } else {
                            count = 0;
                        }
                    }
                }
            });

    }


    /**
     * Minus and plus move count by one, update the bean and post "detail_drug_count"; delete posts
     * the bean with notify false.
     */
    @OnClick({R.id.tv_sub, R.id.tv_plus, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                if(status == 1 || status == 4){
                    break;
                }
                // Minus at 0 asks for deletion instead, with notify true so listeners can tell it
                // from the delete button; count 1 goes to 0 on one tap, and the next tap posts
                // "drug_delete".
                if (count == 0) {
                    detailBean.setNotify(true);
                    try {
                        mEtCount.setSelection((count + "").length());
                    } catch (Exception e) {}
                    EventBus.getDefault().post(detailBean, "drug_delete");
                    return;
                } else if (count > 0) {
                    --count;
                }
                detailBean.setNum(count);
                detailBean.setPosition(position);
                EventBus.getDefault().post(detailBean, "detail_drug_count");
                mEtCount.setText(count + "");
                try {
                    mEtCount.setSelection((count + "").length());
                } catch (Exception e) {
                }
                break;

            case R.id.tv_plus:
                // The cap is checked before the status, so at 99 a tap only moves the cursor and
                // the count stays 99.
                if (count >= 99){
                    try {
                        mEtCount.setSelection((count + "").length());
                    } catch (Exception e) {
                    }
                    break;
                }
                if(status == 1 || status == 4){
                    break;
                }
                ++count;
                detailBean.setNum(count);
                detailBean.setPosition(position);
                EventBus.getDefault().post(detailBean, "detail_drug_count");
                mEtCount.setText(count + "");
                try {
                    mEtCount.setSelection((count + "").length());
                } catch (Exception e) {
                }

                break;
            case R.id.btn_delete:
                detailBean.setNotify(false);
                EventBus.getDefault().post(detailBean, "drug_delete");
                break;
        }
    }
}
