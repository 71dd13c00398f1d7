/*
 * Implemented by DaggerStaticsFragmentComponent, which injects a StaticsFragment's presenter.
 */
package com.bramevio.ydgj.component;

import com.bramevio.ydgj.mvp.view.fragment.StaticsFragment;

public interface StaticsFragmentComponent {

    void inject(StaticsFragment fragment);
}
