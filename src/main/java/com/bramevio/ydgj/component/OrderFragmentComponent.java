/*
 * Implemented by DaggerOrderFragmentComponent, whose inject sets an OrderFragment's presenter.
 */
package com.bramevio.ydgj.component;

import com.bramevio.ydgj.mvp.view.fragment.OrderFragment;

public interface OrderFragmentComponent {

    void inject(OrderFragment fragment);
}
