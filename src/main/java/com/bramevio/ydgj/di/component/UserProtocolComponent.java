/*
 * Implemented by DaggerUserProtocolComponent, whose inject delegates to its members injector.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.UserProtocolActivity;

public interface UserProtocolComponent
{
    void inject(UserProtocolActivity activity);
}
