/*
 * Drives the visit form as `AppDelegate.createVisit` opens it, and the visit tabs in the fragment
 * shell, against a local `EnterpriseServerStub` that records visits, files, bindings and commands.
 * Before each test the app data is prepared, a media-store provider is registered, the stub is
 * started with one account logged in, external storage is mounted and a GPS fix is simulated. Each
 * test opens a form into `form`; `fill`, `attachPhoto` and `attachRecording` then act on that
 * form, answering the activities it starts for result with camera files or a live recording. The
 * outcome is checked through toasts, the local visit helper, the tabs `openTab` builds and the
 * stub's records. Many checks poll with `waitFor`, because saving and uploading finish after the
 * click returns.
 */
package com.meldero.callrecorder.enterprice.ui;

import static com.meldero.callrecorder.enterprice.ui.ContactsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.CGSharedPreferenceImpl;
import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.enterprice.interfaces.IVisitExHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.tools.HanZiToPinYinService;
import com.meldero.callrecorder.enterprice.ui.adapter.ItemPerson;
import com.meldero.callrecorder.enterprice.ui.selector.PhotoAttachmentSelector;
import com.meldero.callrecorder.enterprise2.R;
import com.meldero.callrecorder.stub.EnterpriseServerStub;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The visit form as the visits part opens it (AppDelegate.createVisit), and the visit tabs. */
@RunWith(RobolectricTestRunner.class)
public class VisitsTest {

    /**
     * A new test instance per test gives each test its own stub, which `tearDown` stops.
     */
    private final EnterpriseServerStub server = new EnterpriseServerStub();
    /**
     * Set by each test through `openForm`; the helpers read it, so they need a form opened first.
     */
    private ActivityVisit_ form;

    @Before
    public void setUp() throws Exception {
        AppDelegate.getInstance().initialize();
        AppDelegate.getInstance().prepareData();
        // Registers `MediaStub` under the media-store authority, so the form's calls into the
        // media store reach the stub.
        Robolectric.setupContentProvider(MediaStub.class, MediaStore.AUTHORITY);
        server.start(0);
        // The server URL is set before login, because login talks to the stub.
        HttpServerConfig.setServerUrl(server.getUrl());
        server.addUser("13900000000", "secret1", "Sam", "Acme");
        // `login` returns 0 here; any other value stops the test before it starts.
        assertEquals(0, AppDelegate.getInstance().getAccountHelper().login("13900000000", "secret1", "Sam"));
        // Photos are written to external storage, so it must report as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the fix is simulated, so location listeners on GPS
        // receive the fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
    }

    /** The host's media store: the camera intent's file scan gets the file's own uri back. */
    public static class MediaStub extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // The argument is taken as a file path and returned as that file's uri under
            // `EXTRA_STREAM`.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the form as the visit list does, for a client of the organisation. */
    private ActivityVisit_ openForm(String number, String person, String org) {
        // A bare host activity stands in for the visit list; `createVisit` starts the form from
        // it, and the form is built from that intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppDelegate.getInstance().createVisit(host, number, person, org);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // `visible()` attaches the window, so the grids' children exist for the helpers'
        // `getChildAt` calls.
        ActivityController<ActivityVisit_> c = Robolectric.buildActivity(ActivityVisit_.class, intent).setup().visible();
        return c.get();
    }

    private void fill(String remark, int result) {
        form.remarkEdit.setText(remark);
        ((RadioButton) form.typeGroup.getChildAt(result)).setChecked(true);
    }

    /** Taps the empty photo slot, answers the camera with a JPEG, waits for the attachment. */
    private void attachPhoto() throws Exception {
        final int before = form.photoAdapter.getCount();
        // The adapter's last cell is the empty slot, so its count is photos plus one. A fresh form
        // has count 1, and after one photo it has count 2.
        form.photoGrid.performItemClick(form.photoGrid.getChildAt(before - 1), before - 1, 0);
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The JPEG is written to the path the form gave the camera as `EXTRA_OUTPUT` before the
        // result is returned, because the form reads the image from that file; the result intent
        // itself is empty.
        File out = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        FileOutputStream stream = new FileOutputStream(out);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        stream.close();
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The photo is added after the click returns, so the count is polled until it is one
        // higher.
        waitFor(() -> form.photoAdapter.getCount() == before + 1);
        assertEquals(before + 1, form.photoAdapter.getCount());
    }

