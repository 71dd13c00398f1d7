/*
 * Shows one group label row in a list of integration records by copying the label's text into its
 * only bound TextView.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.IntegrationRecord;
import com.bramevio.ydgj.mvp.view.adapter.ItemSourceAdapter;

public class RecordParentHolder extends BaseHolder<ItemSourceAdapter.Label<IntegrationRecord>> {

    /**
     * Filled in by RecordParentHolder_ViewBinding and nulled again when that binding is unbound.
     */
    @BindView(R.id.name)
    TextView name;
    @Override
    public void setData(ItemSourceAdapter.Label<IntegrationRecord> data, int position) {
        name.setText(data.getText());
    }

    /**
     * Protected, so only this package or a subclass can create the holder.
     */
    protected RecordParentHolder(View itemView){
        super(itemView);
    }

}
