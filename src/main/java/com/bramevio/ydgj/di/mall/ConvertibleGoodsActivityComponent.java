/*
 * Declares one inject method that takes a ConvertibleGoodsActivity.
 */
package com.bramevio.ydgj.di.mall;

import com.bramevio.ydgj.mvp.view.activity.mall.ConvertibleGoodsActivity;

public interface ConvertibleGoodsActivityComponent {
    void inject(ConvertibleGoodsActivity activity);
}
