/*
 * Fills the local database with fake data for trying out uploads: call logs, call records with
 * upload entries, photos and a visit, all pointing at test.mp3 and test.png under /mnt/sdcard.
 * generateTestRecords checks the audio file, creates 0 to 9 records through createTestRecords and
 * starts uploading. postTestVisit checks both files and hands a draft visit to
 * AppDelegate.postVisit with a VisitPostCallback that carries the enkey, uid and pwd tokens. Each
 * record needs three inserts in order: call log, record, then upload entry. random is shared by
 * the record count and the call durations.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import android.util.Log;
import android.widget.Button;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.PhotoFileSignature;
import com.meldero.callrecorder.enterprice.http.RecordFileSignature;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper.CallLog;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper.Photo;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper.EnterpriceCallRecord;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper.EnterpriceUploadInfo;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper.Visit;
import com.meldero.callrecorder.enterprice.tools.UUIDTool;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FragmentUploadDemo extends FragmentWithActionBar {

    Button testButton;

    /**
     * Turns a missing file into FileNotFoundException, which both callers catch and report with a
     * toast.
     */
    private void checkTestFile(String path) throws FileNotFoundException {
        File test = new File(path);

        if (!test.exists())
            throw new FileNotFoundException();
    }

    /**
     * Seeded from the clock, so record counts and durations differ between runs.
     */
    private Random random = new Random(System.currentTimeMillis());

    private IVisitHelper.Visit createTestVisit() {

        IVisitHelper.Visit post = new IVisitHelper.Visit();

        post.setDraft(true);
        post.setNote("Note of visit");
        post.setPerson("Person of visit");
        post.setNumber("13000000000");
        post.setOrganization("Orgnization of visit");
        post.setResult(1);
        post.setCreatedTime(System.currentTimeMillis());
        post.setUniqKey(UUIDTool.generateUuid());

        return post;
    }

    /**
     * Returns the new record id, or 0 when any of the three inserts fails; rows inserted before
     * the failure are not removed here.
     */
    private long addTestCallRecord(int callType, String enKey, String userId, String password) {

        long callTime = System.currentTimeMillis();
        // Gives 3000 to 62999 ms; e.g. nextInt returning 12000 yields 15000 ms, stored in the call
        // log as 15 seconds and in the record as 15000.
        long duration = random.nextInt(60000) + 3000L;
        long endTime = callTime + duration;

        ICallLogHelper.CallLog callLog;
        // Only callType 1 builds the call log here from callTime and duration; other types take
        // the test call log from AppDelegate.
        if (callType == 1) {
            callLog = ICallLogHelper.CallLog.newInstance();
            callLog.setStatus(0);
            callLog.setNumber("10086");
            callLog.setDate(callTime);
            // In seconds, as a call log keeps it (createTestCallLog gives 30).
            callLog.setDuration((endTime - callTime) / 1000);
            callLog.setType(2);
        }
        else {
            callLog = AppDelegate.getInstance().createTestCallLog();
        }

        long callLogId = AppDelegate.getInstance().createCallLogHelper().insertEntity(callLog);

        // A non-positive id counts as a failed insert.
        if (callLogId <= 0) {
            Log.e("UploadDemo", "add call log failed");
            return 0;
        }

        String callFileName = "/mnt/sdcard/test.mp3";

        RecordFileSignature callFileSignature = new RecordFileSignature(enKey, userId, password, callFileName);
        callFileSignature.setTimeDiff(0L);
        callFileSignature.setCallType((byte) 2);
        // Durations are cast to short for the signature; the call log holds seconds, at most 62
        // for callType 1.
        callFileSignature.setCallDuration((short) (int) callLog.getDuration());
        callFileSignature.setPhoneNumber(callLog.getNumber());
        callFileSignature.setCallState((byte) callLog.getType());
        callFileSignature.setCallType((byte) callLog.getType());
        callFileSignature.setCallTime(callLog.getDate());

        callFileSignature.setRecordTime(callLog.getDate());
        callFileSignature.setRecordDuration((short) (int) callLog.getDuration());

        IRecordHelper.EnterpriceCallRecord record =
                new IRecordHelper.EnterpriceCallRecord();

        record.setBeginTime(callTime);
        record.setEndTime(endTime);
        record.setUploadStatus(0);
        // Record duration is in milliseconds, the difference of the two times, unlike the call
        // log's seconds.
        record.setCallDuration((int) (record.getEndTime() - record.getBeginTime()));
        record.setMimeType("mp3");
        record.setFile(callFileName);
        record.setContactName(callLog.getContactName());
        record.setDirection(callType);
        record.setState(1);
        record.setCallLogId(callLogId);
        record.setSignature(callFileSignature.encodeBase64());
        record.setLocation("1.0,1.0");

        long recordId = AppDelegate.getInstance().createRecordHelper().insertEntity(record);

        if (recordId <= 0) {
            Log.e("UploadDemo", "add upload failed");
            return 0;
        }

        // Add recrod file
        IRecordUploadHelper.EnterpriceUploadInfo upload =
                new IRecordUploadHelper.EnterpriceUploadInfo();
        upload.setExt("mp3");
        upload.setPosition(0L);
        File recordFile = new File(callFileName);
        // File.length() gives 0 when the file does not exist; generateTestRecords checks for it
        // first.
        upload.setTotalSize(recordFile.length());
        upload.setRecordId(recordId);
        upload.setStatus(0);

        long uploadId = AppDelegate.getInstance().createRecordUploadHelper().insertEntity(upload);
        if (uploadId > 0) {
            return recordId;
        }
        else {
            return 0;
        }
    }

    private Long[] createTestRecords(int callType, int count) {
        IAccountHelper accountHelper = AppDelegate.getInstance().getAccountHelper();
        String enKey = accountHelper.getToken("enkey");
        String userId = accountHelper.getToken("uid");
        String password = accountHelper.getToken("pwd");
        // All three tokens must be present, otherwise nothing is inserted and a RuntimeException
        // is thrown.
        if (enKey == null || userId == null || password == null) {
            throw new RuntimeException("user is not logining");
        }
        List<Long> records = new ArrayList<Long>(count);

        // Stops at the first failed record with a RuntimeException; records from earlier
        // iterations remain stored.
        for (int i = 0; i < count; i++) {
            long id = addTestCallRecord(callType, enKey, userId, password);
            if (id <= 0) {
                throw new RuntimeException("Add record failed");
            }
            records.add(id);
        }
        // A count of 0 gives an empty array.
        Long[] recordIds = new Long[records.size()];
        records.toArray(recordIds);
        return recordIds;
    }

    // Lets the visit post callback create records through this fragment
    static Long[] callCreateTestRecords(FragmentUploadDemo demo, int callType, int count) {
        return demo.createTestRecords(callType, count);
    }

    protected void generateTestRecords() {
        try {
            String name = "/mnt/sdcard/test.mp3";
            checkTestFile(name);

            // 0 to 9 records; with 0 the toast still shows and uploading still starts.
            int count = random.nextInt(10);
            // callType 1 takes the branch that builds each call log locally; a RuntimeException
            // from createTestRecords is not caught here.
            Long[] ids = createTestRecords(1, count);
            showToast(ids.length + " test datas have been generated. Upload now...");
            AppDelegate.getInstance().startUploading(4112);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToast("test.mp3 not found on sdcard");
        }
    }

    final long[] addTestPhotos(int count, String enKey, String userId, String password) {

        // Inserts count photo rows that all use test.png as path, name and thumbnail, each with
        // its own signature and timestamp, and returns their ids in order; a failed insert throws
        // and earlier rows stay.
        long[] photos = new long[count];
        IPhotoHelper photoHelper = AppDelegate.getInstance().createPhotoHelper();

        for (int i = 0; i < count; i++) {
            PhotoFileSignature signature = new PhotoFileSignature(enKey, userId, password, "/mnt/sdcard/test.png");

            signature.setTimeDiff(0L);
            signature.setTookTime(System.currentTimeMillis());

            // Save to photo table
            IPhotoHelper.Photo photo = new IPhotoHelper.Photo();

            photo.setAddress("Address of photo");
            photo.setPath("/mnt/sdcard/test.png");
            photo.setDate(System.currentTimeMillis());
            photo.setExt("png");
            photo.setLocation("1.0,1.0");
            photo.setName("/mnt/sdcard/test.png");
            photo.setUploadPosition(0L);
            photo.setSize(new File("/mnt/sdcard/test.png").length());
            photo.setThumbnail("/mnt/sdcard/test.png");
            photo.setSignature(signature.encodeBase64());

            long photoId = photoHelper.insertEntity(photo);
            if (photoId <= 0) {
                throw new RuntimeException("Add photo failed");
            }

            photos[i] = photoId;
        }

        return photos;
    }

    protected void postTestVisit() {
        IAccountHelper accountHelper = AppDelegate.getInstance().getAccountHelper();
        String enKey = accountHelper.getToken("enkey");
        String userId = accountHelper.getToken("uid");
        String password = accountHelper.getToken("pwd");

        try {
            String testRecord = "/mnt/sdcard/test.mp3";
            String testPhoto = "/mnt/sdcard/test.png";

            checkTestFile(testRecord);
            checkTestFile(testPhoto);

            // Reached only when both test files exist; the tokens read above go to
            // VisitPostCallback as they are.
            AppDelegate.getInstance().postVisit(
                    createTestVisit(),
                    new VisitPostCallback(this, enKey, userId, password));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToast("test.mp3 or test.png not found in /mnt/sdcard/");
        }
    }

    protected void onVisitPostFailed() {
        showToast("Post Visit failed");
    }

    protected void onVisitPostSuccess() {
        showToast("Visit post success");
    }

}
