/*
 * Declares counts and sync marking for visit attachment links, plus the row object for one link.
 * The type argument chooses recordings or photos in every method, so a caller must pass the same
 * type to getUnUploadedCount and markSynchronized. Marking a link synchronized removes it from the
 * not-yet-synchronized count.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Links of visits to their attachments. type 0 counts recordings, type 1 photos.
 */
public interface IVisitExHelper extends IEntityHelper {

    int getCount(int type);

    /** Attachments of the type not yet synchronized to their visit. */
    int getUnUploadedCount(int type);

    /** Marks the link of the attachment of the type (its record or photo id) synchronized. */
    int markSynchronized(int type, long attachmentId);

    /**
     * One row of tbl_visit_ex: the link of a visit to one photo or one recording; synced is the
     * synchronized flag.
     */
    public static class VisitEx {
        private long rowId;
        /**
         * Only the id matching the attachment is meaningful. markSynchronized picks it by type: 0
         * uses recordId, 1 uses photoId.
         */
        private long photoId;
        private long recordId;
        private long visitId;
        /**
         * false means the link still counts in getUnUploadedCount for its type.
         */
        private boolean synced;

        public long getRowId() {
            return rowId;
        }

        public void setRowId(long rowId) {
            this.rowId = rowId;
        }

        public long getPhotoId() {
            return photoId;
        }

        public void setPhotoId(long photoId) {
            this.photoId = photoId;
        }

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public long getVisitId() {
            return visitId;
        }

        public void setVisitId(long visitId) {
            this.visitId = visitId;
        }

        public boolean isSynced() {
            return synced;
        }

        public void setSynced(boolean synced) {
            this.synced = synced;
        }
    }
}
