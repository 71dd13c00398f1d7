/*
 * Envelope for the store's staff list. data is an ArrayList of Parcelable users, the form that
 * putParcelableArrayListExtra takes, while status and msg stay in Bean.
 */
package com.bramevio.ydgj.mvp.model.api.entity.statics;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.ArrayList;

/**
 * Reply to user/userList: {"status","msg","data":[{id,name}]}, the staff of the store for the
 * statistics user filter.
 */
@Keep
public class AllUserBean extends Bean {

    /**
     * Null when the reply carries no data key.
     */
    private ArrayList<User> data;

    public ArrayList<User> getData() {
        return data;
    }

    public void setData(ArrayList<User> data) {
        this.data = data;
    }

    /**
     * One staff member. Parcelable because the list travels to the statistics screens as the
     * "users" extra. The app adds an entry with id -1 ("全部") meaning all users.
     */
    @Keep
    public static class User implements Parcelable {

        private int id;
        private String name;

        /**
         * Lets code build an entry by hand, such as the -1 one.
         */
        public User() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is int then string, and the Parcel constructor reads them back in that
            // order.
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        /**
         * Reads id then name, mirroring writeToParcel; adding a field means adding it at the same
         * position in both methods.
         */
        protected User(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        /**
         * Android looks this field up by name when the "users" list is unpacked.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel source) {
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }
}
