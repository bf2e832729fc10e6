/*
 * Checks the two job-record stores, each on a fresh database. The first test walks one record
 * through insert, listing, lookup by unique key, a status update and delete. The second saves a
 * push entry and reads each of its fields back by the row id savePush returned.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobRecordHelperTest {

    @Test
    public void jobRecordIsAddedListedMarkedSynchronizedAndDeleted() {
        JobRecordHelper helper = new JobRecordHelper(new MySqliteHelper(RuntimeEnvironment.getApplication()));
        IJobRecordHelper.JobRecord record = new IJobRecordHelper.JobRecord();
        record.setProblem("summary");
        record.setToday("visited Acme");
        record.setTomorrow("call Bob");
        record.setTime(1000L);
        record.setUniqueKey("key-1");
        record.setReviewer(" ");
        record.setComment(" ");
        // The approval status is stored as a string, unlike the integer status read back below.
        record.setApproveStatus("0");
        // The returned row id is what updateEntity, getEntity and deleteEntity take below.
        long id = helper.insertEntity(record);

        assertEquals(1, helper.getAllRecords().size());
        IJobRecordHelper.JobRecord stored = helper.getJobRecord("key-1");
        assertEquals("call Bob", stored.getTomorrow());
        // A new record reads back with status 0 although no status was set before insert.
        assertEquals(0, stored.getStatus());

        stored.setStatus(1);
        // updateEntity reports one changed row. The re-read through getEntity confirms that the
        // new status reached storage.
        assertEquals(1, helper.updateEntity(id, stored));
        assertEquals(1, ((IJobRecordHelper.JobRecord) helper.getEntity(id)).getStatus());

        assertEquals(1, helper.deleteEntity(id));
        // After deletion, the lookup by unique key gives null rather than throwing.
        assertNull(helper.getJobRecord("key-1"));
    }

    @Test
    public void pushedJobRecordIsReadBackWithItsTime() {
        JobRecordPushHelper helper = new JobRecordPushHelper(new MySqliteHelper(RuntimeEnvironment.getApplication()));
        // The arguments are unique key, review id and time, in that order, as the getters below
        // confirm.
        long id = helper.savePush(new IJobRecordPushHelper.JobRecordPush("key-1", 42L, 123456L));

        IJobRecordPushHelper.JobRecordPush push = (IJobRecordPushHelper.JobRecordPush) helper.getEntity(id);
        assertEquals("key-1", push.getUniqueKey());
        assertEquals(42L, push.getReviewId());
        assertEquals(123456L, push.getTime());
    }
}
