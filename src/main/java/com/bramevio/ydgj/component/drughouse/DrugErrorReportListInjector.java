/*
 * Declares a single inject method that fills a DrugErrorReportListActivity's dependencies.
 */
package com.bramevio.ydgj.component.drughouse;

import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportListActivity;

/**
 * 报错订单列表injector
 */
public interface DrugErrorReportListInjector {
    void inject(DrugErrorReportListActivity activity);
}
