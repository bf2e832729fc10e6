/*
 * Declares the helper for recordings joined with their visit, and the plain row object that
 * carries one joined row. RecordInVisit holds the record columns, the visit columns and the
 * uploaded-file columns side by side with getters and setters. It also adds three alias getters so
 * the same object can be read under a second set of property names. Nothing in the class checks or
 * converts values: every getter returns exactly what its setter was given, and an unset object
 * holds zeros and nulls.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Recordings with the visit they are linked to (view v_record_visit).
 */
public interface IRecordInVisitHelper extends IEntityHelper {

    /**
     * A record row plus visitKey (the visit's uniq_key), visitId, fileName (the
     * uploaded file name) and ext (the uploaded file type).
     */
    public static class RecordInVisit {
        /**
         * Row id of the recording itself. The visit's own id is kept apart in visitId, so the two
         * must not be swapped when filling the object.
         */
        private long id;
        /**
         * Id of the call log row this recording belongs to, stored as given.
         */
        private long callLogId;
        /**
         * beginTime is also returned by getStartTime, so changing this field changes both property
         * names.
         */
        private long beginTime;
        /**
         * Nothing here checks that endTime is not before beginTime, or that callDuration matches
         * their difference.
         */
        private long endTime;
        /**
         * Declared int while the times are long; getRecordDuration returns this same value.
         */
        private int callDuration;
        private int direction;
        /**
         * file is the record's own file column. The uploaded name is the separate fileName field,
         * and neither is derived from the other.
         */
        private String file;
        private String note;
        private String numberHis;
        private String numberMine;
        private int source;
        private int store;
        private String signature;
        private String location;
        private String address;
        /**
         * visitKey is the visit's string key and visitId its numeric id; both describe the same
         * linked visit.
         */
        private String visitKey;
        private long visitId;
        private String fileName;
        private String ext;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCallLogId() {
            return callLogId;
        }

        public void setCallLogId(long callLogId) {
            this.callLogId = callLogId;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getCallDuration() {
            return callDuration;
        }

        public void setCallDuration(int callDuration) {
            this.callDuration = callDuration;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNumberHis() {
            return numberHis;
        }

        public void setNumberHis(String numberHis) {
            this.numberHis = numberHis;
        }

        public String getNumberMine() {
            return numberMine;
        }

        public void setNumberMine(String numberMine) {
            this.numberMine = numberMine;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getStore() {
            return store;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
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

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        // The names BindRecordRequest uses.
        public long getStartTime() { return beginTime; }
        /**
         * Returns callDuration unchanged, so whatever unit the row stores is what the request
         * receives.
         */
        public int getRecordDuration() { return callDuration; }
        /**
         * Returns the uploaded file type, ext, not anything taken from file; a null ext gives a
         * null video type.
         */
        public String getVideoType() { return ext; }
    }
}
