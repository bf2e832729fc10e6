/*
 * Declares reads of photos joined with their visits. PhotoInVisit adds the visit's key and id and
 * the uploaded file name to a Photo. It also gives inherited accessors the other names that its
 * callers use.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Photos with the visit they are linked to (view v_photo_visit).
 */
public interface IPhotoInVisitHelper extends IEntityHelper {

    /**
     * A photo row plus visitKey (the visit's uniq_key), visitId and fileName
     * (the uploaded file name). signature is the photo tag the server gets.
     */
    public static class PhotoInVisit extends IPhotoHelper.Photo {
        private String visitKey;
        /**
         * Visit row id, kept next to the visit's uniq_key.
         */
        private long visitId;
        private String fileName;

        /** upload_state, which the photo row calls its status. */
        public void setUploadState(int uploadState) {
            // Writes the inherited status, so upload_state and getStatus share one value:
            // setUploadState(2) makes getStatus return 2.
            setStatus(uploadState);
        }

        public String getVisitKey() {
            return visitKey;
        }

        public void setVisitKey(String visitKey) {
            this.visitKey = visitKey;
        }

        public long getVisitId() {
            return visitId;
        }

        public void setVisitId(long visitId) {
            this.visitId = visitId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        // The names BindPhotoRequest uses: the tag is the server's file id.
        public String getPhotoTag() { return getFid(); }
        /**
         * The create time is the photo's date field.
         */
        public long getCreateTime() { return getDate(); }
    }
}
