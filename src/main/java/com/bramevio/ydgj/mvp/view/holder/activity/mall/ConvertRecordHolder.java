/*
 * Renders one exchange order in the mall's record list and reports taps on its confirm button. The
 * constructor takes the shared image loader from the application component and wires the button to
 * forward the adapter position to the ConvertRecordClickListener, if one is set. setData fills in
 * time, order number, status and goods name. Only for status 2 does it show the delivery block,
 * whose tracking line has a tappable copy link, and the confirm button. It then loads the cover or
 * a placeholder and builds the coin price line.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertRecord;

import framework.AppComponent;
import framework.WEApplication;
import framework.tools.CommonUtils;
import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;

public class ConvertRecordHolder extends BaseHolder<ConvertRecord> {

    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.coin_tv)
    TextView coinTv;
    @BindView(R.id.send_way_tv)
    TextView sendWayTv;
    @BindView(R.id.tracking_number_tv)
    TextView trackingNumberTv;
    @BindView(R.id.underline)
    View underline;
    @BindView(R.id.container_view)
    View containerView;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Obtained once per holder in the constructor, which requires the application context to be a
     * WEApplication.
     */
    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public ConvertRecordHolder(View itemView) {
        super(itemView);
        appComponent = ((WEApplication) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();

        // The listener reads clickListener at tap time rather than when attached, so
        // setClickListener may run after construction; with no listener set, a tap does nothing.
        confirmBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, getPosition());
                }
            }
        });
    }

    private void copyToClipboard(Context context, String str) {
        CommonUtils.copyToClipboard(context, str);
        ToastUtils.showTextToast(context, context.getResources().getString(R.string.copy_order_success), Toast.LENGTH_SHORT);
    }

    @Override
    public void setData(final ConvertRecord data, int position) {

        orderTimeTv.setText(data.getExchangeTimeStr());
        orderNumTv.setText("兑换单号\t" + data.getExchangeNumber());
        statusTv.setText(data.getStatusStr());

        goodsNameTv.setText(data.getGoodsName());

        // Both branches set the visibility of the divider and the delivery container, so a
        // recycled row never keeps a block shown for an earlier record.
        if (data.getStatus() == 2) {

            // 发货途径
            String sendWayText = "发货途径：" + (FormatUtils.isBlank(data.getSendWay()) ? "未知" : data.getSendWay());
            // A blank send way shows a fallback word. The span from 0 to 5 covers the
            // five-character label including its full-width colon, so only that prefix turns grey
            // and the value keeps the default colour.
            SpannableString sendWaySpannableString = new SpannableString(sendWayText);
            sendWaySpannableString.setSpan(new ForegroundColorSpan(sendWayTv.getResources().getColor(R.color.gray_color)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sendWayTv.setText(sendWaySpannableString);

            // 物流单号
            String trackingNumberText = "物流单号：" + (FormatUtils.isBlank(data.getWaybillNumber()) ? "未知" : data.getWaybillNumber()) + "\t\t" + "复制";
            SpannableString trackingNumberSpannableString = new SpannableString(trackingNumberText);
            trackingNumberSpannableString.setSpan(new ForegroundColorSpan(trackingNumberTv.getResources().getColor(R.color.gray_color)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // The offsets come from searching the finished string, so they follow the waybill
            // length. For example, a 10-character number gives label 5 + 10 + two tabs = 17, so
            // the link spans 17 to 19. The colour and underline spans cover only those two
            // characters.
            int copyStartIndex = trackingNumberText.indexOf("复制");
            int copyEndIndex = copyStartIndex + 2;
            trackingNumberSpannableString.setSpan(new ForegroundColorSpan(trackingNumberTv.getResources().getColor(R.color.base_color)), copyStartIndex, copyEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            trackingNumberSpannableString.setSpan(new UnderlineSpan(), copyStartIndex, copyEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // The click handler re-checks the waybill number, so a blank one shows the
            // logistics_number_empty toast instead of copying the fallback text.
            trackingNumberSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (!FormatUtils.isBlank(data.getWaybillNumber())) {
                        copyToClipboard(view.getContext(), data.getWaybillNumber());
                    } else {
                        ToastUtils.showTextToast(view.getContext(), view.getResources().getString(R.string.logistics_number_empty), Toast.LENGTH_SHORT);
                    }
                }

                // Reapplies the base colour and underline after super, which would otherwise draw
                // the span with the text paint's link colour.
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setColor(trackingNumberTv.getResources().getColor(R.color.base_color));
                    ds.setUnderlineText(true);
                }
            }, copyStartIndex, copyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            trackingNumberTv.setText(trackingNumberSpannableString);
            // Without LinkMovementMethod the ClickableSpan receives no touch events, and the copy
            // link would not respond.
            trackingNumberTv.setMovementMethod(LinkMovementMethod.getInstance());

            underline.setVisibility(View.VISIBLE);
            containerView.setVisibility(View.VISIBLE);
        } else {
            underline.setVisibility(View.GONE);
            containerView.setVisibility(View.GONE);
        }

        // RxView.visibility's action shows the button when given true and hides it with GONE when
        // given false.
        RxView.visibility(confirmBtn).call(data.getStatus() == 2);

        // A blank cover skips the loader and sets the same placeholder drawable that the loader
        // shows on error.
        if (!FormatUtils.isBlank(data.getCover())) {
            imageLoader.loadImage(imageView.getContext(), GlideImageConfig.builder()
                    .url(data.getCover())
                    .setCenterCrop(0x01)
                    .errorPic(R.mipmap.dingdanzhanweitu)
                    .imageView(imageView)
                    .build());
        } else {
            imageView.setImageDrawable(imageView.getResources().getDrawable(R.mipmap.dingdanzhanweitu));
        }

        // The quantity is fixed at one. For example, a required coin of 300 gives "1×300\t云币", and
        // only the first two characters, "1×", get the black span.
        String text = "1×" + data.getRequiredCoin() + "\t云币";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(trackingNumberTv.getResources().getColor(R.color.text_black)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        coinTv.setText(spannableString);
    }

    /**
     * Read on each confirm tap; it stays null until setClickListener runs.
     */
    private ConvertRecordClickListener clickListener;

    public void setClickListener(ConvertRecordClickListener listener) {
        clickListener = listener;
    }

    /**
     * Receives the tapped confirm button and the holder's adapter position.
     */
    public interface ConvertRecordClickListener {
        void onItemClick(View view, int position);
    }
}
