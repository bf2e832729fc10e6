/*
 * Exercises the job-record screens reached from the main grid after a real login against an
 * EnterpriseServerStub. records opens the list in a fragment shell; next takes the list's
 * for-result intent and remembers it in request, so returnResult can hand a child's result code
 * back to the list. store inserts records directly, while pushReview posts a review push broadcast
 * and runs the download service synchronously. Asynchronous results are awaited with
 * ContactsTest.waitFor.
 */
package com.meldero.callrecorder.enterprice.ui;

import static com.meldero.callrecorder.enterprice.ui.ContactsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper.JobRecord;
import com.meldero.callrecorder.enterprice.service.DownloadJobRecordService;
import com.meldero.callrecorder.enterprise2.R;
import com.meldero.callrecorder.stub.EnterpriseServerStub;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job records from the main screen: add and upload, show, pushed review and its notice, delete, empty summary. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final EnterpriseServerStub server = new EnterpriseServerStub();
    private MainActivityV2_ main;
    /**
     * Set by next and consumed by returnResult, so each returnResult must follow the next that
     * opened the matching child.
     */
    private Intent request;

    @Before
    public void logIn() throws Exception {
        // The user is added before the stub starts; login runs through StartTest's screens, which
        // give the main activity's intent.
        server.addUser("13800000000", "secret", "Demo User", "Demo Company");
        server.start(0);
        HttpServerConfig.setServerUrl(server.getUrl());
        ActivityLogin_ login = Robolectric.buildActivity(ActivityLogin_.class, StartTest.launch()).setup().get();
        main = Robolectric.buildActivity(MainActivityV2_.class, StartTest.logIn(login, "secret")).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ActivityFragmentShell_ open(Intent intent) {
        return Robolectric.buildActivity(ActivityFragmentShell_.class, intent).setup().get();
    }

    /** The job records item of the main grid. */
    private FragmentJobRecord_ records() {
        // Grid position 4 opens the job record list in a fragment shell.
        main.menuGrid.performItemClick(null, 4, 4);
        return (FragmentJobRecord_) open(shadowOf(main).getNextStartedActivity()).getFragment();
    }

    private ActivityFragmentShell_ next(FragmentJobRecord_ list) {
        ShadowActivity.IntentForResult started = shadowOf(list.getActivity()).getNextStartedActivityForResult();
        request = started.intent;
        // The shell gets a copy of the intent, so the one kept in request stays the same for
        // receiveResult.
        return open(new Intent(request));
    }

    private FragmentAddRecord_ openAdd(FragmentJobRecord_ list) {
        ((ActivityFragmentShell_) list.getActivity()).homeButton.performClick();
        return (FragmentAddRecord_) next(list).getFragment();
    }

    private void returnResult(FragmentJobRecord_ list, Activity from) {
        shadowOf(list.getActivity()).receiveResult(request, shadowOf(from).getResultCode(), null);
    }

    private FragmentShowJobLog_ openLog(FragmentJobRecord_ list) throws Exception {
        // Records load asynchronously, so row 0 exists only after the wait.
        waitFor(() -> list.listView.getCount() > 0);
        list.listView.performItemClick(null, 0, 0);
        return (FragmentShowJobLog_) next(list).getFragment();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void store(String summary, String key) {
        JobRecord r = new JobRecord();
        r.setProblem(summary);
        r.setToday("Visited two clients");
        r.setTomorrow("Call them back");
        // Records are stored with status 1, blank reviewer and comment, and approve status "0".
        r.setStatus(1);
        r.setTime(System.currentTimeMillis());
        r.setUniqueKey(key);
        r.setReviewer(" ");
        r.setComment(" ");
        r.setApproveStatus("0");
        AppDelegate.getInstance().createJobRecordHelper().insertEntity(r);
    }

    @Test
    public void addedRecordsAreListedNewestFirstUploadedAndSynchronised() throws Exception {
        FragmentJobRecord_ list = records();
        for (String summary : new String[] {"Met two clients", "Closed one deal"}) {
            FragmentAddRecord_ add = openAdd(list);
            add.summaryField.setText(summary);
            add.planField.setText("Send the offer");
            add.findViewById(R.id.btn_save_job_record).performClick();
            returnResult(list, add.getActivity());
            // The short sleep gives the two records different times, so newest-first order is well
            // defined.
            Thread.sleep(5);
        }
        // Waits until both records are uploaded and both list rows show status 1.
        waitFor(() -> server.jobRecords.size() == 2 && list.listView.getCount() == 2
                && ((JobRecordItem) list.listView.getItemAtPosition(0)).getRecord().getStatus() == 1
                && ((JobRecordItem) list.listView.getItemAtPosition(1)).getRecord().getStatus() == 1);
        assertEquals("Closed one deal", text(list.listView.getAdapter().getView(0, null, list.listView), R.id.jobName_View));
        assertEquals("Met two clients", text(list.listView.getAdapter().getView(1, null, list.listView), R.id.jobName_View));
        // Row 1 is the older record; its unique key finds its upload on the stub.
        JobRecord first = ((JobRecordItem) list.listView.getItemAtPosition(1)).getRecord();
        assertEquals("Met two clients", server.jobRecords.get(first.getUniqueKey()).getString("dailyRecordSummary"));
    }

    @Test
    public void openedRecordShowsItsFields() throws Exception {
        store("Met two clients", "K1");
        View log = openLog(records()).getView();
        // The ids show different fields than their names say: the summary is in
        // textview_joblog_address, today's work in textview_joblog_time, and the plan in
        // textview_joblog_phone.
        assertEquals("Met two clients", text(log, R.id.textview_joblog_address));
        assertEquals("Visited two clients", text(log, R.id.textview_joblog_time));
        assertEquals("Call them back", text(log, R.id.textview_joblog_phone));
        // With no review, the detail section stays hidden.
        assertEquals(View.GONE, log.findViewById(R.id.joblog_layout_detail).getVisibility());
    }

    /** Boss's review of the stored record K1, pushed and downloaded. */
    private void pushReview() throws Exception {
        store("Met two clients", "K1");
        // Review id 7 matches the dailyRecordReviewId in the push below.
        server.reviews.put(7L, new JSONObject().put("reviewName", "Boss").put("reviewContent", "Good work")
                .put("createTime", 1700000000000L));
        main.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE,
                "{\"dailyRecordReminderType\":\"dailyRecord\",\"dailyRecordUnikey\":\"K1\",\"dailyRecordReviewId\":\"7\"}"));
        ShadowLooper.idleMainLooper();
        // The push receiver starts the download service; its intent is taken from the application
        // and handled directly.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(DownloadJobRecordService.class, service).create().handleIntent();
        // The push helper's count drops to 0 once the pending review has been handled.
        waitFor(() -> AppDelegate.getInstance().createJobRecordPushHelper().getCount() == 0);
    }

    @Test
    public void pushedReviewIsDownloadedAndShownOnTheRecord() throws Exception {
        pushReview();
        FragmentJobRecord_ list = records();
        waitFor(() -> list.listView.getCount() == 1);
        assertEquals("Reviewed", text(list.listView.getAdapter().getView(0, null, list.listView), R.id.status_View));
        View log = openLog(list).getView();
        assertEquals("Good work", text(log, R.id.textview_joblog_content));
        // The reviewer name is followed by ", " and then text that this test does not check.
        assertTrue(text(log, R.id.textview_joblog_duration).startsWith("Boss, "));
    }

    @Test
    public void pushedReviewIsListedAsANoticeThatOpensItsPage() throws Exception {
        pushReview();
        // Grid position 6 opens the notices.
        main.menuGrid.performItemClick(null, 6, 6);
        ActivityNotice notices = Robolectric.buildActivity(ActivityNotice.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertEquals(1, notices.noticeList.getCount());
        assertEquals("Boss reviewed your job record",
                text(notices.noticeList.getAdapter().getView(0, null, notices.noticeList), R.id.notice_title));
        notices.noticeList.performItemClick(null, 0, 0);
        View page = Robolectric.buildActivity(ActivityNoticeDetail.class, shadowOf(notices).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        assertEquals("Boss reviewed your job record", text(page, R.id.tv_notice_detail_titel));
        assertEquals("Met two clients", text(page, R.id.tv_notice_detail_message));
    }

    @Test
    public void reviewPushWithoutANumericIdIsDropped() {
        // An empty review id is not numeric, so nothing must be queued.
        main.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE,
                "{\"dailyRecordReminderType\":\"dailyRecord\",\"dailyRecordUnikey\":\"K1\",\"dailyRecordReviewId\":\"\"}"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, AppDelegate.getInstance().createJobRecordPushHelper().getCount());
    }

    @Test
    public void deleteAsksThenRemovesTheRecord() throws Exception {
        store("Met two clients", "K1");
        FragmentJobRecord_ list = records();
        ActivityFragmentShell_ log = (ActivityFragmentShell_) openLog(list).getActivity();
        // On a record's page the selection toggle is visible and starts the delete.
        assertEquals(View.VISIBLE, log.selectionToggle.getVisibility());
        log.selectionToggle.performClick();
        // The positive action confirms, and the shell finishes at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        assertTrue(log.isFinishing());
        // Handing the result back makes the list reload without the record.
        returnResult(list, log);
        waitFor(() -> list.listView.getCount() == 0);
        assertEquals(0, AppDelegate.getInstance().createJobRecordHelper().getAllRecords().size());
    }

    @Test
    public void savingWithEmptySummaryShowsTheAlert() {
        FragmentAddRecord_ add = openAdd(records());
        add.planField.setText("Send the offer");
        add.findViewById(R.id.btn_save_job_record).performClick();
        // A plan alone is not enough: the alert names both fields, and the page stays open.
        assertEquals("Please fill in today's summary and tomorrow's plan",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(add.getActivity().isFinishing());
    }
}
