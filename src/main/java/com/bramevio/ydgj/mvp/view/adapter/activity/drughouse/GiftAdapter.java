/*
 * Shows a list of gifts in which at most one row is checked, and reports the chosen gift's count
 * under the EventBus tag "gift_count". The selection is held in selectedPosition and selectedGift.
 * Binding the row at selectedPosition checks it, records its item as the selected gift and posts
 * its count, so any call that rebinds every row posts the count again. Click handlers on the row,
 * its checkbox and the plus and minus buttons update the stored count and the selection, then
 * rebind rows so the views are redrawn from the items.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.BasketDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.GiftBean;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.GiftHolder;

import framework.WEApplication;
import framework.tools.utils.FormatUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class GiftAdapter extends DefaultAdapter<GiftBean.DataBean> {

    private ImageLoader imageLoader;

    /**
     * Index of the checked row, or -1 after the user unchecks it; onBindViewHolder compares it
     * with each bound position.
     */
    private int selectedPosition;

    /**
     * Item of the checked row; it is set when that row is bound or clicked, and cleared on uncheck
     * or when its count drops to 0.
     */
    private GiftBean.DataBean selectedGift;

    private List<BasketDrugs.BasketDrugsDetail> basketDrugs;

    private double total;

    private WEApplication application;

    public GiftAdapter(List<GiftBean.DataBean> data,int selectedPosition
            ,List<BasketDrugs.BasketDrugsDetail> basketDrugs,double total) {
        super(data);
        this.selectedPosition = selectedPosition;
        this.basketDrugs = basketDrugs;
        this.total = total;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_gift;
    }

    @Override
    public BaseHolder<GiftBean.DataBean> getHolder(View v, int viewType) {
        // onBindViewHolder relies on these two fields, which are filled here because a holder is
        // always created before it is bound.
        application = (WEApplication) v.getContext().getApplicationContext();
        imageLoader = application.getAppComponent().imageLoader();
        return new GiftHolder(v);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Rebinding every row lets the bind step check the new row, record its item as the selected
     * gift and post its count.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Stays null until the row at selectedPosition has been bound or clicked.
     */
    public GiftBean.DataBean getSelectedGift() {
        return selectedGift;
    }

    @Override
    public void onBindViewHolder(final BaseHolder viewHolder, final int position) {
        final GiftHolder holder = (GiftHolder) viewHolder;
        // Example: with selectedPosition 2, binding row 2 checks its box and posts that item's
        // selected count, while every other row is unchecked.
        if(selectedPosition == position) {
            holder.cbGiftSelect.setChecked(true);
            selectedGift = mInfos.get(position);
            EventBus.getDefault().post(selectedGift.getSelectedCount(),"gift_count");

        } else {
            holder.cbGiftSelect.setChecked(false);
        }

        // Rows that cannot be chosen show the not-eligible image, hide the count controls and
        // disable the row itself.
        if(mInfos.get(position).isSelectable) {
            holder.imgNoLevel.setVisibility(View.GONE);
            holder.llDrugsCount.setVisibility(View.VISIBLE);
            holder.item_gift.setEnabled(true);
        } else {
            holder.imgNoLevel.setVisibility(View.VISIBLE);
            holder.llDrugsCount.setVisibility(View.GONE);
            holder.item_gift.setEnabled(false);
        }

        holder.tvDrugsCountUpdate.setText(String.valueOf(mInfos.get(position).getSelectedCount()));
        holder.tvGiftName.setText(mInfos.get(position).getGiftName());
        holder.tvGiftCondition.setText(mInfos.get(position).getGiftSpec());
        // The price is formatted to two decimals and prefixed with a currency sign before being
        // styled.
        holder.tvGiftPrice.setText(FormatUtils.createPriceSpannable("\uffe5" + FormatUtils.formatTwoDecimals(mInfos.get(position).getPrice())));
        // Type 1 shows a minimum-spend condition and type 2 lists the drugs that must be bought
        // together; any other type sets no condition text.
        if(mInfos.get(position).getActiveType() == 1) {
            holder.tvStandardContent.setText("满" + mInfos.get(position).getBuyTotal() + "元可选");
        } else if(mInfos.get(position).getActiveType() == 2) {
            StringBuffer sb = new StringBuffer("同时购买");
            List<GiftBean.DataBean.GiftActiveDetailListBean> gifts = mInfos.get(position).getGiftActiveDetailList();
            // Each drug adds "[name", then its packing spec when not blank, then "xN]"; drug A
            // with spec S bought twice and drug B with a blank spec bought once give
            // "[ASx2][Bx1]".
            for(GiftBean.DataBean.GiftActiveDetailListBean bean : gifts) {
                sb.append("[" + bean.getDrugName());
                sb.append(FormatUtils.isBlank(bean.getPackingSpec()) ? "" : bean.getPackingSpec());
                sb.append("x"+bean.getBuyNum()+"]");
            }
            sb.append("可选");
            holder.tvStandardContent.setText(sb.toString());
        }

        // A blank image URL shows the placeholder directly; otherwise Glide loads the URL and
        // falls back to the same placeholder on error.
        if(!FormatUtils.isBlank(mInfos.get(position).getAttachFilesStr())) {
            imageLoader.loadImage(application,GlideImageConfig.builder()
                    .errorPic(R.mipmap.zhanweitu)
                    .imageView(holder.imgGiftIcon)
                    .url(mInfos.get(position).getAttachFilesStr())
                    .build());
        } else {
            holder.imgGiftIcon.setImageResource(R.mipmap.zhanweitu);
        }

        // A tap on the row flips the checkbox by hand, then runs the same selection logic as a tap
        // on the checkbox itself.
        com.jakewharton.rxbinding.view.RxView.clicks(holder.item_gift).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(mInfos.get(position).isSelectable) {
                    //可选
                    if(holder.cbGiftSelect.isChecked()) {
                        holder.cbGiftSelect.setChecked(false);
                    } else {
                        holder.cbGiftSelect.setChecked(true);
                    }
                    if(holder.cbGiftSelect.isChecked()) {
                        //选中
                        if(mInfos.get(position).getSelectedCount() == 0) {
                            mInfos.get(position).setSelectedCount(1);
                        }
                        selectedGift = mInfos.get(position);
                        selectedPosition = position;
                        notifyDataSetChanged();
                    } else {
                        //取消选中
                        selectedGift = null;
                        selectedPosition = -1;
                        EventBus.getDefault().post(0,"gift_count");
                    }
                    timber.log.Timber.i("adapter postion = "+selectedPosition);
                } else {
                    //不可选
                    if(holder.cbGiftSelect.isChecked()) {
                        holder.cbGiftSelect.setChecked(false);
                    }
                }
            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(holder.cbGiftSelect).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // By this point the checkbox has already toggled itself, so its new state decides
                // whether the gift is chosen or released.
                if(mInfos.get(position).isSelectable) {
                    if(holder.cbGiftSelect.isChecked()) {
                        //选中
                        if(mInfos.get(position).getSelectedCount() == 0) {
                            mInfos.get(position).setSelectedCount(1);
                        }
                        selectedGift = mInfos.get(position);
                        selectedPosition = position;
                        notifyDataSetChanged();
                    } else {
                        //取消选中
                        selectedGift = null;
                        selectedPosition = -1;
                        EventBus.getDefault().post(0,"gift_count");
                    }
                    timber.log.Timber.i("adapter postion = "+selectedPosition);
                }else {
                    //不可选
                    if(holder.cbGiftSelect.isChecked()) {
                        holder.cbGiftSelect.setChecked(false);
                    }
                }

            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(holder.imgDrugCountAdd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The count is parsed from the displayed text and raised by one unless it has
                // reached getLimitNum; with a limit of 3, a count of 2 becomes 3 and a count of 3
                // stays 3.
                holder.tvDrugsCountUpdate.setText(String.valueOf(
                        Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()) >= mInfos.get(position).getLimitNum() ?
                                Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString())
                        : Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()) + 1));
                // The new count is stored on the item only while some gift is selected;
                // notifyItemChanged then redraws the row from the item's stored count.
                if(selectedGift != null) {
                    if(selectedGift == mInfos.get(position)) {
                        selectedGift.setSelectedCount(Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()));
                    }
                    mInfos.get(position).setSelectedCount(Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()));
                }
                if(holder.cbGiftSelect.isChecked()) {
                    EventBus.getDefault().post(Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()),"gift_count");
                }
                notifyItemChanged(position);
            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(holder.imgDrugCountSub).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The count drops by one but never goes below 0, so a count of 0 stays 0.
                holder.tvDrugsCountUpdate.setText(Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()) == 0 ? "0" : String.valueOf(Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()) - 1));
                if(selectedGift != null) {
                    if(selectedGift == mInfos.get(position)) {
                        selectedGift.setSelectedCount(Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()));
                    }
                    mInfos.get(position).setSelectedCount(Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()));
                }
                if(holder.cbGiftSelect.isChecked()) {
                    // When a checked row reaches 0, selectedGift is cleared but selectedPosition
                    // is kept, and 0 is posted as the count.
                    if(Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()) == 0) {
                        selectedGift = null;
                    }
                    EventBus.getDefault().post(Integer.parseInt(holder.tvDrugsCountUpdate.getText().toString()),"gift_count");
                }
                notifyItemChanged(position);
            }
        });



    }
}
