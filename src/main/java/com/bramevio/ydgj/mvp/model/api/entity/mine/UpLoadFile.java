/*
 * Holds a file path and name in public fields and prints both in toString; a null field prints as
 * 'null' inside the quotes.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class UpLoadFile extends Bean {

    public String filePath;
    public String fileName;

    @Override
    public String toString() {
        return "UpLoadFile{" +
                "filePath='" + filePath + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
