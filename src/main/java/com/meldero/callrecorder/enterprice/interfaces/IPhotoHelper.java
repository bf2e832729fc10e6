/*
 * Declares the photo store, with only the inherited CRUD, and the Photo bean that PhotoInVisit
 * extends. Photo keeps the file's path, size and extension, a thumbnail, the upload progress in
 * uploadPosition and status, the server's fid, and where the photo was taken. deleted is only a
 * screen flag, so setting it removes nothing from the table.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Photos taken in the app, stored in tbl_photos.
 */
public interface IPhotoHelper extends IEntityHelper {

    /**
     * One photo. status: 0 waiting, 1 uploading, 2 done; location is "lat,lng"; signature is the
     * encoded file signature; deleted only marks the photo as selected on screen.
     */
    public static class Photo {
        private long id;
        private long date;
        private String name;
        private String path;
        /**
         * File size as a long, the same type uploadPosition uses.
         */
        private long size;
        /**
         * Extension kept apart from name and path.
         */
        private String ext;
        /**
         * A String, not image bytes.
         */
        private String thumbnail;
        /**
         * Upload progress, a long like size, and separate from status.
         */
        private long uploadPosition;
        private int status;
        private String signature;
        /**
         * File id from the server; PhotoInVisit hands it out as its photo tag.
         */
        private String fid;
        /**
         * Plain text with latitude and longitude joined by a comma, such as "31.2,121.5"; a reader
         * has to split it on the comma.
         */
        private String location;
        private String address;
        /**
         * Starts false; it only marks the photo as selected on screen.
         */
        private boolean deleted;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }
    }
}
