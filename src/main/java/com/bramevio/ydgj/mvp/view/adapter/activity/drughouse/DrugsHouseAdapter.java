/*
 * Lists drugs for browsing: a name prefixed by a prescription and main-drug icon, indications,
 * price, image and, in one mode, an add/subtract quantity control. The count lives on each
 * HotDrugs.DataBean. The add and subtract clicks change it in place, post "position:count" on
 * EventBus under houseAddDrugsCount or houseSubDrugsCount, and rebind the list. The type passed to
 * the constructor goes both to each new holder and to the bind, and setType changes it for later
 * calls.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.HotDrugs;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.DrugsHouseItemHolder;

import framework.tools.click.DebouncedClickListener;
import framework.tools.utils.FormatUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 功    能:药品展示
 */
public class DrugsHouseAdapter extends DefaultAdapter {
    /**
     * Only the value 1 shows the quantity control; any other value hides it.
     */
    private int type;

    public DrugsHouseAdapter(List<HotDrugs.DataBean> dataList, int type) {
        super(dataList);
        this.type = type;
    }

    @Override
    public BaseHolder<HotDrugs.DataBean> getHolder(View v, int viewType) {
        return new DrugsHouseItemHolder(v,type);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drugs;
    }
    @Override
    public void onBindViewHolder(final BaseHolder viewHolder, final int position) {
        final DrugsHouseItemHolder holder = (DrugsHouseItemHolder) viewHolder;

        if(type!=1) {//只有type==1时显示加减数量按钮
            holder.llDrugsCount.setVisibility(View.GONE);
        }else {
            holder.llDrugsCount.setVisibility(View.VISIBLE);
            holder.tvDrugsCountUpdate.setVisibility(View.GONE);
            holder.imgDrugCountSub.setVisibility(View.GONE);
            holder.tvDrugsCountUpdate.setText("0");
        }

        // This applies for every type. With a count of 0, the count text and minus button stay
        // hidden, so only the plus button shows.
        if (((HotDrugs.DataBean) mInfos.get(position)).getCount() == 0) {
            holder.tvDrugsCountUpdate.setVisibility(View.GONE);
            holder.imgDrugCountSub.setVisibility(View.GONE);
        } else {
            holder.tvDrugsCountUpdate.setVisibility(View.VISIBLE);
            holder.imgDrugCountSub.setVisibility(View.VISIBLE);
        }

        // Each 0/1 pair of the prescription and main flags picks one icon span code: 3, 1, 2 or 4.
        // setText here must run before the append below, which adds the name after the icon.
        if (((HotDrugs.DataBean) mInfos.get(position)).getIsPrescription() == 1 && ((HotDrugs.DataBean) mInfos.get(position)).getIsMain() == 1) {
            holder.tvDrugName.setText(FormatUtils.createDrugIconSpan(holder.app, 3));
        }else if (((HotDrugs.DataBean) mInfos.get(position)).getIsPrescription() == 0 && ((HotDrugs.DataBean) mInfos.get(position)).getIsMain()==1) {
            holder.tvDrugName.setText(FormatUtils.createDrugIconSpan(holder.app, 1));
        }else if (((HotDrugs.DataBean) mInfos.get(position)).getIsPrescription() == 1 && ((HotDrugs.DataBean) mInfos.get(position)).getIsMain()==0) {
            holder.tvDrugName.setText(FormatUtils.createDrugIconSpan(holder.app, 2));
        }else if (((HotDrugs.DataBean) mInfos.get(position)).getIsPrescription() == 0 && ((HotDrugs.DataBean) mInfos.get(position)).getIsMain()==0) {
            holder.tvDrugName.setText(FormatUtils.createDrugIconSpan(holder.app, 4));
        }
        // Items whose isMain value is 1 get the main-drug colour; any other value gets plain
        // black.
        holder.tvDrugName.setTextColor(holder.tvDrugName.getResources().getColor(((HotDrugs.DataBean) mInfos.get(position)).getIsMain() == 1 ? R.color.main_drug_color : R.color.text_black));

        // append keeps the icon span set above and adds the name after it.
        holder.tvDrugName.append(((HotDrugs.DataBean) mInfos.get(position)).getDrugName());
        holder.tvDrugFunction.setText(((HotDrugs.DataBean) mInfos.get(position)).getFunctionIndications());
        // Uses the active price when it is non-blank and not zero, else the regular price, rounded
        // to two decimals. An active price of "0" falls back to the regular price, and a
        // non-numeric one throws NumberFormatException.
        double parseDouble = Double.parseDouble(FormatUtils.formatTwoDecimals(!FormatUtils.isBlank(((HotDrugs.DataBean) mInfos.get(position)).getActivePrice()) && Double.parseDouble(((HotDrugs.DataBean) mInfos.get(position)).getActivePrice()) != 0 ? Double.parseDouble(((HotDrugs.DataBean) mInfos.get(position)).getActivePrice()) : ((HotDrugs.DataBean) mInfos.get(position)).getPrice()));
        holder.tvDrugPrice.setText(FormatUtils.applyPriceSpans(new SpannableString("￥" + FormatUtils.formatMoney(parseDouble))));
        holder.tvDrugsCountUpdate.setText("" + ((HotDrugs.DataBean) mInfos.get(position)).getCount());
        if (!FormatUtils.isBlank(((HotDrugs.DataBean) mInfos.get(position)).getAttachFilesStr())) {
            holder.imageLoader.loadImage(holder.app, GlideImageConfig
                    .builder()
                    .url(((HotDrugs.DataBean) mInfos.get(position)).getAttachFilesStr())
                    .errorPic(R.mipmap.zhanweitu)
                    .imageView(holder.imgDrugIcon)
                    .build());
        } else {
            holder.imgDrugIcon.setImageResource(R.mipmap.zhanweitu);
        }

        // The plus click reveals the count and minus button if they are hidden, then bumps the
        // item's count. It posts "position:count", e.g. "2:3" when row 2 goes from 2 to 3, and
        // rebinds so the visibility rule above runs again.
        holder.imgDrugCountAdd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (holder.tvDrugsCountUpdate.getVisibility() == View.GONE) {
                    holder.tvDrugsCountUpdate.setVisibility(View.VISIBLE);
                }
                if (holder.imgDrugCountSub.getVisibility() == View.GONE) {
                    holder.imgDrugCountSub.setVisibility(View.VISIBLE);
                }
                ((HotDrugs.DataBean) mInfos.get(position)).setCount(((HotDrugs.DataBean) mInfos.get(position)).getCount()+1);
                EventBus.getDefault().post(position+":"+((HotDrugs.DataBean) mInfos.get(position)).getCount(),"houseAddDrugsCount");
                notifyDataSetChanged();
            }
        });
        holder.imgDrugCountSub.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The minus click does nothing at zero, so the count never goes negative. Going
                // from 1 to 0 posts "position:0", and the rebind hides the count and minus button.
                if(((HotDrugs.DataBean) mInfos.get(position)).getCount()!=0){
                    ((HotDrugs.DataBean) mInfos.get(position)).setCount(((HotDrugs.DataBean) mInfos.get(position)).getCount()-1);
                    EventBus.getDefault().post(position+":"+((HotDrugs.DataBean) mInfos.get(position)).getCount(),"houseSubDrugsCount");
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Takes effect on later getHolder and bind calls only; no rebind is triggered here.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }
}
