package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * Visit storage contract. bindVisits links photos and bindVisitArray links records to a visit;
 * unbindVisits removes photo links. A filter of null or -1 matches every visit.
 */
public interface IVisitHelper extends IEntityHelper {

    boolean bindVisits(long visitId, long... photoIds);

    List queryVisitsByNumber(String key);

    List queryVisitsByFilter(String number, String organization, int result, int draft);

    public List queryVisitsByRange(int offset, int limit);

    boolean saveVisits(List items);

    int getVisitCount();

    boolean unbindVisits(long visitId, long... photoIds);

    boolean bindVisitArray(long visitId, Long[] recordIds);

    /** Visit sessions per organization, of one result and draft flag. */
    List getVisits(int result, int draft);

    int getUnSynchronizedCount();

    /**
     * Plain holder for one visit. Every field except draft starts at its Java default: 0, null or
     * false. result: 0 none, 1 done, 2 failed, 3 pending.
     */
    public static class Visit {
        private int result;
        private String number;
        /**
         * New visits start as drafts, so a visit only stops being one through setDraft(false).
         */
        private boolean draft = true;
        private String person;
        private String uniqKey;
        private String organization;
        private long id;
        private String note;
        private long createdTime;

        public void setCreatedTime(long time) {
            createdTime = time;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getPerson() {
            return person;
        }

        public String getUniqKey() {
            return uniqKey;
        }

        public String getOrganization() {
            return organization;
        }

        public String getNote() {
            return note;
        }

        public boolean isDraft() {
            return draft;
        }

        public long getId() {
            return id;
        }

        public int getResult() {
            return result;
        }

        public String getNumber() {
            return number;
        }

        public void setDraft(boolean draft) {
            this.draft = draft;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setUniqKey(String uniqKey) {
            this.uniqKey = uniqKey;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setNote(String note) {
            this.note = note;
        }



    }

    /**
     * Pairs one visit with its counts of linked records and photos and of those synchronized.
     */
    public static class VisitBundle {
        private int records;
        private IVisitHelper.Visit visit;
        private int photos;
        private int syncs;

        public int getPhotos() {
            return photos;
        }

        public IVisitHelper.Visit getVisit() {
            return visit;
        }

        public int getRecords() {
            return records;
        }

        public int getSyncs() {
            return syncs;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public void setSyncs(int syncs) {
            this.syncs = syncs;
        }

        public void setPhotos(int photos) {
            this.photos = photos;
        }

        public void setVisit(IVisitHelper.Visit visit) {
            this.visit = visit;
        }

    }

    /**
     * One organization's visits: their count and the newest created time. Until the setters run,
     * the organization is null and the count and time are zero.
     */
    public static class VisitSession {
        private int count;
        private long createdTime;
        private String organization;

        public long getCreatedTime() {
            return createdTime;
        }

        public String getOrganization() {
            return organization;
        }

        public int getCount() {
            return count;
        }

        public void setCreatedTime(long time) {
            createdTime = time;
        }

        public void setOrganization(String name) {
            organization = name;
        }

        public void setCount(int total) {
            count = total;
        }

    }
}
