/*
 * Connects `QRCodeActivity` to its layout and resources. The constructor looks up five views by
 * id, wires the back view to `back(View)`, and reads the title string from the source view's
 * resources. `unbind` nulls the view fields and detaches the click listener, but leaves `titleStr`
 * alone because it holds no view. A second `unbind` throws.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;

    /**
     * Kept only so that `unbind` can remove its click listener.
     */
    private View backView;

    @UiThread
    public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.storeTextView = Utils.findRequiredViewAsType(source, R.id.store_text_view, "field 'storeTextView'", TextView.class);
        target.qrCodeView = Utils.findRequiredViewAsType(source, R.id.qr_code_view, "field 'qrCodeView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through to `back(View)`, which takes a view argument.
                target.back(p0);
            }
        });

        // The title is resolved from the context of the inflated layout, so it follows that
        // context's configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.titleStr = res.getString(R.string.mine_qr_code_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.imgHead = null;
        target.userName = null;
        target.storeTextView = null;
        target.qrCodeView = null;

        // Detaching the listener drops the listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
