/*
 * Fills TrainCollectionActivity's color and string fields from resources, using the view's
 * context, after the base binding has wired the shared list views. It adds no unbinding of its
 * own, so these fields stay set.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bramevio.ydgj.R;

import framework.base.BaseListActivity_ViewBinding;

public class TrainCollectionActivity_ViewBinding extends BaseListActivity_ViewBinding {
    @UiThread
    public TrainCollectionActivity_ViewBinding(TrainCollectionActivity activity, View view) {
        super(activity, view);

        Context context = view.getContext();
        Resources res = context.getResources();

        activity.lineColor = ContextCompat.getColor(context, R.color.line_color);
        activity.myCollectionTitle = res.getString(R.string.my_collection_title);
        activity.myExerciseTitle = res.getString(R.string.my_exercise_title);
        activity.searchHint = res.getString(R.string.search_examination_hint);
    }
}
