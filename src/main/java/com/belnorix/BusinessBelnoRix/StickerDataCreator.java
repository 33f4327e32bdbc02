/*
 * Parcelable creator for StickerPack: it rebuilds a pack with the Parcel constructor and allocates
 * typed arrays of the requested size for the platform.
 */
package com.belnorix.BusinessBelnoRix;

import android.os.Parcel;
import android.os.Parcelable;

final class StickerDataCreator implements Parcelable.Creator<StickerPack> {
    StickerDataCreator() {
    }

    @Override
    public StickerPack createFromParcel(Parcel parcel) {
        return new StickerPack(parcel);
    }

    @Override
    public StickerPack[] newArray(int size) {
        return new StickerPack[size];
    }
}
