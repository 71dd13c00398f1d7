/*
 * Receives an existing GoodsDetailActivity and sets its injected dependencies, returning nothing.
 */
package com.bramevio.ydgj.di.mall;

import com.bramevio.ydgj.mvp.view.activity.mall.GoodsDetailActivity;

/**
 * Injection entry point that fills the fields of a GoodsDetailActivity.
 */
public interface GoodsDetailInjector {
    void inject(GoodsDetailActivity activity);
}
