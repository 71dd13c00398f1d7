/*
 * Fills a training list row from a TrainItem. It shows the title, the cover image, an end-time
 * line, the type label, and either an answered badge with earned cloud coins or an integral reward
 * whose number is coloured. The constructor takes the image loader from the application component
 * once, and setData runs on every bind. In that method the status checks come first, then
 * visibility is set, then the texts.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;

import framework.AppComponent;
import framework.WEApplication;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.NumberFormatter;

public class TrainHolder extends BaseHolder<TrainItem> {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.train_name_view)
    TextView trainNameView;
    @BindView(R.id.label_view)
    TextView labelView;
    @BindView(R.id.end_time_view)
    TextView endTimeView;
    @BindView(R.id.add_integration_view)
    TextView addIntegrationView;
    @BindView(R.id.integration_view)
    TextView integrationView;
    @BindView(R.id.status_image_view)
    ImageView statusImageView;
    @BindArray(R.array.train_category)
    String[] trainCategory;

    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public TrainHolder(View itemView) {
        super(itemView);
        // Throws ClassCastException unless the application context is a WEApplication.
        appComponent = ((WEApplication) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(TrainItem trainItem, int position) {
        trainNameView.setText(trainItem.getTitle());
        // With a blank cover URL no load starts and the image view is left as it is; errorPic and
        // placeholder both show the default picture while loading or after a failed load.
        if (!FormatUtils.isBlank(trainItem.getCoverIco())) {
            imageLoader.loadImage(imageView.getContext(), GlideImageConfig
                    .builder()
                    .url(trainItem.getCoverIco())
                    .errorPic(R.mipmap.default_train_pic)
                    .placeholder(R.mipmap.default_train_pic)
                    .imageView(imageView)
                    .build());
        }

        int isEndOk = trainItem.getIsEnd();
        // Checks run in this order: status 3 wins; otherwise a nonzero isEnd shows past due unless
        // isAnswered is 1; otherwise the end date is formatted. Example: status 2, isEnd 1,
        // isAnswered 1 falls through to the end date.
        if (trainItem.getStatus() == 3) {
            endTimeView.setText(endTimeView.getResources().getString(R.string.train_end));
        } else if (isEndOk != 0 && trainItem.getIsAnswered() != 1) {
            endTimeView.setText(endTimeView.getResources().getString(R.string.train_past_due));
        } else {
            endTimeView.setText(endTimeView.getResources().getString(R.string.abort_time_format, trainItem.getEndDateStr()));
        }

        labelView.setText(trainItem.getTypeName());
        // Only isAnswered == 1 counts as answered. RxView.visibility hides with GONE, so answered
        // rows show the badge and coin gain, and unanswered rows show only the integral view.
        boolean isAnswered = trainItem.getIsAnswered() == 1;
        com.jakewharton.rxbinding.view.RxView.visibility(statusImageView).call(isAnswered);
        com.jakewharton.rxbinding.view.RxView.visibility(integrationView).call(!isAnswered);
        com.jakewharton.rxbinding.view.RxView.visibility(addIntegrationView).call(isAnswered);

        // Set on every bind, even when the view is hidden.
        addIntegrationView.setText("+" + NumberFormatter.formatInt(trainItem.getCloudCoin()) + "云币");

        // Prefixing with an empty string turns the formatted value into a String, so its length
        // can bound the span below.
        String integral = "" + NumberFormatter.formatInt(trainItem.getIntegral());

        String integrationViewText = integrationView.getResources().getString(R.string.coin_right_format, integral);
        SpannableString spannableString = new SpannableString(integrationViewText);
        ForegroundColorSpan span = new ForegroundColorSpan(integrationView.getResources().getColor(R.color.base_color));
        // Colours the first integral.length() characters of the formatted text; for integral "120"
        // that is characters 0 to 2. EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take
        // the colour.
        spannableString.setSpan(span, 0, integral.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        integrationView.setText(spannableString);
    }
}
