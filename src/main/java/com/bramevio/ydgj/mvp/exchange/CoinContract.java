package com.bramevio.ydgj.mvp.exchange;

import com.jess.arms.c.c;
import com.jess.arms.c.d;

/**
 * Both nested interfaces declare nothing of their own, so this contract adds no methods beyond c
 * and d.
 */
public interface CoinContract {
    interface View2 extends c {

    }

    interface Model extends d {

    }
}
