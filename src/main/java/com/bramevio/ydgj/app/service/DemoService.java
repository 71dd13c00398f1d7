/*
 * Service built on BaseService whose init step does nothing.
 */
package com.bramevio.ydgj.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {

    }
}
