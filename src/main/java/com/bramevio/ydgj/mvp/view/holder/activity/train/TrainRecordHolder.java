/*
 * Fills a list row for one training attempt with its title, a cover picture, a category label, the
 * answer time and the coins earned. The cover comes from the shared image loader when a URL is
 * present. The label is picked from the train_category array by the item's type. The coins appear
 * as a plus sign and the formatted count, placed into the coin_right_format string.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;

import framework.AppComponent;
import framework.WEApplication;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.NumberFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrainRecordHolder extends BaseHolder<TrainRecord> {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.train_name_view)
    TextView trainNameView;
    @BindView(R.id.label_view)
    TextView labelView;
    @BindView(R.id.train_time)
    TextView trainTime;
    @BindView(R.id.coin_tv)
    TextView coinTv;
    @BindArray(R.array.train_category)
    String[] trainCategory;
    /**
     * The pattern has no year and uses the default locale and time zone. Two answers exactly a
     * year apart therefore print the same text.
     */
    private DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public TrainRecordHolder(View itemView) {
        super(itemView);
        appComponent = ((WEApplication) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(TrainRecord data, int position) {
        trainNameView.setText(data.getTrainingTitle());
        // With a blank cover URL any pending load is cleared and the default picture is shown, so a
        // recycled row does not keep its earlier image.
        if (!FormatUtils.isBlank(data.getCoverIco())) {
            imageLoader.loadImage(imageView.getContext(), GlideImageConfig.builder()
                    .url(data.getCoverIco())
                    .errorPic(R.mipmap.default_train_pic)
                    .placeholder(R.mipmap.default_train_pic)
                    .imageView(imageView)
                    .build());
        } else {
            imageLoader.clear(imageView.getContext(), GlideImageConfig.builder().imageView(imageView).build());
            imageView.setImageResource(R.mipmap.default_train_pic);
        }
        int type = data.getType();
        // Type 0, or any type outside the array, leaves the label as it was. On a recycled row
        // that is the previous item's text.
        if (type > 0 && type < trainCategory.length) {
            labelView.setText(trainCategory[type]);
        }
        // The answer date is passed to the Date constructor, so it is read as milliseconds since
        // the epoch.
        trainTime.setText(dateFormat.format(new Date(data.getAnswerDate())));
        // The plus sign is always added, even when the coin count is zero or negative.
        String coinString = "+" + NumberFormatter.formatInt(data.getCloudCoin());
        String res = coinTv.getResources().getString(R.string.coin_right_format, coinString);
        coinTv.setText(res);
    }
}
