/*
 * Supplies the grid of convertible goods in a vlayout page, binding each entry of the goods list
 * to a MallGoodsHolder. Each holder gets two click paths: a tap on the item goes to the detail
 * listener, and the holder's own convert callback goes to the convert listener. Both listeners are
 * called with the view and the position the holder reports.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.view.holder.activity.mall.MallGoodsHolder;

import java.util.List;

public class GoodsAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter<BaseHolder> {

    private com.alibaba.android.vlayout.LayoutHelper layoutHelper;

    private List<ConvertibleGoods> goods;

    private DetailClickListener detailListener;

    private ConvertClickListener convertListener;

    public GoodsAdapter(com.alibaba.android.vlayout.LayoutHelper layoutHelper,List<ConvertibleGoods> goods) {
        this.layoutHelper = layoutHelper;
        this.goods = goods;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MallGoodsHolder holder = null;
        // getItemViewType always returns 2, so this branch always runs and the returned holder is
        // never null.
        if(viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mall_goods_item,parent,false);
            holder = new MallGoodsHolder(v);
            holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
                @Override
                public void onViewClick(View v, int position) {
                    // Listeners are read when the click happens, so they may be set after holders
                    // are created; if a listener is unset, the click is dropped.
                    if(detailListener != null) {
                        detailListener.onDetailClick(v, position);
                    }
                }
            });
            holder.setClickListener(new MallGoodsHolder.ConvertibleGoodsClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if(convertListener != null) {
                        convertListener.onConvertClick(v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Binding indexes the list by position, so the list must still hold at least getItemCount
        // entries whenever rows are redrawn.
        holder.setData(goods.get(position),position);
    }

    public void setDetailClickListener(DetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setConvertClickListener(ConvertClickListener convertListener) {
        this.convertListener = convertListener;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and produces no rows.
        return goods == null ? 0 : goods.size();
    }

    public interface DetailClickListener {
        void onDetailClick(View v,int position);
    }

    public interface ConvertClickListener {
        void onConvertClick(View v,int position);
    }

}
