/*
 * Binds one HotDrugs.DataBean to a list row: a name prefixed by an icon span chosen from the
 * prescription and main flags, the function text, a price and an image loaded through the app's
 * ImageLoader. When mode is 1 the row also shows an add and subtract counter. The counter's value
 * lives only in tvDrugsCountUpdate's text. Each click rewrites that text and posts
 * "position:count" on the default EventBus with tag "houseAddDrugsCount" or "houseSubDrugsCount".
 * The constructor must run before setData, since setData uses app and imageLoader.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.HotDrugs;

import framework.WEApplication;
import framework.tools.utils.FormatUtils;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class DrugsHouseItemHolder extends BaseHolder<HotDrugs.DataBean> {

    @BindView(R.id.img_drugIcon)
    public ImageView imgDrugIcon;
    @BindView(R.id.tv_drugName)
    public TextView tvDrugName;
    @BindView(R.id.tv_drugFunction)
    public TextView tvDrugFunction;
    @BindView(R.id.tv_drugPrice)
    public TextView tvDrugPrice;
    @BindView(R.id.ll_drugsCount)
    public LinearLayout llDrugsCount;
    @BindView(R.id.img_drugCountSub)
    public ImageView imgDrugCountSub;
    @BindView(R.id.tv_drugsCountUpdate)
    public TextView tvDrugsCountUpdate;
    @BindView(R.id.img_drugCountAdd)
    public ImageView imgDrugCountAdd;
    public WEApplication app;
    public ImageLoader imageLoader;
    /**
     * A value of 1 shows the counter row; any other value hides it.
     */
    private int mode;

    public DrugsHouseItemHolder(View itemView, int mode) {
        super(itemView);
        this.mode = mode;
        // The application context is cast to WEApplication to reach the app component, and the
        // loader fetched here serves every later bind of this holder.
        app = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();


    }

    @Override
    public void setData(final HotDrugs.DataBean data, final int position) {
        if (mode != 1) {
            llDrugsCount.setVisibility(View.GONE);
        } else {
            llDrugsCount.setVisibility(View.VISIBLE);
            // 初始化时隐藏减号和数字
            tvDrugsCountUpdate.setVisibility(View.GONE);
            imgDrugCountSub.setVisibility(View.GONE);
            // In mode 1 every bind restarts the counter at "0" with the number and minus hidden,
            // so a reused row never keeps the count of an earlier drug.
            tvDrugsCountUpdate.setText("0");
        }
        // The two flags pick the span code: both 1 gives 3, main only gives 1, prescription only
        // gives 2, and neither clears the text; for any other flag value no branch runs and the
        // name is appended to whatever text the view already holds.
        if (data.getIsPrescription() == 1 && data.getIsMain() == 1) {
            tvDrugName.setText(FormatUtils.createDrugIconSpan(app, 3));
        } else if (data.getIsPrescription() == 0 && data.getIsMain() == 1) {
            tvDrugName.setText(FormatUtils.createDrugIconSpan(app, 1));
        } else if (data.getIsPrescription() == 1 && data.getIsMain() == 0) {
            tvDrugName.setText(FormatUtils.createDrugIconSpan(app, 2));
        } else if (data.getIsPrescription() == 0 && data.getIsMain() == 0) {
            tvDrugName.setText("");
        }
        // append keeps the icon span set above and adds the name after it.
        tvDrugName.append(data.getDrugName());
        tvDrugFunction.setText(data.getFunctionIndications());
        // The price is formatted to two decimals, so 12.5 shows as "￥12.50".
        tvDrugPrice.setText("￥" + FormatUtils.formatTwoDecimals(data.getPrice()));
        // A blank attachment string skips loading and shows R.mipmap.dingdanzhanweitu directly;
        // the same resource is the error image when a load fails.
        if (!FormatUtils.isBlank(data.getAttachFilesStr())) {
            imageLoader.loadImage(app, GlideImageConfig.builder()
                    .url(data.getAttachFilesStr())
                    .errorPic(R.mipmap.dingdanzhanweitu)
                    .imageView(imgDrugIcon)
                    .build());
        } else {
            imgDrugIcon.setImageResource(R.mipmap.dingdanzhanweitu);
        }

        RxView.clicks(imgDrugCountAdd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The first add reveals the number and minus button that were hidden at bind time.
                if (tvDrugsCountUpdate.getVisibility() == View.GONE) {
                    tvDrugsCountUpdate.setVisibility(View.VISIBLE);
                }
                if (imgDrugCountSub.getVisibility() == View.GONE) {
                    imgDrugCountSub.setVisibility(View.VISIBLE);
                }
                // Parses the displayed text, so it must hold a plain decimal integer; "2" becomes
                // "3".
                tvDrugsCountUpdate.setText(String.valueOf(Integer.parseInt(tvDrugsCountUpdate.getText().toString()) + 1));
                // position is the value captured at bind; at position 4 with a new count of 3 the
                // event is "4:3".
                EventBus.getDefault().post(position + ":" + tvDrugsCountUpdate.getText().toString(), "houseAddDrugsCount");
            }
        });
        RxView.clicks(imgDrugCountSub).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Subtracting stops at zero: "1" becomes "0", and "0" stays "0" but is still
                // posted, e.g. "4:0" with tag "houseSubDrugsCount".
                tvDrugsCountUpdate.setText(Integer.parseInt(tvDrugsCountUpdate.getText().toString()) == 0 ? "0" : String.valueOf(Integer.parseInt(tvDrugsCountUpdate.getText().toString()) - 1));
                EventBus.getDefault().post(position + ":" + tvDrugsCountUpdate.getText().toString(), "houseSubDrugsCount");
            }
        });

    }

}