    /** Taps the empty recording slot, records live (CallsTest.recordLive) and hands the recording back. */
    private void attachRecording() throws Exception {
        form.recordGrid.performItemClick(form.recordGrid.getChildAt(0), 0, 0);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // Answers the form's pick with the result intent of a live recording made by
        // `CallsTest.recordLive`. The count of 2 is the recording plus the empty slot.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(CallsTest.recordLive()).getResultIntent());
        assertEquals(2, form.recordAdapter.getCount());
    }

    /** The sessions the given tab of the visits part lists. */
    private ListView openTab(int tab) throws Exception {
        // Builds the visits manager in the shell, clicks the tab's radio button, then waits until
        // the page's list has its adapter.
        Intent intent = new Intent().putExtra("extra_title", "Visits")
                .putExtra("extra_fragment_class", FragmentVisitManage_.class.getName());
        ActivityFragmentShell_ shell = Robolectric.buildActivity(ActivityFragmentShell_.class, intent).setup().visible().get();
        final FragmentVisitManage_ manage = (FragmentVisitManage_) shell.getFragment();
        ((RadioButton) manage.tabHost.tabGroup.getChildAt(tab)).performClick();
        final FragmentVisitSesssion page = (FragmentVisitSesssion) manage.tabHost.getCurrentFragment();
        waitFor(() -> page.listView != null && page.listView.getAdapter() != null);
        return page.listView;
    }

    private IVisitHelper.VisitSession session(ListView list, int row) {
        return (IVisitHelper.VisitSession) list.getAdapter().getItem(row);
    }

