/*
 * Holds the numeric id shared by list entities and its Parcel form: one int, written by
 * writeToParcel and read back by the protected Parcel constructor.
 */
package com.bramevio.ydgj.mvp.model.api.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * Common superclass of list entities that carry a numeric "id". Parcelable subclasses write and
 * read the id first through super.writeToParcel and super(in).
 */
@Keep
public class BaseBean implements Parcelable {

    private int id;

    public BaseBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor below.
        dest.writeInt(this.id);
    }

    /**
     * Consumes exactly the one int that writeToParcel wrote, so any field added here must be
     * written and read at the same position in both methods.
     */
    protected BaseBean(Parcel in) {
        this.id = in.readInt();
    }
}
