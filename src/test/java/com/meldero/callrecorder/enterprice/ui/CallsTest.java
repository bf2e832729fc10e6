/*
 * UI tests for the call screens, run on Robolectric against a local stub of the enterprise server.
 * Before each test a fresh account is logged in on the stub, the app and its data are prepared,
 * and an empty contacts provider is installed. Calls are then seeded through the app's own
 * helpers. Static helpers open screens the way a user would: the main menu starts the fragment
 * shell holding the session list, and tapping a session starts the recordings screen. Background
 * work is awaited with waitFor, idling the main looper where dialogs and deletes post to it.
 */
package com.meldero.callrecorder.enterprice.ui;

import static com.meldero.callrecorder.enterprice.ui.ContactsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.CGSharedPreferenceImpl;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter;
import com.meldero.callrecorder.stub.EnterpriseServerStub;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Call sessions, the dial pad, live recording and a number's recordings. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CallsTest {
    /**
     * The test account's mobile number. Live recordings are filed under it, so tests open its
     * session by this value and find it in uploaded details.
     */
    private static final String MOBILE = "13800000000";
    /**
     * A new stub is started for each test and stopped after it. Its files and details hold what
     * uploads delivered.
     */
    private EnterpriseServerStub server;

    @Before
    public void logIn() throws Exception {
        server = new EnterpriseServerStub();
        server.addUser(MOBILE, "secret", "Demo User", "Demo Company");
        // Port 0 lets the stub choose a free port. Its URL is set before login so the account call
        // reaches it.
        server.start(0);
        HttpServerConfig.setServerUrl(server.getUrl());
        // Login must return 0 before initialize and prepareData run, in that order.
        assertEquals(0, AppDelegate.getInstance().getAccountHelper().login(MOBILE, "secret", "Demo User"));
        AppDelegate.getInstance().initialize();
        AppDelegate.getInstance().prepareData();
        // Registers the empty provider under the contacts authority, so no host contact names
        // appear in rows or lookups.
        Robolectric.setupContentProvider(NoContacts.class, ContactsContract.AUTHORITY);
    }

    /** The host's contacts: none. */
    public static class NoContacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Gives an empty cursor with the requested columns, or just _id when none are asked
            // for. Readers can look up column indexes and find no rows.
            return new MatrixCursor(projection != null ? projection : new String[] { "_id" });
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A call as the recorder leaves it: a call log and, with a file, its recording. */
    static long addCall(String number, long date, File file, int seconds) {
        // Returns the call log id, which the optional recording uses as its link. The recording
        // spans from date to date plus the call length; for example, 12 seconds gives an end time
        // 12000 ms later.
        ICallLogHelper.CallLog log = AppDelegate.getInstance().createCallLog();
        log.setNumber(number);
        log.setDate(date);
        log.setDuration(seconds);
        log.setType(1);
        log.setStatus(1);
        long id = AppDelegate.getInstance().createCallLogHelper().insertEntity(log);
        if (file != null) {
            IRecordHelper.EnterpriceCallRecord record = new IRecordHelper.EnterpriceCallRecord();
            record.setCallLogId(id);
            record.setBeginTime(date);
            record.setEndTime(date + seconds * 1000L);
            record.setSignature("signature");
            record.setFile(file.getPath());
            record.setCallDuration(seconds);
            record.setNumberHis(number);
            AppDelegate.getInstance().createRecordHelper().insertEntity(record);
        }
        return id;
    }

    static File audioFile(String name) throws Exception {
        // Writes a 64-byte file into the cache directory. It registers a 12-second media info for
        // both the file Uri and the plain path, so the shadow media player accepts either form.
        File file = new File(AppDelegate.getInstance().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[64]);
        out.close();
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(12000, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppDelegate.getInstance(), Uri.fromFile(file)), info);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), info);
        return file;
    }

    /** The main screen's calls item, shown in the fragment shell. */
    static ActivityFragmentShell_ openCalls() throws Exception {
        MainActivityV2_ main = Robolectric.buildActivity(MainActivityV2_.class).setup().get();
        // Item 0 of the main menu grid starts the shell. Robolectric only records the started
        // intent, so the shell is built from it by hand.
        main.menuGrid.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        final ActivityFragmentShell_ shell = Robolectric.buildActivity(ActivityFragmentShell_.class, intent).setup().get();
        // The session list gets its adapter later, so the helper waits for it before returning.
        waitFor(() -> sessions(shell).getAdapter() != null);
        return shell;
    }

    static CallSessionListView sessions(Activity screen) {
        return (CallSessionListView) screen.findViewById(R.id.sessionList);
    }

    /** Taps the session row of the number and opens the recordings screen it starts. */
    static ActicityRecordManagement_ openRecordings(String number) throws Exception {
        ActivityFragmentShell_ shell = openCalls();
        CallSessionListView list = sessions(shell);
        // Clicks every row whose session number matches. The next started activity is then built
        // as the recordings screen, so a number with no row leaves nothing to open.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            CallSessionAdapter.ItemCallSession item = (CallSessionAdapter.ItemCallSession) list.getAdapter().getItem(i);
            if (number.equals(item.getCallSession().getNumber())) {
                list.performItemClick(null, i, i);
            }
        }
        Intent intent = shadowOf(shell).getNextStartedActivity();
        final ActicityRecordManagement_ screen = Robolectric.buildActivity(ActicityRecordManagement_.class, intent).setup().get();
        // The recordings screen sets its adapter later, so wait for it before returning.
        waitFor(() -> screen.adapter != null);
        return screen;
    }

    static String rowText(ActicityRecordManagement_ screen, int position, int id) {
        // Builds a fresh row view for the position and reads one text child from it, independent
        // of which rows are on screen.
        View row = screen.adapter.getView(position, null, screen.listView);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Records live for five seconds and stops: the screen saves the recording and closes. */
    static ActivityLiveRecording_ recordLive() throws Exception {
        final ActivityLiveRecording_ live = Robolectric.buildActivity(ActivityLiveRecording_.class).setup().get();
        // The first click starts recording, and idling the looper lets the icon show. Five seconds
        // of looper time make the recording 0:05 long. The second click stops it, and the helper
        // waits until the screen finishes after saving.
        live.recordButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, live.recordIcon.getVisibility());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        live.recordButton.performClick();
        waitFor(() -> live.isFinishing());
        return live;
    }

    /** Starts the app's uploads and waits until no recording waits. */
    static void uploadAll() throws Exception {
        final IRecordUploadHelper uploads = AppDelegate.getInstance().createRecordUploadHelper();
        // Starts every pending upload and polls until the waiting count reaches 0.
        AppDelegate.getInstance().startUploadingAll();
        waitFor(() -> uploads.getUnUploadedCount() == 0);
    }

    @Test
    public void liveRecordingIsListedUnderItsNumberWithItsLength() throws Exception {
        ActivityLiveRecording_ live = recordLive();
        // A saved recording returns RESULT_OK with the new record id and the path of a file that
        // exists.
        assertEquals(Activity.RESULT_OK, shadowOf(live).getResultCode());
        Intent result = shadowOf(live).getResultIntent();
        assertTrue(result.getLongExtra("extra_record_id", 0) > 0);
        assertTrue(new File(result.getStringExtra("extra_record_file")).exists());

        ActicityRecordManagement_ screen = openRecordings(MOBILE);
        assertEquals(1, screen.adapter.getCount());
        // The five seconds recorded in recordLive show as 0:05 under the account's own number.
        assertEquals("0:05", rowText(screen, 0, R.id.duration_label));
    }

    @Test
    public void liveRecordingWithoutTheAccountKeyClosesAndLeavesNoCallLog() throws Exception {
        // Removing the enkey preference makes the screen cancel instead of saving, so no call log
        // is created.
        AppDelegate.getInstance().getSharedPreferences("account", 0).edit().remove("enkey").commit();
        ActivityLiveRecording_ live = recordLive();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(live).getResultCode());
        assertEquals(0, AppDelegate.getInstance().createCallLogHelper().getCount());
    }

    @Test
    public void callsFromOneNumberAreOneSessionWithACount() throws Exception {
        long now = System.currentTimeMillis();
        // Two calls from 10086 and one from 95555 make two sessions. The newer 95555 session comes
        // first, so 10086 is at index 1 and shows its count of 2 in parentheses.
        addCall("10086", now - 60000, null, 20);
        addCall("10086", now - 30000, null, 40);
        addCall("95555", now - 10000, null, 10);
        CallSessionListView list = sessions(openCalls());
        ListAdapter adapter = list.getAdapter();
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, list);
        assertEquals("10086", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("(2)", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void sessionListTakenOffAndPutBackKeepsOneEmptyViewAndItsRefresh() throws Exception {
        ActivityFragmentShell_ shell = openCalls();
        final CallSessionListView list = sessions(shell);
        // Detaching and reattaching the list must not add another child to the parent. The list
        // must still refresh on the search-modified broadcast afterwards.
        android.view.ViewGroup parent = (android.view.ViewGroup) list.getParent();
        int index = parent.indexOfChild(list), children = parent.getChildCount();
        parent.removeView(list);
        parent.addView(list, index);
        assertEquals(children, parent.getChildCount());
        addCall("10086", System.currentTimeMillis() - 60000, null, 20);
        // The broadcast makes the reattached list reload and show the newly added call.
        shell.sendBroadcast(new Intent("com.meldero.action.CALLSESSION_MODIFIED_IN_SEARCH"));
        waitFor(() -> list.getAdapter().getCount() == 1);
        parent.removeView(list);
    }

    @Test
    public void longPressDeletesASessionWithoutAnErrorAlert() throws Exception {
        addCall("10086", System.currentTimeMillis() - 60000, null, 20);
        final CallSessionListView list = sessions(openCalls());
        // A long press on row 0 opens a confirm dialog, and its positive action deletes. Each poll
        // advances the looper by a second so posted work runs. Afterwards the latest dialog must
        // not be showing, so no error alert replaced it.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return list.getAdapter().getCount() == 0;
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void selectTwoSessionsOnTheCallsScreenAndDeleteThem() throws Exception {
        long now = System.currentTimeMillis();
        addCall("10086", now - 60000, null, 20);
        addCall("95555", now - 10000, null, 10);
        ActivityFragmentShell_ shell = openCalls();
        // On the calls screen the selection toggle is shown and the second tool item is hidden.
        assertEquals(View.VISIBLE, shell.selectionToggle.getVisibility());
        assertEquals(View.GONE, shell.findViewById(R.id.toolItemSecond).getVisibility());
        shell.selectionToggle.performClick();
        final CallSessionListView list = sessions(shell);
        // Both rows are selected, then the panel action and the dialog's confirm delete them
        // together.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        shell.findViewById(R.id.sessionSelectPanel).findViewById(R.id.panel_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return list.getAdapter().getCount() == 0;
        });
    }

    @Test
    public void deletingASessionSaysHowManyCallsAndRecordingFilesWent() throws Exception {
        // The live recording is uploaded first, so the deleted session holds one call and one
        // file. The toast reports both counts, and the file is gone from disk.
        File file = new File(shadowOf(recordLive()).getResultIntent().getStringExtra("extra_record_file"));
        uploadAll();
        final CallSessionListView list = sessions(openCalls());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return list.getAdapter().getCount() == 0;
        });
        assertEquals("Calls deleted: 1, recording files removed: 1", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
    }

    @Test
    public void aRowsCallButtonCallsItsNumber() throws Exception {
        addCall("10086", System.currentTimeMillis(), null, 20);
        ActivityFragmentShell_ shell = openCalls();
        CallSessionListView list = sessions(shell);
        // The row's call button starts an ACTION_CALL intent with a tel: URI for its number.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_call).performClick();
        Intent call = shadowOf(shell).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
    }

    @Test
    public void dialPadDigitsNarrowTheList() throws Exception {
        long now = System.currentTimeMillis();
        addCall("10086", now - 60000, null, 20);
        addCall("95555", now - 10000, null, 10);
        final ActivityDiaPad_ pad = Robolectric.buildActivity(ActivityDiaPad_.class).setup().get();
        // Both seeded sessions must be listed before typing, and the search button stays hidden.
        // Typing 9 then 5 leaves only 95555, and delete removes the last digit, leaving 9.
        waitFor(() -> pad.callSessionList.getAdapter() != null && pad.callSessionList.getAdapter().getCount() == 2);
        assertEquals(View.GONE, pad.searchButton.getVisibility());
        pad.onTextAdded("9");
        pad.onTextAdded("5");
        waitFor(() -> pad.callSessionList.getAdapter().getCount() == 1);
        CallSessionAdapter.ItemCallSession item = (CallSessionAdapter.ItemCallSession) pad.callSessionList.getAdapter().getItem(0);
        assertEquals("95555", item.getCallSession().getNumber());
        pad.onDeleteClicked();
        assertEquals("9", pad.numberInput.getText().toString());
    }

    @Test
    public void playARecordingAndPauseIt() throws Exception {
        addCall("10086", System.currentTimeMillis(), audioFile("a.amr"), 12);
        ActicityRecordManagement_ screen = openRecordings("10086");
        // Tapping the row shows the player and starts playback, and the play toggle then pauses
        // it.
        screen.listView.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, screen.playerView.getVisibility());
        assertTrue(screen.playerView.isPlaying());
        screen.playerView.playToggle.performClick();
        assertFalse(screen.playerView.isPlaying());
    }

    @Test
    public void playbackAfterSelectionModeIsPausedByACall() throws Exception {
        addCall("10086", System.currentTimeMillis(), audioFile("a.amr"), 12);
        ActicityRecordManagement_ screen = openRecordings("10086");
        // Entering and leaving selection mode keeps the player shown. A ringing call then pauses
        // playback.
        screen.listView.performItemClick(null, 0, 0);
        screen.selectionToggle.performClick();
        screen.selectionToggle.performClick();
        assertEquals(View.VISIBLE, screen.playerView.getVisibility());
        TelephonyManager tm = (TelephonyManager) screen.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(screen.playerView.isPlaying());
    }

    @Test
    public void playingAMissingFileTellsTheUser() throws Exception {
        File file = audioFile("gone.amr");
        addCall("10086", System.currentTimeMillis(), file, 12);
        // The file is deleted after the call is logged. The row still lists, but tapping it shows
        // a dialog and keeps the player hidden.
        file.delete();
        ActicityRecordManagement_ screen = openRecordings("10086");
        screen.listView.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, screen.playerView.getVisibility());
    }

    @Test
    public void addContactFromRecordingsCarriesTheNumber() throws Exception {
        addCall("10086", System.currentTimeMillis(), audioFile("c.amr"), 12);
        ActivityFragmentShell_ shell = openCalls();
        sessions(shell).performItemClick(null, 0, 0);
        // The name a row carries when the phone's contacts know the number.
        Intent intent = shadowOf(shell).getNextStartedActivity().putExtra("extra_cached_name", "Alice");
        // The recordings screen is built from the shell's intent with the extra name added.
        ActicityRecordManagement_ screen = Robolectric.buildActivity(ActicityRecordManagement_.class, intent).setup().get();
        // Both the open and the share actions start an editor that carries the session number and
        // the cached name.
        for (int id : new int[] {R.id.action_open, R.id.action_share}) {
            screen.findViewById(id).performClick();
            Intent editor = shadowOf(screen).getNextStartedActivity();
            assertEquals("10086", editor.getStringExtra("extra_number"));
            assertEquals("Alice", editor.getStringExtra("extra_name"));
        }
    }

    @Test
    public void aNoteIsShownInTheList() throws Exception {
        addCall("10086", System.currentTimeMillis(), audioFile("a.amr"), 12);
        ActicityRecordManagement_ screen = openRecordings("10086");
        View row = screen.adapter.getView(0, null, screen.listView);
        // The row's op button opens the note dialog, and confirming saves the note. The row shows
        // it, and a freshly opened screen reads it back from storage.
        row.findViewById(R.id.record_op_button).performClick();
        screen.noteInput.setText("Asked for a quote");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        assertEquals("Asked for a quote", rowText(screen, 0, R.id.tv_note));
        assertEquals("Asked for a quote", ((RecordManagementAdapter.ItemCallLogBundle) openRecordings("10086").adapter.getItem(0)).getBundle().getNote());
    }

    @Test
    public void deleteTwoRecordingsAndEmptyTheTrash() throws Exception {
        long now = System.currentTimeMillis();
        File first = audioFile("a.amr");
        File second = audioFile("b.amr");
        addCall("10086", now - 60000, first, 12);
        addCall("10086", now - 30000, second, 12);
        addCall("10086", now, audioFile("c.amr"), 12);
        // Three recordings list newest first. Selecting rows 1 and 2 picks the two older files, so
        // one row remains and both selected files are deleted from disk.
        final ActicityRecordManagement_ screen = openRecordings("10086");
        screen.selectionToggle.performClick();
        assertEquals(View.VISIBLE, screen.selectPanel.getVisibility());
        screen.listView.performItemClick(null, 1, 1);
        screen.listView.performItemClick(null, 2, 2);
        // A null view is passed to onActionClick, and the confirm dialog that follows starts the
        // delete.
        screen.selectPanel.onActionClick(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        waitFor(() -> screen.adapter.getCount() == 1);
        assertFalse(first.exists());
        assertFalse(second.exists());
    }

    @Test
    public void afterAnUploadSelectAllThenDeleteRemovesTheRecordings() throws Exception {
        recordLive();
        recordLive();
        // Two live recordings are uploaded first, so select-all and delete work on uploaded rows.
        uploadAll();
        final ActicityRecordManagement_ screen = openRecordings(MOBILE);
        assertEquals(2, screen.adapter.getCount());
        screen.selectionToggle.performClick();
        screen.selectPanel.findViewById(R.id.panel_select_all).performClick();
        screen.selectPanel.findViewById(R.id.panel_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        waitFor(() -> screen.adapter.getCount() == 0);
    }

    @Test
    public void waitingRecordingsAreUploadedOnlyUnderTheWifiSetting() throws Exception {
        recordLive();
        final IRecordUploadHelper uploads = AppDelegate.getInstance().createRecordUploadHelper();
        assertEquals(1, uploads.getUnUploadedCount());
        // With the Wi-Fi setting on, the recording stays waiting here and the stub receives no
        // file.
        new CGSharedPreferenceImpl().setWifiUpload(true);
        AppDelegate.getInstance().startUploadingAll();
        // About half a second of sleeping and idling the looper gives an upload time to run before
        // the check.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, uploads.getUnUploadedCount());
        assertTrue(server.files.isEmpty());

        // With the setting off, the upload completes and exactly one file reaches the stub.
        new CGSharedPreferenceImpl().setWifiUpload(false);
        AppDelegate.getInstance().startUploadingAll();
        waitFor(() -> uploads.getUnUploadedCount() == 0);
        assertEquals(1, server.files.size());
        // The upload's JSON detail carries the number that the live recording was filed under.
        assertTrue(server.details.get(0).get("json").contains("\"number\":\"" + MOBILE + "\""));
    }
}