    @Test
    public void filledVisitWithTwoPhotosAndARecordingIsSavedAsDraftOfItsOrganisation() throws Exception {
        form = openForm("13800000001", "Ann Lee", "Acme");
        fill("Brought samples", 0);
        attachPhoto();
        attachPhoto();
        attachRecording();
        form.findViewById(R.id.initButton).performClick();
        assertEquals(getString(R.string.visit_draft_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        ListView drafts = openTab(0);
        assertEquals("Acme", session(drafts, 0).getOrganization());
        assertEquals(1, session(drafts, 0).getCount());
        IVisitHelper.VisitBundle saved = (IVisitHelper.VisitBundle) AppDelegate.getInstance().getVisitHelper()
                .queryVisitsByFilter(null, "Acme", -1, 1).get(0);
        assertEquals(2, saved.getPhotos());
        assertEquals(1, saved.getRecords());
    }

    @Test
    public void photoOpensInTheViewerAndOneDeletedThereLeavesTheForm() throws Exception {
        form = openForm("13800000005", "Gus", "Eta");
        attachPhoto();
        attachPhoto();
        // Tapping a photo opens a dialog list; its first entry opens the viewer for result.
        form.photoGrid.performItemClick(form.photoGrid.getChildAt(0), 0, 0);
        android.widget.ListView menu = (android.widget.ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        menu.performItemClick(null, 0, 0);
        Intent open = shadowOf(form).getNextStartedActivityForResult().intent;
        ActivityPhotoViewer_ viewer = Robolectric.buildActivity(ActivityPhotoViewer_.class, open).setup().get();
        // The viewer deletes the second photo, and back returns the result to the form. The form
        // keeps one photo plus the empty slot, so its count is 2.
        viewer.pager.setCurrentItem(1);
        viewer.selectionToggle.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        viewer.onBackPressed();
        shadowOf(form).receiveResult(open, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        assertEquals(2, form.photoAdapter.getCount());
    }

    @Test
    public void photoTakenBeforeAnyLocationWaitsForItAndIsAttachedOnce() throws Exception {
        form = openForm("13800000009", "Ivy", "Iota");
        // The selector is built directly, so the capture arrives before it has any location.
        PhotoAttachmentSelector selector = new PhotoAttachmentSelector(form, 40, 40);
        selector.setCallback(new AttachmentSelectorCallback(form, 0, selector, form.photoAdapter));
        String photo = File.createTempFile("photo", ".jpg").getPath();
        selector.onImageCaptured(photo, photo);
        ShadowLooper.idleMainLooper();
        // The capture alone adds nothing: the count is still just the empty slot.
        assertEquals(1, form.photoAdapter.getCount());
        // Once location is settled (none used, then a refresh), the photo is attached exactly
        // once, giving a count of 2.
        selector.useNoLocation();
        selector.refreshLocation();
        ShadowLooper.idleMainLooper();
        assertEquals(2, form.photoAdapter.getCount());
    }

    @Test
    public void postedVisitIsListedUnderDoneAndTheServerHoldsItAndItsAttachments() throws Exception {
        form = openForm("13800000002", "Bob Ma", "Beta Ltd");
        fill("Signed", 0);
        attachPhoto();
        attachRecording();
        form.findViewById(R.id.refreshButton).performClick();
        // Posting (`refreshButton`) finishes the form. The photo and the recording each produce a
        // binding on the stub, so the wait expects at least two.
        waitFor(() -> form.isFinishing() && server.bindings.size() >= 2);
        assertEquals(getString(R.string.visit_posted), ShadowToast.getTextOfLatestToast());
        assertEquals("Beta Ltd", server.visits.get(0).get("visitCompanyName"));
        assertEquals(2, server.bindings.size());
        // The posted visit is listed under tab 2 with its organisation.
        assertEquals("Beta Ltd", session(openTab(2), 0).getOrganization());
    }

    @Test
    public void titleBarSaveSendsTheVisitAndIsHiddenOnThePostedVisit() throws Exception {
        form = openForm("13800000011", "Lu", "Xi");
        fill("Signed", 0);
        // A new form shows the title-bar save button; saving through it and its confirm sends the
        // visit to the stub.
        assertEquals(View.VISIBLE, form.searchButton.getVisibility());
        form.searchButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        waitFor(() -> form.isFinishing() && server.visits.size() == 1);
        assertEquals("Xi", server.visits.get(0).get("visitCompanyName"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Reopening the posted visit by its id through `viewCallLog` with these flags shows the
        // form with the save button hidden.
        AppDelegate.getInstance().viewCallLog(host, form.visitId, false, true);
        form = Robolectric.buildActivity(ActivityVisit_.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        assertEquals(View.GONE, form.searchButton.getVisibility());
    }

    @Test
    public void threeVisitsPostedOneAfterAnotherSendEachRecordingOnce() throws Exception {
        String[] orgs = {"Iota", "Kappa", "Lambda"};
        // Three forms are posted in turn, each with one recording. Each round waits until bindings
        // reach the round number (1, 2, 3) before opening the next form.
        for (int i = 0; i < orgs.length; i++) {
            form = openForm("13800000007", "Ivy", orgs[i]);
            fill("Demo", 0);
            attachRecording();
            form.findViewById(R.id.refreshButton).performClick();
            final int bound = i + 1;
            waitFor(() -> form.isFinishing() && server.bindings.size() >= bound);
        }
        // 25 rounds of 20 ms, about half a second, let any late duplicate upload reach the stub
        // before counting: exactly three bindings and three `uploadFile` commands.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, server.bindings.size());
        assertEquals(3, java.util.Collections.frequency(server.commands, "uploadFile"));
    }

    @Test
    public void postedVisitIsDeletedThroughSelectAndGoneFromItsTab() throws Exception {
        form = openForm("13800000008", "Jo", "Mu");
        fill("Signed", 0);
        attachPhoto();
        attachRecording();
        form.findViewById(R.id.refreshButton).performClick();
        final IVisitExHelper links = AppDelegate.getInstance().createVisitExHelper();
        // Waits until both bindings exist and the local link helper reports nothing left to upload
        // for either attachment kind, so the deletion below does not race an upload.
        waitFor(() -> server.bindings.size() == 2 && links.getUnUploadedCount(0) + links.getUnUploadedCount(1) == 0);
        ListView done = openTab(2);
        // Tapping the done tab's row opens that organisation's visit list in another shell,
        // reached through the started intent.
        done.performItemClick(null, 0, 0);
        Intent intent = shadowOf((Activity) done.getContext()).getNextStartedActivity();
        ActivityFragmentShell_ shell = Robolectric.buildActivity(ActivityFragmentShell_.class, intent).setup().visible().get();
        final FragmentVisitList_ list = (FragmentVisitList_) shell.getFragment();
        waitFor(() -> list.listView.getCount() == 1);
        // Selection mode shows each row's checkbox; ticking one and confirming the panel action
        // deletes it from the list and from the done tab.
        shell.selectionToggle.performClick();
        ShadowLooper.idleMainLooper();
        CheckBox tick = (CheckBox) list.listView.getChildAt(0).findViewById(R.id.chk);
        assertEquals(View.VISIBLE, tick.getVisibility());
        tick.performClick();
        list.selectPanel.findViewById(R.id.panel_action).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        waitFor(() -> list.listView.getCount() == 0);
        assertEquals(0, list.listView.getCount());
        assertEquals(0, openTab(2).getAdapter().getCount());
    }

    @Test
    public void underWifiOnlyAPostedVisitsRecordingAndPhotoWaitForWifi() throws Exception {
        // Turns on the wifi-only upload setting and reports a mobile connection, so attachments
        // must wait.
        new CGSharedPreferenceImpl().setWifiUpload(true);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        form = openForm("13800000010", "Kim", "Nu");
        fill("Signed", 0);
        attachPhoto();
        attachRecording();
        form.findViewById(R.id.refreshButton).performClick();
        waitFor(() -> form.isFinishing());
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The visit itself reaches the stub over mobile, but no file or binding does, even after
        // the half-second settle.
        assertEquals(1, server.visits.size());
        assertTrue(server.files.isEmpty());
        assertTrue(server.bindings.isEmpty());

        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // After switching to wifi, the connectivity broadcast sends the waiting photo and
        // recording: two files and two bindings.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> server.bindings.size() == 2);
        assertEquals(2, server.files.size());
        assertEquals(2, server.bindings.size());
    }

    @Test
    public void visitTheServerRefusesShowsItsMessageAndIsNotSent() throws Exception {
        server.setRefusal(3);
        form = openForm("13800000003", "Cy Wu", "Gamma");
        fill("Not interested", 1);
        form.findViewById(R.id.refreshButton).performClick();
        // A refused post shows the stub's message as a toast, keeps the form open and leaves tab 3
        // empty.
        waitFor(() -> "refused".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("refused", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
        assertEquals(0, openTab(3).getAdapter().getCount());
    }

    @Test
    public void twoVisitsAreDeletedInEditMode() throws Exception {
        for (String person : new String[] {"Dan", "Eve"}) {
            // Both names have three letters, so both drafts get the same number, "13800000003", in
            // the same organisation.
            form = openForm("1380000000" + person.length(), person, "Delta");
            fill("", 2);
            form.findViewById(R.id.initButton).performClick();
        }
        // Opens the organisation's list directly in the shell with the same extras the app passes.
        // Select all, the panel action and the confirm then delete both drafts.
        Intent intent = new Intent().putExtra("extra_title", "Delta").putExtra("extra_orgnization", "Delta")
                .putExtra("extra_visit_result", -1).putExtra("draft", 1)
                .putExtra("extra_fragment_class", FragmentVisitList_.class.getName());
        ActivityFragmentShell_ shell = Robolectric.buildActivity(ActivityFragmentShell_.class, intent).setup().visible().get();
        final FragmentVisitList_ list = (FragmentVisitList_) shell.getFragment();
        waitFor(() -> list.listView.getCount() == 2);
        shell.selectionToggle.performClick();
        list.selectPanel.findViewById(R.id.panel_select_all).performClick();
        list.selectPanel.findViewById(R.id.panel_action).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_pos_action).performClick();
        waitFor(() -> list.listView.getCount() == 0);
        assertEquals(0, list.listView.getCount());
        assertEquals(0, AppDelegate.getInstance().getVisitHelper().getVisits(-1, 1).size());
    }

    @Test
    public void storedVisitIsDeletedFromItsForm() throws Exception {
        form = openForm("13800000006", "Hal", "Theta");
        fill("", 2);
        form.findViewById(R.id.initButton).performClick();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opening the stored draft by id with both flags true shows the menu button, whose confirm
        // deletes the visit.
        AppDelegate.getInstance().viewCallLog(host, form.visitId, true, true);
        form = Robolectric.buildActivity(ActivityVisit_.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        assertEquals(android.view.View.VISIBLE, form.menuButton.getVisibility());
        form.menuButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_action).performClick();
        assertEquals(getString(R.string.visit_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppDelegate.getInstance().getVisitHelper().getVisits(-1, 1).size());
    }

    @Test
    public void visitWithoutContactPersonIsRefusedWithItsMessage() throws Exception {
        // With no contact person, saving is refused with its toast, the form stays open and no
        // draft is stored.
        form = openForm("13800000009", null, "Epsilon");
        fill("Quick call", 2);
        form.findViewById(R.id.initButton).performClick();
        assertEquals(getString(R.string.visit_no_person), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
        List<?> drafts = AppDelegate.getInstance().getVisitHelper().getVisits(-1, 1);
        assertEquals(0, drafts.size());
    }

    @Test
    public void firstOfTwoContactsPickedByLongPressFillsPersonAndPhone() throws Exception {
        ContactsTest.addContact("Ann Lee", 3, "13300000001");
        ContactsTest.addContact("Bo Yang", 1, "13300000002");
        // Runs the service's `onHandleIntent` on the test thread, so its work is done before the
        // picker opens.
        Robolectric.buildIntentService(HanZiToPinYinService.class).get().onHandleIntent(new Intent("com.meldero.action.HanZiToPinYinService"));
        form = openForm(null, null, "Acme");
        assertTrue(form.nameEdit.performLongClick());
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        final ActivityContactsPicker_ picker = Robolectric.buildActivity(ActivityContactsPicker_.class, pick).setup().get();
        waitFor(() -> picker.contactsList.getCount() == 2);
        // Searching narrows the list to the one matching contact, and clearing the search brings
        // both back.
        picker.searchView.input.setText("Bo");
        waitFor(() -> picker.contactsList.getCount() == 1 && ((ItemPerson) picker.contactsList.getItemAtPosition(0)).getContact().getDisplayName().equals("Bo Yang"));
        picker.searchView.input.setText("");
        waitFor(() -> picker.contactsList.getCount() == 2);
        // Both contacts are picked, but the form takes the name and phone of the first one only.
        picker.contactsList.performItemClick(null, 0, 0);
        picker.contactsList.performItemClick(null, 1, 1);
        picker.findViewById(R.id.panel_action).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Ann Lee", form.nameEdit.getText().toString());
        assertEquals("13300000001", form.phoneEdit.getText().toString());
    }

    @Test
    public void recordingOpenedAgainReleasesTheFirstPlayer() throws Exception {
        form = openForm("13800000007", "Ivy", "Iota");
        attachRecording();
        Uri file = Uri.fromFile(new File(form.recordAdapter.getItem(0).getPath()));
        // Registers a 12000 ms duration with no preparation delay for the recording's data source,
        // so players made for it can prepare; the create listener collects each new player's
        // shadow.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(form, file), new ShadowMediaPlayer.MediaInfo(12000, 0));
        final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        assertEquals(View.GONE, form.player.getVisibility());
        // Opens the recording twice through its dialog. The second open creates a new player and
        // leaves the first in `END`, meaning released.
        for (int i = 0; i < 2; i++) {
            form.recordGrid.performItemClick(form.recordGrid.getChildAt(0), 0, 0);
            ((ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0);
        }
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(View.VISIBLE, form.player.getVisibility());
    }

    @Test
    public void playerShownAgainIsPausedByACall() {
        form = openForm("13800000004", "Fay", "Zeta");
        // A new player is set, hidden and shown again, with `playState` put to 0. A ringing call
        // then moves `playState` from 0 to 2.
        form.player.player = new CGPlayerV2(form);
        form.player.hidePlayer();
        form.player.showPlayer();
        form.player.playState = 0;
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) form.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(android.telephony.TelephonyManager.CALL_STATE_RINGING);
        assertEquals(2, form.player.playState);
    }

    private static String getString(int id) {
        // Resolves strings through the application, so the toast checks compare against the app's
        // own resources.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
