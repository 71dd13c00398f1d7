// Plain stand-in for the Baidu AI OCR Android SDK (com.baidu.ocr.sdk): the access token that
// initAccessTokenWithAkSk answers with.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
