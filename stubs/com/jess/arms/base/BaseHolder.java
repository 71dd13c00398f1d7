// Stand-in for MVPArms (com.jess.arms), not served by any registry: a RecyclerView holder that
// binds its @BindView fields with ButterKnife and reports clicks on its item view.
package com.jess.arms.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected OnViewClickListener mOnViewClickListener;

    /**
     * RecyclerView.ViewHolder rejects a null item view, yet six app holders call super(null).
     * For those, the holder gets an empty placeholder View made on the running Application
     * (BaseApplication.getContext()); nothing is bound and clicks are not wired, so their
     * @BindView fields stay null. Such a holder is only safe where it is never shown.
     */
    public BaseHolder(View itemView) {
        super(itemView != null ? itemView : placeholderView());
        if (itemView != null) {
            itemView.setOnClickListener(this);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static View placeholderView() {
        Context context = BaseApplication.getContext();
        if (context == null) {
            throw new IllegalStateException("BaseHolder(null) needs a running Application");
        }
        return new View(context);
    }

    /** Shows one item; position is its adapter position. */
    public abstract void setData(T data, int position);

    /** Called by DefaultAdapter.releaseAllHolder when the list goes away; release resources here. */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, getLayoutPosition());
        }
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
