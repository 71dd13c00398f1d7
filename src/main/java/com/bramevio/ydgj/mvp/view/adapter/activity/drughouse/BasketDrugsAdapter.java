/*
 * Shows the drugs in a basket as rows with a check box, a name, a spec, a price, an image and a
 * quantity editor. Taps on the add, subtract and check controls are reported as EventBus posts
 * carrying the row position, tagged addDrugsCount, subDrugsCount and checkedChanged. The adapter
 * itself never changes the item count or the selection, so a subscriber to those tags must update
 * the data and rebind. The quantity editor is shown only while the item's editor flag is set.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.BasketDrugs;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.BasketDrugHolder;

import framework.tools.utils.FormatUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

public class BasketDrugsAdapter extends DefaultAdapter {

    public BasketDrugsAdapter(List dataList) {
        super(dataList);
    }

    @Override
    public BaseHolder<BasketDrugs.BasketDrugsDetail> getHolder(View v, int viewType) {
        return new BasketDrugHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drug_basket;
    }
    //绑定数据
    @Override
    public void onBindViewHolder(final BaseHolder viewHolder, final int position) {
        final BasketDrugHolder holder = (BasketDrugHolder) viewHolder;
        final BasketDrugs.BasketDrugsDetail detail = (BasketDrugs.BasketDrugsDetail) mInfos.get(position);
        holder.cbItemChecked.setChecked(detail.isSelected());
        if (detail.isEditor()) {
            holder.llDrugsCount.setVisibility(View.VISIBLE);
        } else {
            holder.llDrugsCount.setVisibility(View.GONE);
        }
        holder.tvDrugName.setText(detail.getDrugName());
        // Items whose isMain value is 1 get the main-drug colour; any other value gets plain
        // black.
        holder.tvDrugName.setTextColor(holder.tvDrugName.getResources().getColor(detail.getIsMain() == 1 ? R.color.main_drug_color : R.color.text_black));
        holder.tvDrugFunction.setText("规格:" + detail.getPackingSpec());
        // The price shown is the active price when it is non-blank and not zero, and otherwise the
        // regular price, rounded to two decimals. For example, an active price of "0" falls back
        // to the regular price, while "9.9" is used in its place. A non-numeric active price
        // throws NumberFormatException here.
        double parseDouble = Double.parseDouble(FormatUtils.formatTwoDecimals(!FormatUtils.isBlank(detail.getActivePrice()) && Double.parseDouble(detail.getActivePrice()) != 0 ? Double.parseDouble(detail.getActivePrice()) : detail.getPrice()));
        holder.tvDrugPrice.setText(FormatUtils.createPriceSpannable("￥" + FormatUtils.formatMoney(parseDouble)));
        if (!FormatUtils.isBlank(detail.getAttachFilesStr())) {
            holder.imageLoader.loadImage(holder.app, GlideImageConfig.builder()
                    .imageView(holder.imgDrugIcon)
                    .errorPic(R.mipmap.zhanweitu)
                    .url(detail.getAttachFilesStr())
                    .build());
        } else {
            holder.imgDrugIcon.setImageResource(R.mipmap.zhanweitu);
        }
        holder.tvDrugsCountUpdate.setText(String.valueOf(detail.getDrugsCount()));

        //添加商品
        RxView.clicks(holder.imgDrugCountAdd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EventBus.getDefault().post(Integer.valueOf(position), "addDrugsCount");
            }
        });
        //减少商品
        RxView.clicks(holder.imgDrugCountSub).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Subtraction stops at one: when the count is 1 or less nothing is posted, so this
                // button never asks for a count below one.
                if (detail.getDrugsCount() > 1) {
                    EventBus.getDefault().post(Integer.valueOf(position), "subDrugsCount");
                }
            }
        });
        //选择商品
        RxView.clicks(holder.cbItemChecked).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EventBus.getDefault().post(Integer.valueOf(position), "checkedChanged");
            }
        });
    }

    /**
     * RecyclerView calls this overload; forwarding it makes the typed bind above run.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }
}
