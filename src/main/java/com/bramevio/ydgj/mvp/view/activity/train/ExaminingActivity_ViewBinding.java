/*
 * Extends the base exercise binding to wire the right button to rightBtn and to load the
 * back-to-results label. The superclass constructor binds the shared views first. unbind detaches
 * this class's listener, then delegates to the superclass, and throws if it is called twice.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.base.BaseExerciseActivity_ViewBinding;

public class ExaminingActivity_ViewBinding extends BaseExerciseActivity_ViewBinding {
    private ExaminingActivity target;

    private View rightBtnView;

    @UiThread
    public ExaminingActivity_ViewBinding(final ExaminingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Fails when the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.right_btn, "method 'rightBtn'");
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rightBtn(v);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        // The label is stored as a string field and is not cleared by unbind.
        target.backExamResultStr = res.getString(R.string.back_exam_result);
    }

    @Override
    public void unbind() {
        ExaminingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        rightBtnView.setOnClickListener(null);
        rightBtnView = null;

        // The base fields are cleared after this class's own listener.
        super.unbind();
    }
}
