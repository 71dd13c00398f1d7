/*
 * Interface through which an AboutActivity receives its injected members.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.AboutActivity;

public interface AboutComponent {
    void inject(AboutActivity activity);
}
