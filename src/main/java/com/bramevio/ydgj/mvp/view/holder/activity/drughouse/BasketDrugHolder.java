/*
 * Shows one drug line of a basket list: selection state, name, spec, effective price, thumbnail
 * and quantity, with the quantity controls visible only in edit mode. Taps on the plus image, the
 * minus image and the check box change no data here. Each tap posts the row's bound position to
 * the default EventBus under its own tag, and subscribers make the actual count or selection
 * change.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.BasketDrugs;

import framework.WEApplication;
import framework.tools.utils.FormatUtils;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class BasketDrugHolder extends BaseHolder<BasketDrugs.BasketDrugsDetail> {
    @BindView(R.id.cb_item_checked)
    public CheckBox cbItemChecked;
    @BindView(R.id.img_drugIcon)
    public ImageView imgDrugIcon;
    @BindView(R.id.tv_drugName)
    public TextView tvDrugName;
    @BindView(R.id.tv_drugFunction)
    public TextView tvDrugFunction;
    @BindView(R.id.tv_drugPrice)
    public TextView tvDrugPrice;
    @BindView(R.id.img_drugCountSub)
    public ImageView imgDrugCountSub;
    @BindView(R.id.tv_drugsCountUpdate)
    public TextView tvDrugsCountUpdate;
    @BindView(R.id.img_drugCountAdd)
    public ImageView imgDrugCountAdd;
    @BindView(R.id.ll_drugsCount)
    public LinearLayout llDrugsCount;
    @BindView(R.id.item_drug)
    public LinearLayout item_drug;

    public WEApplication app;
    public ImageLoader imageLoader;


    public BasketDrugHolder(View itemView) {
        super(itemView);
        app = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    public void setData(final BasketDrugs.BasketDrugsDetail drugInfo, final int position) {

        cbItemChecked.setChecked(drugInfo.isSelected());

        // Edit mode only toggles whether the count controls are visible; the count text itself is
        // set on every bind.
        if (drugInfo.isEditor()) {
            llDrugsCount.setVisibility(View.VISIBLE);
        } else {
            llDrugsCount.setVisibility(View.GONE);
        }

        tvDrugName.setText(drugInfo.getDrugName());
        // A drug whose isMain is 1 gets the main-drug colour; any other value, including 0, gets
        // black text.
        tvDrugName.setTextColor(tvDrugName.getResources().getColor(drugInfo.getIsMain() == 1 ? R.color.main_drug_color : R.color.text_black));
        tvDrugFunction.setText("规格:" + drugInfo.getPackingSpec());
        // the active price wins when it is set and non-zero, otherwise the regular price is shown
        double price = Double.parseDouble(FormatUtils.formatTwoDecimals(!FormatUtils.isBlank(drugInfo.getActivePrice()) && Double.parseDouble(drugInfo.getActivePrice()) != 0 ? Double.parseDouble(drugInfo.getActivePrice()) : drugInfo.getPrice()));

        // The shown value comes from the line above. For example, activePrice "0" with price 18.5
        // shows 18.5, while activePrice "12.5" shows 12.5. A non-numeric activePrice throws
        // NumberFormatException before this point.
        tvDrugPrice.setText(FormatUtils.createPriceSpannable("￥" + FormatUtils.formatMoney(price)));
        // A blank attachment string skips the loader and shows the placeholder directly; a failed
        // load ends on the same placeholder through errorPic.
        if (!FormatUtils.isBlank(drugInfo.getAttachFilesStr())) {
            imageLoader.loadImage(app, GlideImageConfig
                    .builder()
                    .imageView(imgDrugIcon)
                    .errorPic(R.mipmap.zhanweitu)
                    .url(drugInfo.getAttachFilesStr())
                    .build());
        } else {
            imgDrugIcon.setImageResource(R.mipmap.zhanweitu);
        }
        tvDrugsCountUpdate.setText(String.valueOf(drugInfo.getDrugsCount()));

        // Subscribers receive the position captured when this row was bound, not the drug object
        // itself.
        RxView.clicks(imgDrugCountAdd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                EventBus.getDefault().post(position, "addDrugsCount");
            }
        });

        RxView.clicks(imgDrugCountSub).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // The count is read at tap time, so at 1 or below a tap posts nothing and the
                // minus control never requests a value under 1.
                if (drugInfo.getDrugsCount() > 1) {
                    EventBus.getDefault().post(position, "subDrugsCount");
                }
            }
        });

        // Clicks are observed rather than checked-state changes. The check box toggles itself on
        // click, and the next setData reapplies the state from isSelected.
        RxView.clicks(cbItemChecked).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                EventBus.getDefault().post(position, "checkedChanged");
            }
        });

    }


}
