package com.bramevio.ydgj.mvp.exchange;

import com.jess.arms.c.c;
import com.jess.arms.c.d;

/**
 * Description    兑换积分状态契约类
 */
public interface ExchangeStatusContract {
    /**
     * Both interfaces here are empty and add nothing beyond what c and d declare.
     */
    interface View2 extends c{

    }

    interface Model extends d{
    }
}
