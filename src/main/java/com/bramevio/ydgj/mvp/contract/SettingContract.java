package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.d;

/**
 * Contract with no methods for the settings screen.
 */
public interface SettingContract {
    interface View2 extends c {

    }

    interface Model extends d {

    }
}
