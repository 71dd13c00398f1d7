/*
 * Holds a single QR-code string taken from an API response, with a readable toString for logging.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class Code2d extends Bean{
    public String qrCode;

    @Override
    public String toString() {
        return "Code2d{" +
                "qrCode='" + qrCode + '\'' +
                '}';
    }
}
