/*
 * Declares one method that injects the dependencies of a DrugBasketActivity.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugBasketActivity;

/**
 * 药品篮Injector
 */
public interface DrugBasketInjector {
    void inject(DrugBasketActivity activity);
}
