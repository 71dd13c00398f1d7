/*
 * Declares the single inject method that supplies a FindFragment's dependencies.
 */
package com.bramevio.ydgj.component;

import com.bramevio.ydgj.mvp.view.fragment.FindFragment;

public interface FindFragmentComponent {

    void inject(FindFragment fragment);
}
