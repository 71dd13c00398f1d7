/*
 * Shows a list of picture strings, one row each: the DefaultAdapter base calls getHolder to wrap
 * each row view in a TicketPicHolder and getLayoutId for its layout.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.TicketPicHolder;

import java.util.List;

public class DetailPicAdapter extends DefaultAdapter<String> {
    public DetailPicAdapter(List<String> list) {
        super(list);
    }

    @Override
    public BaseHolder<String> getHolder(View view, int i) {
        return new TicketPicHolder(view);
    }

    /**
     * The view-type argument is ignored, so every row uses item_ticket_pic.
     */
    @Override
    public int getLayoutId(int i) {
        return R.layout.item_ticket_pic;
    }
}
