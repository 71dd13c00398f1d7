/*
 * Shows one store gift row: its name, specification, a styled price and its first image. The
 * constructor gets the shared image loader from the application component. setData() writes the
 * text fields, builds the price as a SpannableString, then either loads the image or falls back to
 * a placeholder.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEApplication;
import framework.tools.utils.FormatUtils;

import java.util.List;

public class StoreGiftHolder extends BaseHolder<StoreGift> {

    @BindView(R.id.drug_image_view)
    ImageView drugImageView;
    @BindView(R.id.drug_name_view)
    TextView drugNameView;
    @BindView(R.id.drug_specification_view)
    TextView drugSpecificationView;
    @BindView(R.id.drug_price_view)
    TextView drugPriceView;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public StoreGiftHolder(View itemView) {
        super(itemView);
        // Requires the application object to be a WEApplication, or the cast throws
        // ClassCastException.
        appComponent = ((WEApplication) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(StoreGift data, int position) {
        drugNameView.setText(data.getGiftName());
        drugSpecificationView.setText(data.getGiftSpec());

        // The price string is the gift_price_format resource filled with the gift's price string,
        // so the span offsets below depend on that format's text.
        SpannableString spannableString = new SpannableString(drugPriceView.getContext().getString(R.string.gift_price_format, data.getPriceStr()));
        // The gray color covers characters 0 to 4; setSpan throws IndexOutOfBoundsException if the
        // formatted text is shorter than six characters.
        spannableString.setSpan(new ForegroundColorSpan(drugPriceView.getResources().getColor(R.color.gray_color)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The size comes from AutoUtils scaling 24 by screen width. EXCLUSIVE_INCLUSIVE makes text
        // inserted at the span's end join it, but text at its start does not.
        spannableString.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // indexOf finds the first dot in the whole string, including any dot in the format's own
        // text.
        int merchantPriceEntDot = spannableString.toString().indexOf(".");
        if (merchantPriceEntDot > -1) {
            // Covers the dot and the two characters after it; for a dot at index 8 the span runs
            // from 8 to 11. Fewer than two characters after the dot make setSpan throw.
            spannableString.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), merchantPriceEntDot, merchantPriceEntDot + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        drugPriceView.setText(spannableString);

        List<String> imageUrls = data.getAttachFilesStrs();
        // Only the first URL is used, and only when non-blank; otherwise the placeholder is
        // shown.
        if (imageUrls != null && imageUrls.size() > 0 && !FormatUtils.isBlank(imageUrls.get(0))) {
            imageLoader.loadImage(drugImageView.getContext(), GlideImageConfig.builder()
                    .url(imageUrls.get(0))
                    .errorPic(R.mipmap.dingdanzhanweitu)
                    .imageView(drugImageView)
                    .build());
        } else {
            // Clearing first stops an image load started for an earlier row bound to this recycled
            // holder from replacing the placeholder.
            imageLoader.clear(drugImageView.getContext(), GlideImageConfig.builder().imageView(drugImageView).build());
            drugImageView.setImageResource(R.mipmap.dingdanzhanweitu);
        }
    }
}
