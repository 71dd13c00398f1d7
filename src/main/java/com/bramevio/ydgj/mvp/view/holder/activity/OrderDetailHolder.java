/*
 * Fills one row of an order's detail list with a drug line: name, packing spec, quantity, unit
 * price and image, plus a gift tag on gift lines. The image goes through the shared image loader
 * taken from the application component. onRelease clears that image load when the row is recycled.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDetail;

import framework.AppComponent;
import framework.WEApplication;
import framework.tools.utils.FormatUtils;

public class OrderDetailHolder extends BaseHolder<OrderDetail.OrderMessage.OrderDetailListBean> {
    private ImageLoader imageLoader;
    @BindView(R.id.img_drugIcon)
    ImageView imgDrugIcon;
    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;
    @BindView(R.id.tv_drug_stand)
    TextView tvDrugStand;
    @BindView(R.id.tv_single_count)
    TextView tvSingleCount;
    @BindView(R.id.tv_single_money)
    TextView tvSingleMoney;
    @BindView(R.id.tv_drug_gift)
    TextView tvDrugGift;
    private AppComponent appComponent;

    public OrderDetailHolder(View itemView) {
        super(itemView);
        appComponent = ((WEApplication) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();

    }

    @Override
    public void setData(OrderDetail.OrderMessage.OrderDetailListBean data, int position) {
        // Both branches set visibility because rows are reused; otherwise a tag left visible from
        // a gift line would show on a non-gift line.
        if (data.isGift()) {
            tvDrugGift.setVisibility(View.VISIBLE);
        } else {
            tvDrugGift.setVisibility(View.GONE);
        }
        tvDrugName.setText(data.getDrugName());
        tvDrugStand.setText(data.getPackingSpec());
        // Prefixes the quantity with "x", so a num of 3 shows "x3".
        tvSingleCount.setText("x" + data.getNum());

        // Commas are stripped first because Double.parseDouble rejects them, so "1,299.5" becomes
        // "1299.5" and parses to 1299.5. That value is rounded to two decimals, parsed again and
        // formatted as money after the "￥" sign.
        SpannableString spannableString = new SpannableString("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(Double.parseDouble(data.getPriceStr().replace(",", ""))))));
        tvSingleMoney.setText(FormatUtils.applyPriceSpans(spannableString));



        if (!FormatUtils.isBlank(data.getAttachFilesStr())) {
            // Uses the current activity as the context when there is one, and the application
            // otherwise.
            imageLoader.loadImage(appComponent.appManager().getCurrentActivity() == null ? appComponent.application() : appComponent.appManager().getCurrentActivity(), GlideImageConfig.builder()
                    .url(data.getAttachFilesStr())
                    .errorPic(R.mipmap.zhanweitu)
                    .imageView(imgDrugIcon)
                    .build());
        } else {
            imgDrugIcon.setImageResource(R.mipmap.zhanweitu);
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        //回收时候清空显示
        imageLoader.clear(appComponent.application(), GlideImageConfig.builder()
                .imageViews(imgDrugIcon)
                .build());
    }
}
