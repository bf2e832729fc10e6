/*
 * Declares the store for daily work records and the JobRecord value type. JobRecord has two sets
 * of accessors over the same fields. The plain ones are read by UploadJobRecordRequest. The
 * aliases, named after the download fields, write into those same fields, so a downloaded record
 * and a local one end up in one shape.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * Daily work records (tbl_job_record).
 */
public interface IJobRecordHelper extends IEntityHelper {

    /** Every record, newest first. */
    List getAllRecords();

    /** The record with this unique key, or null. */
    JobRecord getJobRecord(String uniqueKey);

    /**
     * One daily record: problem is the summary, today the work done, tomorrow the plan; status 1
     * means synchronized with the server. reviewer, comment and commentTime hold the review,
     * approveStatus "1" an approved record.
     */
    public static class JobRecord {
        /**
         * Local row id, also returned by getRecordId.
         */
        private long id;
        private String problem;
        private String today;
        private String tomorrow;
        private int status;
        /**
         * Created time; UploadJobRecordRequest sends it as dailyRecordCreateTime, and
         * setCreateTime writes it on download.
         */
        private long time;
        /**
         * Key the server knows the record by: it is sent as dailyRecordUnikey, written by
         * setRemark on download, and used by getJobRecord for lookups.
         */
        private String uniqueKey;
        private String reviewer;
        private String comment;
        /**
         * Review time, also read and written as updateTime.
         */
        private long commentTime;
        /**
         * A String, not an int like status; setExtra and setState both write it, so whichever of
         * them runs last wins.
         */
        private String approveStatus;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public String getTomorrow() {
            return tomorrow;
        }

        public void setTomorrow(String tomorrow) {
            this.tomorrow = tomorrow;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getUniqueKey() {
            return uniqueKey;
        }

        public void setUniqueKey(String uniqueKey) {
            this.uniqueKey = uniqueKey;
        }

        public String getReviewer() {
            return reviewer;
        }

        public void setReviewer(String reviewer) {
            this.reviewer = reviewer;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public long getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(long commentTime) {
            this.commentTime = commentTime;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        // The names the job record download uses (http/DownloadJobRecord*Request, DownloadJobRecordUtils).
        public void setName(String summary) { problem = summary; }
        /**
         * content fills today and phone fills tomorrow, the same fields the upload sends as
         * dailyRecordContent and dailyRecordPlan.
         */
        public void setContent(String content) { today = content; }
        public void setPhone(String plan) { tomorrow = plan; }
        /**
         * createTime and time are one field, so a downloaded record keeps the server's creation
         * time if it is uploaded again.
         */
        public void setCreateTime(long createTime) { time = createTime; }
        public void setExtra(String status) { approveStatus = status; }
        /**
         * The remark becomes uniqueKey, which ties a downloaded record to the local one with the
         * same key.
         */
        public void setRemark(String unikey) { uniqueKey = unikey; }
        public void setAddress(String reviewName) { reviewer = reviewName; }
        public void setNote(String reviewContent) { comment = reviewContent; }
        public void setUpdateTime(long reviewTime) { commentTime = reviewTime; }
        /**
         * The only alias with a getter; it reads the same commentTime that setUpdateTime and
         * setCommentTime write.
         */
        public long getUpdateTime() { return commentTime; }
        public void setState(String status) { approveStatus = status; }
        /**
         * Another name for getId, returning the local row id.
         */
        public long getRecordId() { return id; }
    }
}
