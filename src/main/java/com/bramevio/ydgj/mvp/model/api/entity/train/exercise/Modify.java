/*
 * Declares whether an element may currently be changed; options ask their node.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train.exercise;

import android.support.annotation.Keep;

@Keep
public interface Modify {
    boolean isModifiable();
}
