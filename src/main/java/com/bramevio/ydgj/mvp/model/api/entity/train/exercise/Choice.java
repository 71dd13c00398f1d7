/*
 * Declares whether a question element allows only one selected option.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train.exercise;

import android.support.annotation.Keep;

@Keep
public interface Choice {
    boolean isSingle();
}
