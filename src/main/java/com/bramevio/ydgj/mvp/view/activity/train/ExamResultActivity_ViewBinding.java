/*
 * Connects ExamResultActivity's annotated fields and back handler to views in its inflated layout,
 * and loads the title string from resources. The constructor looks up each required view by id and
 * fails if a view is missing or of the wrong type. unbind reverses this by clearing the view
 * fields and the click listener. It can succeed only once, because it nulls target.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
    private ExamResultActivity target;

    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    private View backView;

    @UiThread
    public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.correctTxt = Utils.findRequiredViewAsType(source, R.id.correct_txt, "field 'correctTxt'", TextView.class);
        target.errorTxt = Utils.findRequiredViewAsType(source, R.id.error_txt, "field 'errorTxt'", TextView.class);
        target.unknownTxt = Utils.findRequiredViewAsType(source, R.id.unknown_txt, "field 'unknownTxt'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // Butter Knife's DebouncingOnClickListener drops clicks that come too close together. This
        // applies on top of the activity's own ClickThrottle check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        // The title string is read from resources here, not looked up as a view, so unbind leaves
        // it in place.
        target.titleStr = res.getString(R.string.exam_result_title);

    }

    @Override
    @CallSuper
    public void unbind() {
        ExamResultActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.correctTxt = null;
        target.errorTxt = null;
        target.unknownTxt = null;
        target.recyclerView = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
