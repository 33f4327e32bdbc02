/*
 * Parcelable holder for a name, a string list and a timestamp. writeToParcel and the Parcel
 * constructor must keep the same field order, name then list then long, and CREATOR is what the
 * platform uses to rebuild instances. The two-argument constructor leaves timestamp at 0 until
 * setTimestamp is called.
 */
package com.belnorix.BusinessBelnoRix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

class PackInfo
implements Parcelable {
    public static final Parcelable.Creator<PackInfo> CREATOR = new PackInfoCreator();
    String name;
    List<String> items;
    long timestamp;

    protected PackInfo(Parcel parcel) {
        this.name = parcel.readString();
        this.items = parcel.createStringArrayList();
        this.timestamp = parcel.readLong();
    }

    PackInfo(String name, List<String> items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeStringList(this.items);
        parcel.writeLong(this.timestamp);
    }
}
