/*
 * Adds one public String field, data, to Bean.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class NoticeCount extends Bean {

    public String data;
}
