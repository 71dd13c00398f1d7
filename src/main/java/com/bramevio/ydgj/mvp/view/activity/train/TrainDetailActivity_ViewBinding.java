/*
 * Wires TrainDetailActivity's view and string fields to its layout, hooks three clicks to its
 * handlers, and later undoes the view part in unbind. Each view is found by id on the source view
 * and, where typed, cast. The description strings name the field or method in the error raised
 * when a required view is missing or has the wrong type. The answer, right and back views are kept
 * here so unbind can remove their listeners, and unbind may run only once.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.webview.VideoEnabledWebView;

public class TrainDetailActivity_ViewBinding implements Unbinder {
    private TrainDetailActivity target;

    /**
     * Held only so unbind can clear their click listeners; the back view has no field on the
     * activity.
     */
    private View answerView;
    private View rightView;
    private View backView;

    @UiThread
    public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
        this.target = target;

        View view;
        target.trainDetailView = Utils.findRequiredViewAsType(source, R.id.train_detail_view, "field 'trainDetailView'", VideoEnabledWebView.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.answer_btn, "field 'answerBtn' and method 'answer'");
        target.answerBtn = Utils.castView(view, R.id.answer_btn, "field 'answerBtn'", Button.class);
        answerView = view;
        // The debouncing listener filters repeated clicks before answer runs, in addition to the
        // activity's own ClickThrottle check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.answer(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'collectTrain'");
        target.rightBtn = view;
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectTrain(p0);
            }
        });
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        target.contentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.collectImageView = Utils.findRequiredViewAsType(source, R.id.collect_image_view, "field 'collectImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        (backView = view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        // String fields are read from resources once here and are left in place by unbind.
        target.answerBtnTxt1 = res.getString(R.string.answer_btn_txt1);
        target.answerBtnTxt2 = res.getString(R.string.answer_btn_txt2);
        target.examineBtnTxt1 = res.getString(R.string.examine_btn_txt1);
        target.examineBtnTxt2 = res.getString(R.string.examine_btn_txt2);
        target.lookExerciseTxt = res.getString(R.string.look_exercise_txt);
        target.examineDetailTitle = res.getString(R.string.examine_detail_title);
        target.trainDetailTitle = res.getString(R.string.train_detail_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainDetailActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.trainDetailView = null;
        target.videoLayout = null;
        target.answerBtn = null;
        target.toolbarTitle = null;
        target.rightBtn = null;
        target.tvNone = null;
        target.layoutNone = null;
        target.contentLayout = null;
        target.collectImageView = null;
        // Listeners are removed so these views no longer reach the activity after unbinding.
        answerView.setOnClickListener(null);
        answerView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
