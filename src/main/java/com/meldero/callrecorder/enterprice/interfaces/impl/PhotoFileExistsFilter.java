package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IPhotoInVisitHelper.PhotoInVisit;
import com.meldero.callrecorder.format.Predicate;

import java.io.File;

/**
 * Passes a PhotoInVisit only if a file exists at its path at the moment test is called.
 */
class PhotoFileExistsFilter implements Predicate {
    final PhotoInVisitHelper helper;
    PhotoFileExistsFilter(PhotoInVisitHelper helper) {
        this.helper = helper;
    }
    /**
     * Any object that is not a PhotoInVisit throws ClassCastException here instead of being
     * rejected.
     */
    @Override
    public boolean test(Object object) {
        return isFileExisting((PhotoInVisit)object);
    }

    /**
     * A null path makes the File constructor throw NullPointerException instead of returning
     * false.
     */
    public boolean isFileExisting(PhotoInVisit object) {
        return new File(object.getPath()).exists();
    }

}
