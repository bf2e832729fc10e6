/*
 * Declares the store for notices, with only the inherited CRUD; Notice is a plain bean of id,
 * title, content and time.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Company notices received by push (tbl_notice).
 */
public interface INoticeHelper extends IEntityHelper {

    public static class Notice {
        private long id;
        private String title;
        private String content;
        /**
         * Kept as a long, like the other time fields in these beans.
         */
        private long time;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
