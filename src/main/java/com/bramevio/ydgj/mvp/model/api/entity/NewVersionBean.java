/*
 * Plain data holder for one version entry, filled field by field from the JSON keys versionCode,
 * info and apkUrl; it does no checking, so a missing versionCode reads as 0.
 */
package com.bramevio.ydgj.mvp.model.api.entity;

import android.support.annotation.Keep;

/**
 * One entry of the version list (a bare JSON array): the newest build's version code, its change
 * log and the APK download address.
 */
@Keep
public class NewVersionBean {

    private int versionCode;
    private String info;
    private String apkUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }
}
