/*
 * Logs one call with a recording through the shared helper in CallLogBundleHelperTest on a fresh
 * database. It checks that the upload store lists the recording as waiting, and that marking it
 * uploaded clears the waiting count and sets its status to 1. The recording row itself stays.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import static org.junit.Assert.assertEquals;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordUploadHelperTest {

    @Test
    public void waitingRecordingIsListedUnsynchronizedThenMarkedUploaded() {
        MySqliteHelper db = new MySqliteHelper(RuntimeEnvironment.getApplication());
        // The returned ids are read by position: ids[1] is the record id the waiting entry
        // reports, and ids[2] is the id that markUploaded and getEntity take.
        long[] ids = CallLogBundleHelperTest.logCall(db, "10010", new File("/sdcard/r.amr"));
        IRecordUploadHelper uploads = new RecordUploadHelper(db);

        List waiting = uploads.getUnUploadedEntities();
        assertEquals(1, waiting.size());
        assertEquals(ids[1], ((IRecordUploadHelper.EnterpriceUploadInfo) waiting.get(0)).getRecordId());
        assertEquals(1, uploads.getUnUploadedCount());

        // One row is marked, and the waiting count falls from 1 to 0.
        assertEquals(1, uploads.markUploaded(ids[2]));
        assertEquals(0, uploads.getUnUploadedCount());
        assertEquals(1, ((IRecordUploadHelper.EnterpriceUploadInfo) uploads.getEntity(ids[2])).getStatus());
        // Marking a recording uploaded leaves the recording row itself in place.
        assertEquals(1, new RecordHelper(db).getCount());
    }
}
