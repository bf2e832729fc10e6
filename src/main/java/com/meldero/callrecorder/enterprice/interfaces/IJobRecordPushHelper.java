/*
 * Declares the store of review pushes for job records. savePush writes one JobRecordPush, which
 * ties a record's unique key to a review id and the time it arrived, next to the generic CRUD
 * inherited from IEntityHelper.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Review notices pushed for job records (tbl_job_record_push), kept until handled.
 */
public interface IJobRecordPushHelper extends IEntityHelper {

    long savePush(JobRecordPush push);

    /**
     * The unique key of the reviewed job record, the review id and the time the push came in.
     */
    public static class JobRecordPush {
        /**
         * Local row id; both constructors leave it 0.
         */
        private long id;
        private String uniqueKey;
        private long reviewId;
        private long time;

        public JobRecordPush() {
        }

        /**
         * Builds a push as it is received; the key is meant to match a JobRecord's uniqueKey,
         * which getJobRecord looks up by.
         */
        public JobRecordPush(String uniqueKey, long reviewId, long time) {
            this.uniqueKey = uniqueKey;
            this.reviewId = reviewId;
            this.time = time;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUniqueKey() {
            return uniqueKey;
        }

        public void setUniqueKey(String uniqueKey) {
            this.uniqueKey = uniqueKey;
        }

        public long getReviewId() {
            return reviewId;
        }

        public void setReviewId(long reviewId) {
            this.reviewId = reviewId;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

    }
}
