/*
 * Declares the one injection entry point that fills a HomeFragment's dependencies.
 */
package com.bramevio.ydgj.component;

import com.bramevio.ydgj.mvp.view.fragment.HomeFragment;

public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
