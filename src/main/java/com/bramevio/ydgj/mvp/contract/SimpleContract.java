package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.d;

/**
 * Placeholder contract whose view and model add no methods.
 */
public interface SimpleContract {

    interface View2 extends c {

    }

    interface Model extends d {

    }
}
