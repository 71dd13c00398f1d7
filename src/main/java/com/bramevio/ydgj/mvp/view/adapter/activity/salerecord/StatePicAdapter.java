/*
 * Shows editable picture strings with close, ticket and add events, using the same layout as
 * EditPicAdapter but built from StatePicHolder rows. StatePicHolder reports clicks through its own
 * onClick listener types. getHolder adapts each of them to the EditPicHolder listener types that
 * the owner sets here. The picture type and the listeners must be set on the adapter, and the type
 * is read when each holder is built.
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
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.StatePicHolder;

import java.util.List;

/**
 * 编辑图片布局adapter
 */
public class StatePicAdapter extends DefaultAdapter<String> {
    /**
     * The public setters accept EditPicHolder listener types, so callers can use the same
     * listeners for this adapter and EditPicAdapter.
     */
    private EditPicHolder.CloseClickListener closeListener;
    private EditPicHolder.TicketClickListener ticketListener;
    private EditPicHolder.AddClickListener addListener;

    /**
     * These views are assigned and cleared only by StatePicAdapter_ViewBinding.
     */
    @BindView(R.id.iv_ticket)
    ImageView mIvTicket;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private String picType;

    public StatePicAdapter(List<String> list) {
        super(list);
    }

    @Override
    public BaseHolder<String> getHolder(View view, int i) {
        // picType is captured at creation; a later setPicType changes only holders created
        // afterwards.
        StatePicHolder holder = new StatePicHolder(view,picType);
        // Each StatePicHolder onClick maps to the matching EditPicHolder callback, for example
        // close onClick to onClose. The listener field is read at click time and null means
        // nothing happens.
        holder.setOnCloseListener(new StatePicHolder.CloseListener() {
            @Override
            public void onClick(View view, int i) {
                if (closeListener != null) {
                    closeListener.onClose(view, i);
                }
            }
        });
        holder.setOnTicketListener(new StatePicHolder.TicketListener() {
            @Override
            public void onClick(View view, int i) {
                if (ticketListener != null) {
                    ticketListener.onTicketClick( view, i);
                }
            }
        });
        holder.setOnAddListener(new StatePicHolder.AddListener() {
            @Override
            public void onClick(View view, int i) {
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
        // Same layout as EditPicAdapter.
        return R.layout.item_edit_pic;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }
}
