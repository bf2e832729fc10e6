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
     * One row of tbl_visit_ex: startTime is the row id, endTime the photo id, visitTime the record
     * id, ownerId the visit id and valid the synchronized flag.
     */
    public static class VisitEx {
        private long startTime;
        private long endTime;
        private long visitTime;
        private long ownerId;
        private boolean valid;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(long visitTime) {
            this.visitTime = visitTime;
        }

        public long getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(long ownerId) {
            this.ownerId = ownerId;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }
}
