/*
 * Token reply bean: errcode and errmsg come from BaseWxEntity, and @Keep keeps these members
 * through code shrinking so reflection-based JSON mapping can still find them by name.
 */
package com.bramevio.ydgj.wxapi;

import android.support.annotation.Keep;

/**
 * WeChat OAuth reply of sns/oauth2/access_token. Field names are WeChat's keys. A blank unionid
 * means the app authorisation was not granted.
 */
@Keep
public class AccessTokenEntity extends BaseWxEntity {

    /**
     * Snake case to match the reply key, hence the getAccess_token accessor name.
     */
    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
