/*
 * Declares the hook that fills a TicketExampleActivity's injected members.
 */
package com.bramevio.ydgj.di.salerecord;

import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketExampleActivity;

public interface TicketExampleInjector {
    void inject(TicketExampleActivity activity);
}
