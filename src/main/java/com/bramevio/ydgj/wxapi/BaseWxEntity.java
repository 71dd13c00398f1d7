/*
 * Superclass of AccessTokenEntity and WxUserInfoEntity, which inherit these two error fields.
 */
package com.bramevio.ydgj.wxapi;

import android.support.annotation.Keep;

/**
 * Error fields shared by WeChat's own JSON replies. errcode is absent (0) on success; the app
 * treats 40003 as failure.
 */
@Keep
public class BaseWxEntity {

    /**
     * A primitive int, so a missing key and an explicit 0 read the same.
     */
    private int errcode;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
