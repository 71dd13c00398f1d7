/*
 * ButterKnife binding for TicketPicZoomActivity: the constructor fills mBack, mToolbarTitle,
 * mPhotoView and mPbLoading from the given root and sends back taps to the activity's back method;
 * unbind nulls those fields and detaches the listener once, and throws on a second call.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import uk.co.senab.photoview.PhotoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class TicketPicZoomActivity_ViewBinding implements Unbinder {
    private TicketPicZoomActivity target;

    private View backView;

    @UiThread
    public TicketPicZoomActivity_ViewBinding(final TicketPicZoomActivity target, View source) {
        this.target = target;

        View view;
        // A missing R.id.back in the layout throws here, naming mBack and back.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops a second tap that comes in before it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // Fails if the view under R.id.photo_view is not a PhotoView.
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
        target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketPicZoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so any repeat call hits the exception above.
        this.target = null;

        target.mBack = null;
        target.mToolbarTitle = null;
        target.mPhotoView = null;
        target.mPbLoading = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
