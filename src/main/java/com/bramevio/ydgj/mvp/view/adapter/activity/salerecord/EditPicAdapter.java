/*
 * Shows a list of picture strings for editing, with close, ticket and add events relayed outward.
 * The owner sets up to three listeners and a picture type on the adapter. getHolder passes the
 * type into each new EditPicHolder and gives it wrapper listeners that forward to whatever adapter
 * listener is set when the click happens.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.EditPicHolder;

import java.util.List;

/**
 * 编辑图片布局adapter
 */
public class EditPicAdapter extends DefaultAdapter<String> {
    /**
     * All three listeners may stay null; the wrappers in getHolder check for null, so an unset
     * listener turns that click into a no-op.
     */
    private EditPicHolder.CloseClickListener closeListener;
    private EditPicHolder.TicketClickListener ticketListener;
    private EditPicHolder.AddClickListener addListener;

    /**
     * These view fields are filled and cleared by EditPicAdapter_ViewBinding, not by any code in
     * this class.
     */
    @BindView(R.id.iv_ticket)
    ImageView mIvTicket;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private String picType;

    public EditPicAdapter(List<String> list) {
        super(list);
    }

    @Override
    public BaseHolder<String> getHolder(View view, int i) {
        // picType is read only when a holder is created, so setPicType must run before rows are
        // built to reach them; holders made earlier keep the value they were given.
        EditPicHolder holder = new EditPicHolder(view,picType);
        // The wrapper reads the closeListener field at click time, not at creation, so a listener
        // set after holders exist still receives the event with the holder's view and index.
        holder.setCloseListener(new EditPicHolder.CloseClickListener() {
            @Override
            public void onClose(View view, int i) {
                if (closeListener != null) {
                    closeListener.onClose(view, i);
                }
            }
        });
        holder.setTicketListener(new EditPicHolder.TicketClickListener() {
            @Override
            public void onTicketClick(View view, int i) {
                if (ticketListener != null) {
                    ticketListener.onTicketClick( view, i);
                }
            }
        });
        holder.setAddListener(new EditPicHolder.AddClickListener() {
            @Override
            public void onAddClick(View view, int i) {
                if (addListener != null) {
                    addListener.onAddClick( view, i);
                }
            }
        });
        return holder;
    }

    public void setCloseListener(EditPicHolder.CloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setTicketListener(EditPicHolder.TicketClickListener ticketListener) {
        this.ticketListener = ticketListener;
    }

    public void setAddListener(EditPicHolder.AddClickListener addListener) {
        this.addListener = addListener;
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_edit_pic;
    }

    /**
     * Affects only holders created after this call.
     */
    public void setPicType(String picType) {
        this.picType = picType;
    }
}
