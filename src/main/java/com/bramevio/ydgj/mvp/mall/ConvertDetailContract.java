package com.bramevio.ydgj.mvp.mall;

import com.jess.arms.c.c;
import com.jess.arms.c.d;

/**
 * Description    兑换订单详情契约类
 */
public interface ConvertDetailContract {
    interface View2 extends c{

    }

    interface Model extends d{
    }
}
