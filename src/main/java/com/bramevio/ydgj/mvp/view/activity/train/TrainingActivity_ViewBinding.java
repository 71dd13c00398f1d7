/*
 * Connects TrainingActivity's right_btn and back views to its rightBtn and back handlers through
 * debouncing click listeners, on top of the base exercise bindings. unbind undoes these links in
 * the reverse role.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.base.BaseExerciseActivity_ViewBinding;

public class TrainingActivity_ViewBinding extends BaseExerciseActivity_ViewBinding {
    @UiThread
    public TrainingActivity_ViewBinding(final TrainingActivity target, View source) {
        super(target, source);
        // This target field is separate from the superclass's, so unbind can check and clear it.
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.right_btn, "method 'rightBtn'");
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rightBtn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
    }

    @Override
    public void unbind() {
        TrainingActivity target = this.target;
        // A second unbind throws. The own listeners and fields are cleared before the base
        // bindings are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }

    private TrainingActivity target;
    private View rightBtnView;
    private View backView;
}
