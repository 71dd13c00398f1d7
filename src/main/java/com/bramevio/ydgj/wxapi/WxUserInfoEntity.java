/*
 * Profile bean: it adds identity, nickname, sex and region fields to BaseWxEntity's error fields,
 * and @Keep keeps them through shrinking so JSON mapping by name still works.
 */
package com.bramevio.ydgj.wxapi;

import android.support.annotation.Keep;

/**
 * WeChat reply of sns/userinfo: the profile sent on to user/bindWeixin. The app also builds one
 * itself with errcode 40003 and a message to report a failed authorisation.
 */
@Keep
public class WxUserInfoEntity extends BaseWxEntity {

    /**
     * openid is per WeChat app; unionid is shared across one developer's apps.
     */
    private String openid;
    private String unionid;
    private String nickname;
    /**
     * 1 male, 2 female, 0 unknown.
     */
    private int sex;
    /**
     * Kept as the strings the reply gives; nothing here parses them.
     */
    private String province;
    private String city;
    private String country;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * An int, so a reply without the key also gives 0.
     */
    public int getSex() {
        return sex;
    }

    /**
     * Takes any int; there is no range check against the documented codes.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
