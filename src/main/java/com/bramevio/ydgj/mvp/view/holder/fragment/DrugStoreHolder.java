/*
 * Shows one store row: the store name, colored by whether the store is selected, and an indicator
 * that is visible only for the selected store.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;

public class DrugStoreHolder extends BaseHolder<ShopDetailMsg> {
    @BindView(R.id.drug_store_name)
    TextView drugStoreName;
    @BindView(R.id.select_indicator)
    ImageView selectIndicator;


    @Override
    public void setData(ShopDetailMsg data, int position) {

        // Each RxBinding action is invoked directly with call, so the value is applied at once and
        // no subscription is needed.
        RxTextView.text(drugStoreName).call(data.getName());
        RxTextView.color(drugStoreName).call(drugStoreName.getContext().getResources().getColor(data.isSelected() ?  R.color.base_color : R.color.text_black));
        // true shows the indicator and false hides it.
        RxView.visibility(selectIndicator).call(data.isSelected());
    }

    protected DrugStoreHolder() {
        super(null);
    }
}
