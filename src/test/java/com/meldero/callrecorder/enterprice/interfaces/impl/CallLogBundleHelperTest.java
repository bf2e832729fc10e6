/*
 * Stores calls with recordings through CallLogHelper, RecordHelper and RecordUploadHelper. It then
 * checks CallLogBundleHelper's view of them: one session per number, search, bundles carrying
 * record and file, note updates, deletion that keeps calls whose upload is pending, and a trash
 * whose emptying removes the file.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallLogBundleHelperTest {

    /** Logs a call to number with a recording in file and its upload row, as ActivityLiveRecording does. */
    static long[] logCall(MySqliteHelper db, String number, File file) {
        // A type-2 call at time 1000 lasting 30 s. Its recording runs from 1000 to 31000 ms, and
        // its upload row's total size is the file's length, 0 for a missing file. Returns the
        // call, record and upload ids in that order.
        ICallLogHelper.CallLog log = ICallLogHelper.CallLog.newInstance();
        log.setNumber(number);
        log.setType(2);
        log.setDate(1000L);
        log.setDuration(30L);
        long callId = new CallLogHelper(db).insertEntity(log);
        IRecordHelper.EnterpriceCallRecord record = new IRecordHelper.EnterpriceCallRecord();
        record.setCallLogId(callId);
        record.setBeginTime(1000L);
        record.setEndTime(31000L);
        record.setCallDuration(30);
        record.setFile(file.getPath());
        record.setSignature("sig");
        long recordId = new RecordHelper(db).insertEntity(record);
        IRecordUploadHelper.EnterpriceUploadInfo upload = new IRecordUploadHelper.EnterpriceUploadInfo();
        upload.setRecordId(recordId);
        upload.setTotalSize(file.length());
        long uploadId = new RecordUploadHelper(db).insertEntity(upload);
        return new long[] { callId, recordId, uploadId };
    }

    @Test
    public void callWithRecordingIsListedNotedDeletedAndTrashEmptied() throws Exception {
        MySqliteHelper db = new MySqliteHelper(RuntimeEnvironment.getApplication());
        CallLogHelper callLogHelper = new CallLogHelper(db);
        ICallLogBundleHelper bundles = new CallLogBundleHelper(db, callLogHelper, new CallLogHelper.CallLogInSqlite());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "call.amr");
        // Only the first recording file exists on disk; call2.amr is never created.
        file.createNewFile();
        long[] ids = logCall(db, "10086", file);
        logCall(db, "10086", new File(file.getParent(), "call2.amr"));

        List sessions = callLogHelper.getCallSessions();
        // Both calls share the number 10086, so they form one session with a count of 2.
        assertEquals(1, sessions.size());
        assertEquals(2, ((ICallLogHelper.CallSession) sessions.get(0)).getCount());
        // "008" matches inside "10086", so search finds that session.
        assertEquals(1, callLogHelper.searchCallSessions("008").size());
        ICallLogBundleHelper.CallLogBundle bundle = (ICallLogBundleHelper.CallLogBundle) bundles.getCallLogBundles("10086").get(0);
        assertEquals(ids[0], bundle.getCallLog().getId());
        assertEquals(ids[1], bundle.getRecordId());
        assertEquals(file.getPath(), bundle.getFilePath());

        assertEquals(1, new RecordHelper(db).updateRecordNote(ids[1], "call back"));
        assertEquals("call back", ((ICallLogBundleHelper.CallLogBundle) bundles.getCallLogBundles("10086").get(0)).getNote());

        // a recording still waiting for upload is kept
        assertEquals(0, bundles.deleteCallLogs(Collections.singletonList("10086")).deletedCount);
        new RecordUploadHelper(db).markUploaded(ids[2]);
        // Only the first upload is marked done. The delete removes that call, and the second call,
        // still waiting for upload, stays, leaving a count of 1.
        ICallLogBundleHelper.DeleteResult result = bundles.deleteCallLogs(Collections.singletonList("10086"));
        assertEquals(1, result.deletedCount);
        // The first recording's path is reported in failedItems, and one entry is put in the
        // trash.
        assertEquals(Collections.singletonList(file.getPath()), result.failedItems);
        assertEquals(1, callLogHelper.getCount());
        TrashHelper trash = new TrashHelper(db);
        assertEquals(1, trash.getAllEntities().size());

        trash.emptyTrash();
        // Emptying the trash deletes the recording file from disk and clears the trash table.
        assertFalse(file.exists());
        assertTrue(trash.getAllEntities().isEmpty());
    }
}
