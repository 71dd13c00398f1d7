/*
 * Declares the hook that fills a TicketPicZoomActivity's injected members.
 */
package com.bramevio.ydgj.di.salerecord;

import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketPicZoomActivity;

public interface TicketPicZoomInjector {
    void inject(TicketPicZoomActivity activity);
}
