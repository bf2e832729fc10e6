/*
 * Tests the settings screen and the screens it opens, against a local server with one account.
 * Before each test, openSettings starts the server, mounts storage and logs in through the account
 * helper, then initializes the app and prepares its data before building the ActivitySettings_
 * that every test drives. Screens the settings start are built from the intents the shadows
 * record. Pattern entry is played by drawPattern, which runs LockPatternActivity and hands its
 * result back to the screen that asked for it. Server-side effects are checked through the
 * server's recorded commands and status reports, and asynchronous work is awaited with
 * ContactsTest.waitFor or with bounded sleep loops.
 */
package com.meldero.callrecorder.enterprice.ui;

import static com.meldero.callrecorder.enterprice.ui.ContactsTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.garrezo.lib.recording.SettingsStore;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.CGSharedPreferenceImpl;
import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;
import com.meldero.callrecorder.enterprice.tools.CGLockPatternUtil;
import com.meldero.callrecorder.enterprice.ui.adapter.DetectedSoftwareAdapter;
import com.meldero.callrecorder.enterprise2.R;
import com.meldero.callrecorder.stub.EnterpriseServerStub;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings (opened from More): pattern lock, password, recorder parameters, clock, report, Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsTest {
    private EnterpriseServerStub server;
    /**
     * Built fresh before each test, after login and data preparation, so its views reflect the
     * logged-in account.
     */
    private ActivitySettings_ settings;

    @Before
    public void openSettings() throws Exception {
        server = new EnterpriseServerStub();
        server.addUser("13800000000", "secret12", "Demo User", "Demo Company");
        server.start(0);
        HttpServerConfig.setServerUrl(server.getUrl());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Login here happens before initialize and prepareData.
        assertEquals(0, AppDelegate.getInstance().getAccountHelper().login("13800000000", "secret12", "Demo User"));
        AppDelegate.getInstance().initialize();
        AppDelegate.getInstance().prepareData();
        settings = Robolectric.buildActivity(ActivitySettings_.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void drawPattern(String pattern) {
        // Uses the settings screen as the one that opened the pattern screen.
        drawPattern(settings, pattern);
    }

    /** Runs the pattern screen the screen opened with the pattern typed twice (once to compare). */
    private static void drawPattern(android.app.Activity screen, String pattern) {
        // The started-for-result intent is reused in receiveResult, so the result is matched to
        // the original request.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        LockPatternActivity lock = Robolectric.buildActivity(LockPatternActivity.class, ask).setup().get();
        // Tries at most two entries: setting a pattern needs it twice, while comparing finishes
        // after one, and the isFinishing check then stops the loop.
        for (int i = 0; i < 2 && !lock.isFinishing(); i++) {
            lock.patternEdit.setText(pattern);
            lock.confirmButton.performClick();
        }
        // Forwards the pattern screen's result code and data to the opener, as the framework would
        // when it finishes.
        shadowOf(screen).receiveResult(ask, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
    }

    /** The settings password is the account's password: another is refused, that one opens the pattern. */
    @Test
    public void verifiedPasswordChangesThePattern() throws Exception {
        // A saved pattern is needed first so that verifying the password leads to changing it.
        CGLockPatternUtil.savePattern(true, "1235");
        settings.verifyPasswordView.performClick();
        ActivityVerifyPassword verify = Robolectric.buildActivity(ActivityVerifyPassword.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        android.widget.EditText input = (android.widget.EditText) verify.findViewById(R.id.verify_password_input);
        input.setText("secret13");
        verify.findViewById(R.id.verify_password_button).performClick();
        // A wrong password starts nothing and clears the input.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertEquals("", input.getText().toString());
        input.setText("secret12");
        verify.findViewById(R.id.verify_password_button).performClick();
        // The pattern screen was started by the verify screen, so the result is delivered there.
        drawPattern(verify, "7895");
        assertEquals("7895", CGLockPatternUtil.loadPattern());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void patternLockTurnsOnIsAskedAtStartAndTurnsOff() throws Exception {
        settings.lockPatternView.performClick();
        drawPattern("1235");
        assertEquals("1235", CGLockPatternUtil.loadPattern());
        assertEquals(settings.getString(R.string.settings_pattern_on), settings.lockPatternView.getText().toString());
        // A freshly built loading screen now starts the compare-pattern screen first.
        Intent ask = shadowOf(Robolectric.buildActivity(ActivityLoading.class).setup().get()).getNextStartedActivity();
        assertEquals(LockPatternActivity.ACTION_COMPARE_PATTERN, ask.getAction());

        settings.lockPatternView.performClick();
        // Turning the lock off first asks for confirmation in a dialog, then for the current
        // pattern.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        drawPattern("1235");
        assertFalse(CGLockPatternUtil.isPatternSet());
        assertEquals(settings.getString(R.string.settings_pattern_off), settings.lockPatternView.getText().toString());
    }

    private ActivityPasswordEdit_ passwordScreen(String name, String password, String confirm) {
        settings.modifyPasswordView.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.meldero.action.MODIFY_PASSWORD", intent.getAction());
        ActivityPasswordEdit_ edit = Robolectric.buildActivity(ActivityPasswordEdit_.class, intent).setup().get();
        edit.nameEdit.setText(name);
        edit.passwordEdit.setText(password);
        edit.confirmEdit.setText(confirm);
        // Submitting checks the fields on the screen; a refusal shows an alert dialog instead of
        // going on.
        edit.findViewById(R.id.password_edit_submit).performClick();
        return edit;
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        final ActivityPasswordEdit_ edit = passwordScreen("wangli01", "newpass1", "newpass1");
        // The change completes asynchronously, so the test waits for the screen to finish before
        // checking the toast.
        waitFor(() -> edit.isFinishing());
        assertEquals(settings.getString(R.string.password_edit_done), ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(edit).getNextStartedActivity();
        assertEquals(ActivityLogin_.class.getName(), login.getComponent().getClassName());
        // logIn returns null when the login screen starts nothing, which here means the old
        // password was refused.
        assertNull(StartTest.logIn(Robolectric.buildActivity(ActivityLogin_.class, login).setup().get(), "secret12"));
        Intent main = StartTest.logIn(Robolectric.buildActivity(ActivityLogin_.class, login).setup().get(), "newpass1");
        assertEquals(MainActivityV2_.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void shortOrMismatchedPasswordIsRefused() {
        // A 5-character password trips the length rule, and the second form trips the mismatch
        // rule.
        passwordScreen("account1", "12345", "12345");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.password_edit_length), shadowOf(dialog).getMessage().toString());
        passwordScreen("account1", "secret12", "secret13");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.password_edit_mismatch), shadowOf(dialog).getMessage().toString());
        // The count of one shows that neither refused form added a server command.
        assertEquals(1, server.commands.size());
    }

    @Test
    public void audioSourceAndDelayAreKeptAndSent() throws Exception {
        // The parameter screen is opened by a long press on the settings title.
        settings.getTitleView().performLongClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        ActivityController<ActivityParameterSettings_> controller = Robolectric.buildActivity(ActivityParameterSettings_.class, intent).setup();
        final ActivityParameterSettings_ screen = controller.get();
        // Waits until the record settings have loaded and the progress dialog has gone before
        // anything is tapped.
        waitFor(() -> screen.recordSettings != null && screen.progressDialog == null);
        screen.findRadioButton(R.id.radio_compatible).performClick();
        // Choosing compatible opens a list dialog, and item 1 picks the second entry of
        // RecordConfig.AUDIO_SOURCES.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        screen.delayCheckBox.performClick();
        // Pausing the screen is what stores the choices and sends the status report checked below.
        controller.pause();

        RecordConfig kept = SettingsStore.loadRecordConfig(screen);
        int channel = RecordConfig.AUDIO_SOURCES.get(1).getId();
        assertEquals(channel, kept.getAudioSource());
        // 3 is the recorder type stored after choosing the compatible option.
        assertEquals(3, kept.getRecorderType());
        assertTrue(kept.isDelay());
        waitFor(() -> server.statusReports.size() == 1);
        String status = server.statusReports.get(0).get("status");
        // The status is passed as the assertion message, so a failure shows the JSON that was
        // sent.
        assertTrue(status, status.contains("\"channel\":" + channel) && status.contains("\"delay\":true"));
    }

    @Test
    public void clockTenMinutesOffOpensTheErrorScreenWhoseOkWaitsFiveSeconds() throws Exception {
        // The server's clock is set 600 seconds, that is ten minutes, off the device's.
        server.setClockOffset(600);
        // One adjuster per process: a connectivity change in an earlier test may have made it with that test's application.
        com.meldero.callrecorder.enterprice.tools.TimeAdjuster.getInstance(settings).context = AppDelegate.getInstance();
        AppDelegate.getInstance().sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        ShadowLooper.idleMainLooper();
        Intent opened = null; // the clock thread starts the screen itself: wait without running the main looper
        // Polls every 100 ms for up to 100 rounds, about ten seconds in all.
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(100);
            opened = shadowOf(AppDelegate.getInstance()).getNextStartedActivity();
        }
        assertEquals("com.meldero.action.TIME_DIFF_ERROR", opened.getAction());
        ActivityTimeDiffError_ error = Robolectric.buildActivity(ActivityTimeDiffError_.class, opened).setup().get();
        assertEquals(error.getString(R.string.app_time_diff_tip), error.messageView.getText().toString());
        // After 4 seconds OK is still not clickable; after another 1.1 seconds, 5.1 in all, it is,
        // which brackets the five-second wait.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(error.okButton.isClickable());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(error.okButton.isClickable());
    }

    @Test
    public void statusReportReachesTheServer() throws Exception {
        settings.findViewById(R.id.settings_report_status).performClick();
        waitFor(() -> settings.getString(R.string.status_report_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.statusReports.size());
        // The report carries the logged-in account's mobile number.
        assertEquals("13800000000", server.statusReports.get(0).get("mobile"));
    }

    @Test
    public void reportOnLeavingRecordingSettingsCarriesTheCountsOfTheSettingsReport() throws Exception {
        IRecordHelper.EnterpriceCallRecord record = new IRecordHelper.EnterpriceCallRecord();
        // The record exists only in the database; this test does not create the file.
        record.setFile(settings.getCacheDir() + "/a.amr");
        record.setSignature("signature");
        AppDelegate.getInstance().createRecordHelper().insertEntity(record);
        settings.findViewById(R.id.settings_report_status).performClick();
        // The first report comes from the report button; the second is sent when the parameter
        // screen is paused.
        waitFor(() -> server.statusReports.size() == 1);
        settings.getTitleView().performLongClick();
        final ActivityController<ActivityParameterSettings_> controller = Robolectric.buildActivity(ActivityParameterSettings_.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        waitFor(() -> controller.get().recordSettings != null && controller.get().progressDialog == null);
        controller.pause();
        waitFor(() -> server.statusReports.size() == 2);
        // Each status is a JSON array, and only its first object is compared.
        JSONObject fromSettings = new JSONArray(server.statusReports.get(0).get("status")).getJSONObject(0);
        JSONObject onLeaving = new JSONArray(server.statusReports.get(1).get("status")).getJSONObject(0);
        assertEquals(1, onLeaving.getInt("allCallRecords"));
        // localTime differs between the two reports, so it is removed from both; assertNotNull
        // shows the leaving report did carry it.
        fromSettings.remove("localTime");
        assertNotNull(onLeaving.remove("localTime"));
        // Apart from the time, the two reports must be identical, and allCallRecords of 1 reflects
        // the inserted record.
        assertEquals(fromSettings.toString(), onLeaving.toString());
    }

    @Test
    public void wifiOnlyKeepsRecordingsWaitingWithoutWifi() throws Exception {
        IRecordHelper.EnterpriceCallRecord record = new IRecordHelper.EnterpriceCallRecord();
        record.setFile(settings.getCacheDir() + "/a.amr");
        // Writes three bytes so that the record's file exists on disk.
        java.nio.file.Files.write(new java.io.File(record.getFile()).toPath(), new byte[] {1, 2, 3});
        record.setSignature("signature");
        IRecordUploadHelper.EnterpriceUploadInfo upload = new IRecordUploadHelper.EnterpriceUploadInfo();
        // insertEntity returns the new record's id, which links the upload entry to it.
        upload.setRecordId(AppDelegate.getInstance().createRecordHelper().insertEntity(record));
        IRecordUploadHelper uploads = AppDelegate.getInstance().createRecordUploadHelper();
        uploads.insertEntity(upload);

        settings.autoDetectionLayout.performClick();
        // The click turns wifi-only on, both on the checkbox and in the stored preference.
        assertTrue(settings.wifiOnlyCheckBox.isChecked());
        assertTrue(new CGSharedPreferenceImpl().isWifiUpload());
        // Gives background work about half a second, 25 rounds of 20 ms with the main looper
        // flushed each time, for any upload to start.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, uploads.getUnUploadedCount());
        // The upload stays pending, and no uploadFile command reaches the server.
        assertFalse(server.commands.contains("uploadFile"));
    }

    @Test
    public void toolsMenuShowsAndItsAutomaticDetectionListsAnotherCallRecorder() throws Exception {
        assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.tools_menu).getVisibility());
        PackageInfo recorder = new PackageInfo();
        recorder.packageName = "com.example.recorder";
        recorder.applicationInfo = new ApplicationInfo();
        recorder.applicationInfo.packageName = recorder.packageName;
        // The installed package requests both recording and phone-state permissions, and the
        // detection screen lists it as the one conflict.
        recorder.requestedPermissions = new String[] { Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE };
        shadowOf(settings.getPackageManager()).installPackage(recorder);
        settings.findViewById(R.id.settings_auto_detection).performClick();
        final ActivityAutomaticDetection_ detection = Robolectric.buildActivity(ActivityAutomaticDetection_.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The adapter is set only when detection finishes, so the test waits for it before
        // counting.
        waitFor(() -> detection.conflictList.getAdapter() != null);
        assertEquals(1, detection.conflictList.getAdapter().getCount());
        assertEquals("com.example.recorder", ((DetectedSoftwareAdapter.ItemDetectedSoftware) detection.conflictApps.get(0)).packageName);
    }
}
