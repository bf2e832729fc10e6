package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Photos with the visit they are linked to (view v_photo_visit).
 */
public interface IPhotoInVisitHelper extends IEntityHelper {

    /**
     * A photo row plus visitName (the visit's uniq_key), visitTime (the visit id) and visitUrl
     * (the uploaded file name). signature is the photo tag the server gets.
     */
    public static class PhotoInVisit extends IPhotoHelper.Photo {
        private String visitName;
        private long visitTime;
        private String visitUrl;

        /** upload_state, which the photo row calls its status. */
        public void setUploadState(int uploadState) {
            setStatus(uploadState);
        }

        public String getVisitName() {
            return visitName;
        }

        public void setVisitName(String visitName) {
            this.visitName = visitName;
        }

        public long getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(long visitTime) {
            this.visitTime = visitTime;
        }

        public String getVisitUrl() {
            return visitUrl;
        }

        public void setVisitUrl(String visitUrl) {
            this.visitUrl = visitUrl;
        }

        // The names BindPhotoRequest uses: the tag is the server's file id.
        public String getPhotoTag() { return getFid(); }
        public long getCreateTime() { return getDate(); }
    }
}
