/*
 * Shows a first-level category name in a CheckedTextView row.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugAllCategory;

import framework.WEApplication;

public class DrugFirstCategoryHolder extends BaseHolder<DrugAllCategory.DataBean>
{
    public WEApplication app;
    @BindView(R.id.tvFirstCategory)
    public CheckedTextView tvFirstCategory;


    public DrugFirstCategoryHolder(View itemView)
    {
        super(itemView);
        app = (WEApplication) itemView.getContext().getApplicationContext();
    }


    @Override
    public void setData(DrugAllCategory.DataBean data, final int position)
    {
        // Only the name is bound here, so when a row is reused its checked state stays whatever it
        // last held unless other code sets it.
        tvFirstCategory.setText(data.getName());
    }

}
