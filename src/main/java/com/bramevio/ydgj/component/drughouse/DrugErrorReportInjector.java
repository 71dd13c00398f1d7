/*
 * Declares one method that injects the dependencies of a DrugErrorReportActivity.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportActivity;

/**
 * 报错订单 injector
 */
public interface DrugErrorReportInjector {
    void inject(DrugErrorReportActivity activity);
}
