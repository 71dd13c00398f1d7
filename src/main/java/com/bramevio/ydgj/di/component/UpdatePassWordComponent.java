/*
 * Implemented by DaggerUpdatePassWordComponent, which forwards inject to its members injector.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.UpdatePassWordActivity;

public interface UpdatePassWordComponent
{
    void inject(UpdatePassWordActivity activity);
}
