/*
 * Renders one convertible goods item in the mall list. The constructor takes the shared image
 * loader and wires the convert button to pass the adapter position to the
 * ConvertibleGoodsClickListener, if one is set. setData loads the cover or a placeholder and
 * compares required with current coins to set the button's text, colour and enabled state. It also
 * formats the remaining stock with a 999+ cap and shows the hot badge for recommended items.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;

import framework.WEApplication;
import framework.tools.click.DebouncedClickListener;

public class MallGoodsHolder extends BaseHolder<ConvertibleGoods> {

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.hot_image)
    ImageView hotImage;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.require_coin_tv)
    TextView requireCoinTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.convert_btn)
    TextView convertBtn;

    WEApplication application;
    ImageLoader imageLoader;

    public MallGoodsHolder(View itemView) {
        super(itemView);
        application = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = application.getAppComponent().imageLoader();

        convertBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, getPosition());
                }
            }
        });
    }

    @Override
    public void setData(ConvertibleGoods data, int position) {
        String image = data.getCover();

        if (!TextUtils.isEmpty(image)) {
            imageLoader.loadImage(imageView.getContext(), GlideImageConfig.builder()
                    .url(image)
                    .setCenterCrop(0x01)
                    .errorPic(R.mipmap.dingdanzhanweitu)
                    .imageView(imageView)
                    .build());
        } else {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.mipmap.dingdanzhanweitu));
        }

        goodsNameTv.setText(data.getName());
        requireCoinTv.setText(data.getRequiredCoin() + "\t云币");

        // All three button states use the same test, required <= current. For example, 300 needed
        // with 300 held enables the button, while 301 needed shows the coin_deficiency text in
        // grey and disables it.
        RxTextView.text(convertBtn).call(convertBtn.getResources().getString(data.getRequiredCoin() <= data.getCurrentCoin() ? R.string.immediately_change : R.string.coin_deficiency));
        RxTextView.color(convertBtn).call(convertBtn.getResources().getColor(data.getRequiredCoin() <= data.getCurrentCoin() ? R.color.base_color : R.color.gray_color));
        RxView.enabled(convertBtn).call(data.getRequiredCoin() <= data.getCurrentCoin());

        StringBuffer sb = new StringBuffer();
        sb.append("剩余" + "\t");

        // Over 999 shows 999+, e.g. 1500, and isLimit 0 with presetNum 0 also shows 999+. Anything
        // else prints the exact count, e.g. presetNum 0 with isLimit 1 shows 0.
        if (data.getPresetNum() > 999) {
            sb.append("999+");
        } else {
            if (data.getIsLimit() == 0 && data.getPresetNum() == 0) { // 不限制库存
                sb.append("999+");
            } else {
                sb.append(data.getPresetNum() + "");
            }
        }
        sb.append("件");
        contentTv.setText(sb.toString());
        endDateTv.setText(data.getEndDateStr() + "截止");

        // Only isRecommend == 1 shows the badge. Every other value hides it with GONE, so a reused
        // row is reset.
        boolean isHotGoods = data.getIsRecommend() == 1;
        hotImage.setVisibility(isHotGoods ? View.VISIBLE : View.GONE);
    }

    /**
     * Read at tap time, so it may be set after the holder is built; while it is null, taps are
     * ignored.
     */
    private ConvertibleGoodsClickListener clickListener;

    public void setClickListener(ConvertibleGoodsClickListener listener) {
        clickListener = listener;
    }

    public interface ConvertibleGoodsClickListener {

        void onItemClick(View view, int position);
    }
}
