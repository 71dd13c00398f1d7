package com.bramevio.ydgj.mvp.exchange;

import com.jess.arms.c.c;
import com.jess.arms.c.d;

/**
 * Description    兑换记录契约类
 */
public interface ExchangeLogContract {
    /**
     * Both interfaces here are empty and add nothing beyond what c and d declare.
     */
    interface View2 extends c{

    }

    interface Model extends d{
    }
}
