/*
 * Edits the quantity of one selected drug in a list row and reports each change over EventBus.
 * setData copies the bean's count into the count field and the EditText, and installs a
 * TextWatcher on the first bind only. The watcher and the minus, plus and delete buttons all work
 * on the same count field. Each writes the count and the row position into the bound bean and
 * posts that bean under "drug_count" or "drug_delete", so the list can apply the change.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;

import framework.WEApplication;

import org.simple.eventbus.EventBus;

/**
 * 添加药品已选择药品列表
 *
 */

public class HasSelectDrugHolder extends BaseHolder<SalesDrugBean.DataBean> {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;

    @BindView(R.id.tv_sub)
    ImageView mTvSub;
    @BindView(R.id.et_count)
    EditText mEtCount;
    @BindView(R.id.tv_plus)
    TextView mTvPlus;
    private WEApplication app;
    private Context context;
    private ImageLoader imageLoader;

    /**
     * This flag becomes false after the first bind, so a recycled holder keeps one watcher instead
     * of adding another on each bind.
     */
    private Boolean textWatcherAdded = true;
    private int position;
    private SalesDrugBean.DataBean drug;
    private int count;

    public HasSelectDrugHolder(View view) {
        super(view);
        app = (WEApplication) view.getContext().getApplicationContext();
        context = view.getContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    public void setData(SalesDrugBean.DataBean data, int position) {
        // count is set before setText below, so on a rebind the watcher finds the text equal to
        // count and posts nothing.
        count = data.getCount();
        mTvName.setText(data.getDrugName() + data.getPackingSpec());
        this.position = position;
        drug = data;
        mEtCount.setText("" + data.getCount());
        mEtCount.setTag(position);
        // The text comes from an int, so it has at least one character and index 1 is in range.
        // For "12" the cursor lands after the 1.
        mEtCount.setSelection(1);
        if (textWatcherAdded) {
            textWatcherAdded = false;
            mEtCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Inside the watcher, position is the field holding the row currently bound,
                    // not the setData parameter from the bind that added the watcher.
                    if ((int) mEtCount.getTag() == HasSelectDrugHolder.this.position){
                        // Clearing the field sets count to 0 without a post, so the list keeps the
                        // old number until a digit is typed or a button is pressed.
                        if (s == null || s.toString().isEmpty()){
                            count = 0;
                            return;
                        }
                        // Text that does not parse as an int, such as a value above
                        // Integer.MAX_VALUE, makes Integer.valueOf throw here.
                        if (count != Integer.valueOf(s.toString())) {
                            count = Integer.valueOf(s.toString());
                            try{
                                mEtCount.setSelection((count+"").length());
                            }catch (Exception e){}
                            drug.setCount(count);
                            drug.setPosition(HasSelectDrugHolder.this.position);
                            EventBus.getDefault().post(drug, "drug_count");
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_sub, R.id.tv_plus, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                // Pressing minus at zero asks for removal instead of going below zero. notify is
                // true here, while the delete button below sends false.
                if (count == 0){
                    drug.setNotify(true);//发广播由列表自己判断是否移除
                    drug.setPosition(position);
                    try{
                        mEtCount.setSelection((count+"").length());
                    }catch (Exception e){}
                    EventBus.getDefault().post(drug, "drug_delete");
                }else {
                    if (count > 0){
                        count--;
                    }
                    drug.setCount(count);
                    drug.setPosition(position);
                    EventBus.getDefault().post(drug, "drug_count");
                    // setText fires the watcher, but count already matches the new text, so no
                    // second drug_count is posted.
                    mEtCount.setText("" + count);
                    try{
                        mEtCount.setSelection((count+"").length());
                    }catch (Exception e){}
                }
                break;
            case R.id.tv_plus:
                // The plus button stops at 99: from 98 one tap gives 99, and the next tap only
                // moves the cursor. A typed value reaches the watcher with no such limit.
                if (count >= 99){
                    try{
                        mEtCount.setSelection((count+"").length());
                    }catch (Exception e){}
                    return;
                }
                count++;
                drug.setCount(count);
                drug.setPosition(position);
                EventBus.getDefault().post(drug, "drug_count");
                mEtCount.setText("" + count);
                try{
                    mEtCount.setSelection((count+"").length());
                }catch (Exception e){}
                break;
            case R.id.btn_delete:
                drug.setNotify(false);//发广播由列表自己判断是否移除
                drug.setPosition(position);
                EventBus.getDefault().post(drug, "drug_delete");
                break;
        }
    }
}
