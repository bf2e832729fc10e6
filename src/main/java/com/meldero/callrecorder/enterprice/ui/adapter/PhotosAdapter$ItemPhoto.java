package com.meldero.callrecorder.enterprice.ui.adapter;

import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper$Photo;

/**
 * Wraps one photo; the photo's deleted flag doubles as the adapter's selection state.
 */
public class PhotosAdapter$ItemPhoto {
    IPhotoHelper$Photo photo;
    public PhotosAdapter$ItemPhoto(IPhotoHelper$Photo photo) {
        this.photo = photo;
    }

    public IPhotoHelper$Photo getPhoto() {
        return photo;
    }
}
