/*
 * Shows one drug-supermarket store in a list of stores and marks the selected one. setData writes
 * the name, colors it with the base color when the item is selected and black otherwise, and shows
 * the indicator only for the selected item.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment.drughouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;

/**
 * 描述 : 医药超市门店
 */
public class DrugStoreHolder extends BaseHolder<ShopDetailMsg> {

    @BindView(R.id.drug_store_name)
    TextView drugStoreName;
    @BindView(R.id.select_indicator)
    ImageView selectIndicator;

    public DrugStoreHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ShopDetailMsg object, int position) {
        RxTextView.text(drugStoreName).call(object.getName());
        // Both branches set a color, so a recycled row never keeps the highlight of the item it
        // showed before.
        RxTextView.color(drugStoreName).call(drugStoreName.getContext().getResources().getColor(object.isSelected() ? R.color.base_color : R.color.text_black));
        // RxView.visibility turns false into GONE, so unselected rows leave no space for the
        // indicator.
        RxView.visibility(selectIndicator).call(object.isSelected());
    }
}
