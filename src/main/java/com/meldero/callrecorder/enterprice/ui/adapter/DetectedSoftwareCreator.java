/*
 * Rebuilds detected-software items from a Parcel for Android's Parcelable machinery.
 * createFromParcel reads an icon Bitmap, then the name, then the package name, so the writing side
 * must put them in that same order. newArray only allocates an array of the requested size with
 * null slots.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

final class DetectedSoftwareCreator implements Parcelable.Creator<DetectedSoftwareAdapter.ItemDetectedSoftware> {
    public DetectedSoftwareAdapter.ItemDetectedSoftware createItem(Parcel in) {
        DetectedSoftwareAdapter.ItemDetectedSoftware item = new DetectedSoftwareAdapter.ItemDetectedSoftware();
        item.icon = Bitmap.CREATOR.createFromParcel(in);
        item.name = in.readString();
        item.packageName = in.readString();
        return item;
    }

    public DetectedSoftwareAdapter.ItemDetectedSoftware[] newItemArray(int size) {
        return new DetectedSoftwareAdapter.ItemDetectedSoftware[size];
    }

    @Override
    public DetectedSoftwareAdapter.ItemDetectedSoftware createFromParcel(Parcel in) {
        return createItem(in);
    }

    @Override
    public DetectedSoftwareAdapter.ItemDetectedSoftware[] newArray(int size) {
        return newItemArray(size);
    }

}
