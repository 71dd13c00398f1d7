/*
 * Fills a list row for one collected training item with its title, a cover picture and a category
 * label. The picture comes from the shared image loader when the item has an attachment URL. The
 * label text is taken from the train_category string array, indexed by the item's type. The status
 * icon, both integration texts and the end time view are hidden on every bind, so these rows show
 * only title, picture and label.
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
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;

import framework.AppComponent;
import framework.WEApplication;
import framework.tools.utils.FormatUtils;

public class MineCollectionHolder extends BaseHolder<TrainCollection> {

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
    /**
     * A resource array rather than a view; setData indexes it by the item's type.
     */
    @BindArray(R.array.train_category)
    String[] trainCategory;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public MineCollectionHolder(View itemView) {
        super(itemView);
        appComponent = ((WEApplication) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(TrainCollection data, int position) {
        trainNameView.setText(data.getTitle());
        // With a blank URL any pending load is cleared and the default picture is shown, so a
        // recycled row does not keep its previous image.
        if (!FormatUtils.isBlank(data.getAttachFilesStr())) {
            imageLoader.loadImage(imageView.getContext(), GlideImageConfig.builder()
                    .url(data.getAttachFilesStr())
                    .errorPic(R.mipmap.default_train_pic)
                    .placeholder(R.mipmap.default_train_pic)
                    .imageView(imageView)
                    .build());
        } else {
            imageLoader.clear(imageView.getContext(), GlideImageConfig.builder().imageView(imageView).build());
            imageView.setImageResource(R.mipmap.default_train_pic);
        }
        int type = data.getType();
        // Type 0, negative types and types at or past the array length leave the label untouched.
        // For example, a type of 7 against a five-entry array does nothing, so a recycled row
        // keeps the previous item's label.
        if (type > 0 && type < trainCategory.length) {
            labelView.setText(trainCategory[type]);
        }
        // RxBinding's visibility action called with false sets the view to GONE, so the hidden
        // views take no space in the row.
        com.jakewharton.rxbinding.view.RxView.visibility(statusImageView).call(false);
        com.jakewharton.rxbinding.view.RxView.visibility(integrationView).call(false);
        com.jakewharton.rxbinding.view.RxView.visibility(addIntegrationView).call(false);
        com.jakewharton.rxbinding.view.RxView.visibility(endTimeView).call(false);
    }
}
