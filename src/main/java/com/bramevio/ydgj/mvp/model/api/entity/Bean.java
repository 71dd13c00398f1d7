/*
 * Base response envelope with a status code and message, extended by the data-carrying responses
 * and written to or rebuilt from an Android Parcel.
 */
package com.bramevio.ydgj.mvp.model.api.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class Bean implements Parcelable {
    public String status; //请求状态  000000成功，其他错误
    public String msg;

    @Override public String toString() {
        return "Bean{" + "status='" + status + '\'' + ", msg='" + msg + '\'' + '}';
    }

    public boolean isSuccess() {
        // A null status also counts as success; any other code fails.
        return this.status == null || this.status.equals("000000");
    }

    public Bean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
    }

    /**
     * Must read status then msg, the order writeToParcel writes them, or the two values land in
     * each other's fields.
     */
    protected Bean(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<Bean> CREATOR = new Parcelable.Creator<Bean>() {
        @Override
        public Bean createFromParcel(Parcel source) {
            return new Bean(source);
        }

        @Override
        public Bean[] newArray(int size) {
            return new Bean[size];
        }
    };
}
