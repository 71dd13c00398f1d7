/*
 * Binds one pushed-drug item to a list row: the name line, a prescription mark, a formatted price,
 * the indication text and a cover image loaded through the app-wide image loader. The name is set
 * only after layout, from a one-time global-layout callback, because it needs the measured width
 * of leftView. That width is used to build an invisible prefix that pushes the visible name past
 * leftView. The price text is formatted and then styled with size spans.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.WEApplication;
import framework.tools.utils.FormatUtils;

public class MainDrugHolder extends BaseHolder<MainPushDrug> {
    /**
     * Taken from the application's component in the constructor; the holder keeps it only to get
     * the shared image loader.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    @BindView(R.id.drug_image_view)
    ImageView drugImageView;
    @BindView(R.id.main_push_mark_img)
    ImageView mainPushMarkImg;
    @BindView(R.id.drug_name_view)
    TextView drugNameView;
    @BindView(R.id.drug_price_view)
    TextView drugPriceView;
    @BindView(R.id.mark_tv)
    ImageView markTv;
    @BindView(R.id.left_view)
    View leftView;
    @BindView(R.id.drug_efficacy_view)
    TextView drugEfficacyView;

    public MainDrugHolder(View itemView) {
        super(itemView);
        appComponent = ((WEApplication) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(final MainPushDrug data, int position) {
        //获取文本size
        drugNameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int textWidth = leftView.getWidth();
                int same = (int) drugNameView.getPaint().measureText("A");
                // Adds one so the prefix is at least as wide as leftView. With a 100px leftView
                // and an "A" of 30px, 100/30 gives 3, plus 1 makes 4 letters, or 120px.
                int count = (int) (textWidth / same ) + 1;
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    sb.append("A");
                }
                sb.append(data.getDrugName()).append(" ").append(data.getPackingSpec());
                SpannableString titleSpanStr = new SpannableString(sb);
                // Makes only the prefix letters invisible. They still take space, so the visible
                // name starts after leftView, while wrapped lines go back to the left edge.
                titleSpanStr.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, count,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                drugNameView.setText(titleSpanStr);
                // Removes itself after the first pass so the text is built once per bind, not on
                // every layout. Below API 16 the older method name is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    drugNameView.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                } else {
                    drugNameView.getViewTreeObserver().removeGlobalOnLayoutListener(this);


                }
            }
        });

        int isRecipedrug = data.getIsPrescription();
        // An isPrescription of 0 picks the otc mark; any other value picks the rx mark.
        markTv.setImageDrawable(isRecipedrug == 0?markTv.getResources().getDrawable(R.mipmap.otc):markTv.getResources().getDrawable(R.mipmap.rx));
        // Rounds the price to two decimals before formatMoney, then parses that string back into a
        // double.
        String price = FormatUtils.formatTwoDecimals(data.getPrice());
        SpannableString spannableString = new SpannableString("￥" + FormatUtils.formatMoney(Double.parseDouble(price)));
        // Sets the currency sign, the first character, to the scaled size of 24.
        spannableString.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // For a text such as "￥12.50", the dot is at index 3, so the span below resizes ".50" as
        // well. A price with no dot keeps only the sign resized.
        int indexOfDot = spannableString.toString().indexOf(".");
        if (indexOfDot > -1) {
            spannableString.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), indexOfDot, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        drugPriceView.setText(spannableString);
        drugEfficacyView.setText(data.getIndication());
        // Falls back to the placeholder drawable when the cover is blank. The same placeholder is
        // the error image if loading fails.
        if (!FormatUtils.isBlank(data.getCover())) {
            imageLoader.loadImage(drugImageView.getContext(), GlideImageConfig.builder()
                    .url(data.getAttachFilesStr())
                    .errorPic(R.mipmap.dingdanzhanweitu)
                    .imageView(drugImageView)
                    .build());
        } else {
            drugImageView.setImageResource(R.mipmap.dingdanzhanweitu);
        }
    }
}
