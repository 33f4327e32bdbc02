/*
 * Creator behind PackInfo.CREATOR: it rebuilds a PackInfo from a parcel and allocates typed arrays
 * of the requested size.
 */
package com.belnorix.BusinessBelnoRix;

import android.os.Parcel;
import android.os.Parcelable;

final class PackInfoCreator implements Parcelable.Creator<PackInfo> {
    PackInfoCreator() {
    }

    @Override
    public PackInfo createFromParcel(Parcel parcel) {
        return new PackInfo(parcel);
    }

    @Override
    public PackInfo[] newArray(int size) {
        return new PackInfo[size];
    }
}
