/*
 * Drives the app's HTTP requests, session handling and AppDelegate flows against
 * EnterpriseServerStub. The stub's maps (contacts, visits, files, signatures, jobRecords, reviews)
 * and its commands list let each test seed data and inspect what arrived. Every test starts with a
 * logged-in account and the server URL set in HttpServerConfig. The user and clock offset are set
 * before login, so the stored time difference reflects the offset.
 */
package com.meldero.callrecorder.enterprice.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrezo.crypto.SystemTools;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.ContactsLoaderFromCloud;
import com.meldero.callrecorder.enterprice.tools.DownloadJobRecordUtils;
import com.meldero.callrecorder.enterprice.tools.DownloadJobRecordUtils_;
import com.meldero.callrecorder.stub.EnterpriseServerStub;


import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's requests against the stand-in enterprise server on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseServerTest {

    private EnterpriseServerStub server;
    private AppDelegate app;
    private IAccountHelper account;

    @Before
    public void logIn() throws Exception {
        server = new EnterpriseServerStub();
        // Port 0 lets the server choose the port, so getUrl must be read after start.
        server.start(0);
        server.addUser("13800000000", "secret", "Li Lei", "Acme");
        // 600 seconds; clockOffsetFromTheServerIsStored expects it back as 600 * 1000 = 600000 ms.
        server.setClockOffset(600);
        HttpServerConfig.setServerUrl(server.getUrl());
        app = (AppDelegate) RuntimeEnvironment.getApplication();
        account = app.getAccountHelper();
        // login returns 0 on success. Later tests need the session id and tokens this sets on the
        // app.
        assertEquals(0, account.login("13800000000", "secret", "Li Lei"));
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the URL keeps the next test from reaching a server that is already stopped.
        HttpServerConfig.setServerUrl(null);
    }

    @Test
    public void expiredSessionLogsInAgainOnceAndSucceeds() throws Exception {
        server.contacts.put("C9", new JSONObject().put("displayName", "Wei").put("contactUniqKey", "C9").put("entGroup", 1));
        String oldSession = app.getSessionId();
        server.expireSessions();

        // The account helper is cast to IReloginHandler, so the loader can log in again when a
        // call fails with an expired session.
        List contacts = new ContactsLoaderFromCloud((IReloginHandler) account,
                app.createContactsSynchronizeHelper(), EnterpRequest.Mode.Release).listAllContacts();

        assertEquals(1, contacts.size());
        // Two logins in total: one from logIn and exactly one from the retry after expireSessions.
        assertEquals(2, Collections.frequency(server.commands, "login"));
        assertNotEquals(oldSession, app.getSessionId());
    }

    @Test
    public void contactsListAndDetailComeBackFromWhatWasSynchronised() throws Exception {
        IContactsHelper.CGContact contact = new IContactsHelper.CGContact();
        contact.setDisplayName("Han Meimei");
        contact.setUniqKey("C1");
        contact.setGroup(2);
        IContactsHelper.ContactData phone = IContactsHelper.ContactData.create();
        // This is the standard Android mime type for a phone-number data row.
        phone.setMimeType("vnd.android.cursor.item/phone_v2");
        phone.setData1("13900000001");
        SyncContactRequest sync = new SyncContactRequest().addContact(contact)
                .setAddContacts(Collections.singletonList(phone)).setUserId(app.getSessionId(), app.getUid());
        // The contact and its phone row are synchronised first, so the list and detail calls below
        // read back what the server stored.
        assertTrue(sync.isSuccess(sync.getResponse()));

        ContactRequest list = new ContactRequest("GET", EnterpRequest.Mode.Release);
        list.setSessionId(app.getSessionId());
        List contacts = ((ListContactsResponse) list.execute()).getContacts();
        IContactsHelper.CGContact listed = (IContactsHelper.CGContact) contacts.get(0);
        assertEquals("Han Meimei", listed.getDisplayName());
        assertEquals(2, listed.getGroup());

        // The detail request takes the listed contacts and returns their data rows. Each row is
        // linked back to its contact through the contact key, here C1.
        ContactDetailRequest detail = new ContactDetailRequest("POST", EnterpRequest.Mode.Release, contacts);
        detail.setSessionId(app.getSessionId());
        IContactsHelper.ContactData data = (IContactsHelper.ContactData)
                ((ContactDetailResponse) detail.execute()).getContacts().get(0);
        assertEquals("13900000001", data.getData1());
        assertEquals("C1", data.getContactKey());
    }

    @Test
    public void visitPostsAndItsResultIsRead() {
        IVisitHelper.Visit visit = new IVisitHelper.Visit();
        visit.setOrganization("Acme Trading");
        visit.setPerson("Mr Wang");
        visit.setNumber("13900000002");
        visit.setNote("Wants a quote");
        visit.setResult(1);

        VisitPostResult result = post(visit);

        assertTrue(result.isSuccess());
        // The server assigns V1 to the first visit it stores.
        assertEquals("V1", result.getVisit().getUniqKey());
        // The visit's person, number and note travel under the field names visitTarget,
        // visitTargetMobile and comment.
        assertEquals("Mr Wang", server.visits.get(0).get("visitTarget"));
        assertEquals("13900000002", server.visits.get(0).get("visitTargetMobile"));
        assertEquals("Wants a quote", server.visits.get(0).get("comment"));
    }

    @Test
    public void recordingUploadsWithItsSignature() throws Exception {
        File file = File.createTempFile("call", ".amr");
        byte[] audio = new byte[3000];
        // One non-zero byte makes the byte-for-byte comparison at the server sensitive to content
        // and position, not just length.
        audio[7] = 42;
        FileOutputStream out = new FileOutputStream(file);
        out.write(audio);
        out.close();
        // The signature is keyed with the account's enkey, uid and pwd tokens and the time
        // difference stored at login. The phone number and duration are packed into it.
        RecordFileSignature signature = new RecordFileSignature(account.getToken("enkey"),
                account.getToken("uid"), account.getToken("pwd"), file.getPath());
        signature.setTimeDiff(account.getExpireTime("timediff"));
        signature.setPhoneNumber("13900000003");
        signature.setRecordDuration((short) 12);
        String encoded = signature.encodeBase64();

        UploadResponse response = new FileUploadRequest(EnterpRequest.Mode.Release, app.getSessionId(), "record",
                file.getPath(), encoded).getResponse();

        assertTrue(response.isOk());
        assertArrayEquals(audio, server.files.get(file.getName()));
        assertEquals(encoded, server.signatures.get(file.getName()));
        // The server decodes the signature back into its payload. Little-endian fields: the file
        // length 3000 at offset 16, the duration 12 at offset 32, and the 11 characters of the
        // number from offset 50.
        ByteBuffer payload = ByteBuffer.wrap(server.openSignature(file.getName())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(3000, payload.getInt(16));
        assertEquals(12, payload.getShort(32));
        assertEquals("13900000003", new String(payload.array(), 50, 11));
    }

    @Test
    public void clockOffsetFromTheServerIsStored() {
        // the check against it, and the error screen, are SettingsTest's clock test
        assertEquals(600000, account.getExpireTime("timediff"), 5000);
    }

    @Test
    public void jobRecordDownloadsAndItsReviewIsRead() throws Exception {
        server.jobRecords.put("JR1", new JSONObject().put("dailyRecordSummary", "Met two clients")
                .put("dailyRecordContent", "Visits").put("dailyRecordPlan", "Quotes")
                .put("dailyRecordCreateTime", 1000L).put("approveStatus", "0").put("dailyRecordUnikey", "JR1")
                .put("reviewName", "").put("reviewContent", "").put("reviewCreateTime", 0L));
        // The review is keyed by 7, the second push value below, so the review text comes from
        // this entry and not from the empty review fields of JR1.
        server.reviews.put(7L, new JSONObject().put("reviewName", "Boss").put("reviewContent", "Good")
                .put("createTime", 2000L));

        // The app is initialised before the download helper is created.
        app.initialize();
        final long[] completed = new long[2];
        DownloadJobRecordUtils utils = DownloadJobRecordUtils_.create(app);
        utils.setDownloadStateListener(new DownloadJobRecordUtils.DownloadStateListener() {
            @Override
            public void onDownloadComplete(long pushId, long jobRecordId) {
                // Results are stored by push id, so pushes 0 and 1 fill separate slots.
                completed[(int) pushId] = jobRecordId;
            }
        });
        IJobRecordPushHelper.JobRecordPush push = new IJobRecordPushHelper.JobRecordPush("JR1", 7, 0);

        utils.handlePush(push);
        push.setId(1);
        // The same job record is pushed again under id 1. Equal ids in both slots show that the
        // second download reused the stored record instead of adding one.
        utils.handlePush(push);

        assertTrue(completed[0] > 0);
        assertEquals(completed[0], completed[1]);
        IJobRecordHelper.JobRecord record = app.createJobRecordHelper().getJobRecord("JR1");
        // The summary is read back as the problem and the content as today. The reviewer, comment
        // and time come from review 7.
        assertEquals("Met two clients", record.getProblem());
        assertEquals("Visits", record.getToday());
        assertEquals("Boss", record.getReviewer());
        assertEquals("Good", record.getComment());
        assertEquals(2000L, record.getCommentTime());
    }

    @Test
    public void failedCallsReachTheCallerAsFailures() {
        // With refusal 500 the server fails calls with that status: the status report comes back
        // null, and the delete sync is reported as unsuccessful.
        server.setRefusal(500);
        assertNull(new StatusReportRequest(app).getResponse());
        SyncContactRequest sync = new DeleteContactRequest().deleteContact(new IContactsHelper.CGContact())
                .setUserId(app.getSessionId(), app.getUid());
        assertFalse(sync.isSuccess(sync.getResponse()));

        // With the server stopped, requests fail to connect. They still return null or a
        // non-success result instead of throwing.
        server.stop();
        assertNull(new TimeAdjustingRequest("post").getResponse());
        assertFalse(post(new IVisitHelper.Visit()).isSuccess());
    }

    @Test
    public void aManifestKeyThatIsNotThereReadsAsNull() {
        assertNull(SystemTools.getUmengChannel(app));
    }

    private VisitPostResult post(IVisitHelper.Visit visit) {
        final VisitPostResult[] result = new VisitPostResult[1];
        // The result arrives through a callback run on the main looper, which Robolectric only
        // runs when told to.
        app.postVisit(visit, new AppDelegate.IVisitPosterCallback() {
            @Override
            public void onPostResult(VisitPostResult posted) {
                result[0] = posted;
            }
        });
        // Sleeps 20 ms and idles the main looper up to 500 times, about 10 s in all. Returns null
        // if no result arrives.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            sleep();
            ShadowLooper.idleMainLooper();
        }
        return result[0];
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Rethrows unchecked, so an interrupted wait fails the test instead of going on with a
            // missing result.
            throw new RuntimeException(e);
        }
    }
}
