/*
 * Binds one search result, a SearchDrug.DataBean.ListDataBean, to a row. The row shows an
 * icon-prefixed name coloured by the main flag, the function text, a styled price and an image. In
 * mode 1 the counter starts from the drug's stored count. Add and subtract clicks change the
 * number in tvDrugsCountUpdate and post it on the default EventBus. The tag, and whether the drug
 * id is included, depend on the activity that was current when the holder was built:
 * DrugCategoryActivity gets "position:count" and SearchDrugsActivity gets "position:count:drugId".
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.app.Activity;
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
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.SearchDrug;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugCategoryActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.SearchDrugsActivity;

import framework.WEApplication;
import framework.tools.utils.FormatUtils;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 通用搜索结果列表项
 */

public class SearchDrugHolder extends BaseHolder<SearchDrug.DataBean.ListDataBean> {


    @BindView(R.id.img_drugIcon)
    ImageView imgDrugIcon;
    @BindView(R.id.img_drugCountAdd)
    ImageView imgDrugCountAdd;
    @BindView(R.id.tv_drugsCountUpdate)
    TextView tvDrugsCountUpdate;
    @BindView(R.id.img_drugCountSub)
    ImageView imgDrugCountSub;
    @BindView(R.id.ll_drugsCount)
    LinearLayout llDrugsCount;
    @BindView(R.id.tv_drugName)
    TextView tvDrugName;
    @BindView(R.id.tv_drugFunction)
    TextView tvDrugFunction;
    @BindView(R.id.tv_drugPrice)
    TextView tvDrugPrice;
    private WEApplication app;
    /**
     * Captured once in the constructor, not per bind, so event routing follows the activity that
     * was current when this row was created.
     */
    private Activity activity;
    private int mode;//1显示+-按钮

    private ImageLoader imageLoader;

    public SearchDrugHolder(View itemView, int mode) {
        super(itemView);
        this.mode = mode;
        app = (WEApplication) itemView.getContext().getApplicationContext();
        // If the current activity is neither DrugCategoryActivity nor SearchDrugsActivity, clicks
        // still change the shown count but post no event.
        activity = app.getAppComponent().appManager().getCurrentActivity();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    public void setData(final SearchDrug.DataBean.ListDataBean drug, final int position) {

        if (mode != 1) {
            llDrugsCount.setVisibility(View.GONE);
        } else {
            llDrugsCount.setVisibility(View.VISIBLE);
            // 初始化时隐藏减号和数字
            if (drug.getCount() == 0) {
                tvDrugsCountUpdate.setVisibility(View.GONE);
                imgDrugCountSub.setVisibility(View.GONE);
            } else {
                tvDrugsCountUpdate.setVisibility(View.VISIBLE);
                imgDrugCountSub.setVisibility(View.VISIBLE);
            }

            // Concatenating with "" turns the int count into the text that the click handlers
            // later parse.
            tvDrugsCountUpdate.setText(drug.getCount() + "");

        }

        // Main drugs use R.color.main_drug_color and all others R.color.text_black; the colour is
        // set on every bind, so a reused row never keeps the previous colour.
        tvDrugName.setTextColor(tvDrugName.getResources().getColor(drug.getIsMain() == 1 ? R.color.main_drug_color : R.color.text_black));
        // Both flags 1 gives span code 3, main only gives 1, prescription only gives 2, and
        // neither starts empty; any other flag value leaves the earlier text in place before the
        // name is appended.
        if (drug.getIsPrescription() == 1 && drug.getIsMain() == 1) {
            tvDrugName.setText(FormatUtils.createDrugIconSpan(app, 3));
        } else if (drug.getIsPrescription() == 0 && drug.getIsMain() == 1) {
            tvDrugName.setText(FormatUtils.createDrugIconSpan(app, 1));
        } else if (drug.getIsPrescription() == 1 && drug.getIsMain() == 0) {
            tvDrugName.setText(FormatUtils.createDrugIconSpan(app, 2));
        } else if (drug.getIsPrescription() == 0 && drug.getIsMain() == 0) {
            tvDrugName.setText("");
        }

        tvDrugName.append(drug.getDrugName());

        tvDrugFunction.setText(drug.getFunctionIndications());
        // The "￥"-prefixed two-decimal string is wrapped by createPriceSpannable before display.
        tvDrugPrice.setText(FormatUtils.createPriceSpannable("￥" + FormatUtils.formatTwoDecimals(drug.getPrice())));
        // A blank attachment shows R.mipmap.zhanweitu directly; that resource is also the error
        // image when a load fails.
        if (!FormatUtils.isBlank(drug.getAttachFilesStr())) {
            imageLoader.loadImage(app, GlideImageConfig.builder()
                    .url(drug.getAttachFilesStr())
                    .errorPic(R.mipmap.zhanweitu)
                    .imageView(imgDrugIcon)
                    .build());
        } else {
            imgDrugIcon.setImageResource(R.mipmap.zhanweitu);
        }

        RxView.clicks(imgDrugCountAdd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (tvDrugsCountUpdate.getVisibility() == View.GONE) {
                    tvDrugsCountUpdate.setVisibility(View.VISIBLE);
                }
                if (imgDrugCountSub.getVisibility() == View.GONE) {
                    imgDrugCountSub.setVisibility(View.VISIBLE);
                }
                // Requires the text to hold a decimal integer, as set at bind; "2" becomes "3".
                tvDrugsCountUpdate.setText(String.valueOf(Integer.parseInt(tvDrugsCountUpdate.getText().toString()) + 1));
                if (activity instanceof DrugCategoryActivity) {
                    // Position 4 with a new count of 3 posts "4:3" under "categoryAddDrugsCount".
                    EventBus.getDefault().post(position + ":" + tvDrugsCountUpdate.getText().toString(), "categoryAddDrugsCount");
                }
                if (activity instanceof SearchDrugsActivity) {
                    // The search screen also receives the drug id, for example "4:3:" followed by
                    // drug.getDrugId(), under "searchAddDrugsCount1".
                    EventBus.getDefault().post(position + ":" + tvDrugsCountUpdate.getText().toString() + ":" + drug.getDrugId(), "searchAddDrugsCount1");
                }
            }
        });

        RxView.clicks(imgDrugCountSub).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Stops at zero: "0" stays "0", but an event with that count is still posted.
                tvDrugsCountUpdate.setText(Integer.parseInt(tvDrugsCountUpdate.getText().toString()) == 0 ? "0" : String.valueOf(Integer.parseInt(tvDrugsCountUpdate.getText().toString()) - 1));
                if (activity instanceof DrugCategoryActivity) {
                    EventBus.getDefault().post(position + ":" + tvDrugsCountUpdate.getText().toString(), "categorySubDrugsCount");
                }
                if (activity instanceof SearchDrugsActivity) {
                    // Uses the same format as the add event, under "searchSubDrugsCount1"; at
                    // position 4 with count 1 the click posts "4:0:" plus the id.
                    EventBus.getDefault().post(position + ":" + tvDrugsCountUpdate.getText().toString() + ":" + drug.getDrugId(), "searchSubDrugsCount1");
                }
            }
        });
    }

}
