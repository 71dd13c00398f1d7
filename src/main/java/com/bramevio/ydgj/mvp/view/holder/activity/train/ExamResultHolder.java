/*
 * Shows one exam question's result in a list row. The row has a number built from the adapter
 * position, plus an icon and a background chosen from the item's isTrue code. getIconRes and
 * getBackgroundRes use the same mapping: 1 means correct, 0 means wrong, and any other value means
 * unknown. Because setData passes the same code to both, the icon and background always match.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.train;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;

public class ExamResultHolder extends BaseHolder<ExerciseItem> {

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.num_txt)
    TextView numTxt;
    @BindView(R.id.label_layout)
    LinearLayout labelLayout;

    public ExamResultHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ExerciseItem data, int position) {
        // Numbering starts at 1. For example, position 0 is turned into "1" and formatted into the
        // exercise_num string.
        String numString = numTxt.getResources().getString(R.string.exercise_num, "" + (position + 1));
        numTxt.setText(numString);
        int isTrue = data.getIsTrue();
        imageView.setImageDrawable(imageView.getResources().getDrawable(getIconRes(isTrue)));
        // setBackground exists from API 16 on. Older devices get the same drawable through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            labelLayout.setBackground(labelLayout.getResources().getDrawable(getBackgroundRes(isTrue)));
        } else {
            labelLayout.setBackgroundDrawable(labelLayout.getResources().getDrawable(getBackgroundRes(isTrue)));
        }
    }

    /**
     * Any code other than 0 or 1, such as -1 or 2, falls through to the unknown icon.
     */
    public int getIconRes(int code) {
        int resId;
        if (code == 1) {
            resId = R.mipmap.correct_small;
        } else if (code == 0) {
            resId = R.mipmap.error_small;
        } else {
            resId = R.mipmap.unknown_small;
        }
        return resId;
    }

    public int getBackgroundRes(int code) {
        int resId;
        if (code == 1) {
            resId = R.drawable.correct_drawable;
        } else if (code == 0) {
            resId = R.drawable.error_drawable;
        } else {
            resId = R.drawable.unknown_drawable;
        }
        return resId;
    }
}
