/*
 * Binds UpdatePassWordActivity's six view fields from the given source view and clears them again
 * on unbind. Each lookup is a required one, so a missing id or wrong view type stops the binding
 * at construction. The single target reference guards against unbinding twice.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.ClearEditText;

public class UpdatePassWordActivity_ViewBinding implements Unbinder {
    private UpdatePassWordActivity target;

    @UiThread
    public UpdatePassWordActivity_ViewBinding(UpdatePassWordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view cannot be cast to the
        // given class; the quoted text names the field in that error.
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        // back stays a plain View, so no cast is needed and findRequiredView is enough.
        target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", ClearEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePassWordActivity target = this.target;
        // Throws on a second call because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views once the binding is
        // released.
        target.toolbarRight = null;
        target.back = null;
        target.toolbarTitle = null;
        target.etUserName = null;
        target.etCode = null;
        target.tvCommit = null;
    }
}
