/*
 * Declares the inject method that supplies a MineFragment's dependencies.
 */
package com.bramevio.ydgj.component;

import com.bramevio.ydgj.mvp.view.fragment.MineFragment;

public interface MineFragmentComponent {

    void inject(MineFragment fragment);
}
