package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Photos with the visit they are linked to (view v_photo_visit).
 */
public interface IPhotoInVisitHelper extends IEntityHelper {

    /**
     * A photo row plus visitName (the visit's uniq_key), visitTime (the visit id) and visitUrl
     * (the uploaded file name). signature is the photo tag the server gets.
     */
    public static class PhotoInVisit {
        private long id;
        private long date;
        private String path;
        private long size;
        private String ext;
        private String thumbnail;
        private long uploadPosition;
        private int uploadState;
        private String signature;
        private String fid;
        private String location;
        private String address;
        private String visitName;
        private long visitTime;
        private String visitUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public long getUploadPosition() {
            return uploadPosition;
        }

        public void setUploadPosition(long uploadPosition) {
            this.uploadPosition = uploadPosition;
        }

        public int getUploadState() {
            return uploadState;
        }

        public void setUploadState(int uploadState) {
            this.uploadState = uploadState;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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
        public String getPhotoTag() { return fid; }
        public long getCreateTime() { return date; }
    }
}
