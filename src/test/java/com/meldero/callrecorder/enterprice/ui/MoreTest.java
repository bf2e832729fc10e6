/*
 * Tests the More section and the screens reached from the main menu grid, each against a local
 * server with one logged-in account. logIn runs before every test: it mounts external storage,
 * starts the server, initializes the app and logs in directly through the account helper.
 * stopServer stops the server afterwards. openMore and searchFrom build MainActivityV2_ and then
 * the fragment shell from a grid item's intent. clickTile taps the More grid and returns the
 * intent that was started, which the tests build into the next activity. Background work is
 * awaited by polling with ContactsTest.waitFor, and main-thread work is flushed with
 * ShadowLooper.idleMainLooper.
 */
package com.meldero.callrecorder.enterprice.ui;

import static com.meldero.callrecorder.enterprice.ui.ContactsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprise2.R;
import com.meldero.callrecorder.stub.EnterpriseServerStub;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The More part, opened from the main screen's grid: account, photos, viewer, about, search. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * A new server is made for each test in logIn and stopped in stopServer.
     */
    private EnterpriseServerStub server;

    @Before
    public void logIn() throws Exception {
        // Reports external storage as mounted so storage-dependent code, such as saving camera
        // output, goes ahead.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        server = new EnterpriseServerStub();
        server.addUser("13800000000", "secret", "Demo User", "Demo Company");
        server.start(0);
        HttpServerConfig.setServerUrl(server.getUrl());
        AppDelegate app = (AppDelegate) RuntimeEnvironment.getApplication();
        app.initialize();
        // The test counts 0 as a successful login; any other value fails it before any screen is
        // built.
        assertEquals(0, app.getAccountHelper().login("13800000000", "secret", "Demo User"));
    }

    /** The host's media provider: the camera output stays the app's file. */
    public static class MediaScanProvider extends android.content.ContentProvider {
        /**
         * All CRUD methods are inert: queries and inserts return null and delete and update report
         * 0 rows, so only call has an effect.
         */
        public boolean onCreate() { return true; }
        public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(android.net.Uri u) { return null; }
        public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new File(arg)));
            return out;
        }
    }

    @After
    public void stopServer() {
        // Runs even after a failed test, so servers never pile up across tests.
        server.stop();
    }

    /** The main screen's More tile opens the shell with FragmentMore_. */
    private ActivityFragmentShell_ openMore() throws Exception {
        MainActivityV2_ main = Robolectric.buildActivity(MainActivityV2_.class).setup().get();
        // Position 5 of the main grid is the tile whose intent opens the More shell.
        Intent more = ((MainMenuItem) main.menuGrid.getAdapter().getItem(5)).getIntent();
        final ActivityFragmentShell_ shell = Robolectric.buildActivity(ActivityFragmentShell_.class, more).setup().get();
        // The account name is filled in asynchronously, so this waits for non-empty text before
        // the shell is handed to callers.
        waitFor(() -> ((TextView) shell.findViewById(R.id.layout_more_account_name)).length() > 0);
        return shell;
    }

    private static Intent clickTile(Activity shell, int position) {
        android.widget.GridView grid = (android.widget.GridView) shell.findViewById(R.id.gridview_more_icongrid);
        // populateItems makes the grid create its child views so that performItemClick has an item
        // to act on.
        shadowOf(grid).populateItems();
        // A null view is passed, with the position used as both position and id.
        grid.performItemClick(null, position, position);
        // Returns null when the tap started no activity.
        return shadowOf(shell).getNextStartedActivity();
    }

    @Test
    public void moreShowsAccountNameAndCompany() throws Exception {
        Activity shell = openMore();
        assertEquals("Demo User", ((TextView) shell.findViewById(R.id.layout_more_account_name)).getText().toString());
        assertEquals("Demo Company", ((TextView) shell.findViewById(R.id.layout_more_account_company)).getText().toString());
    }

    @Test
    public void twoPhotosAreListedUploadedAndDeleted() throws Exception {
        // Registers the media provider under MediaStore.AUTHORITY so the app's media-store calls
        // reach MediaScanProvider.call.
        Robolectric.setupContentProvider(MediaScanProvider.class, MediaStore.AUTHORITY);
        Activity shell = openMore();
        Intent photos = null;
        for (int i = 0; i < 2; i++) {
            // Tile 0 starts image capture; the test plays the camera by writing a JPEG to the path
            // given in EXTRA_OUTPUT.
            Intent camera = clickTile(shell, 0);
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            File file = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            FileOutputStream out = new FileOutputStream(file);
            // Encodes a 300 by 200 bitmap at quality 90, so the app finds a real image file.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            // RESULT_OK with null data is what a camera returns when it has written to
            // EXTRA_OUTPUT.
            shadowOf(shell).receiveResult(camera, Activity.RESULT_OK, null);
            // Flushes the work the result handler posted, so the photos screen intent is queued
            // before it is read.
            ShadowLooper.idleMainLooper();
            // Overwritten on each round, so only the intent from the second capture is checked.
            photos = shadowOf(shell).getNextStartedActivity();
            Thread.sleep(5);
        }
        assertEquals(ActivityPhotos.class.getName(), photos.getComponent().getClassName());
        final IPhotoHelper helper = AppDelegate.getInstance().createPhotoHelper();
        // Waits until the server holds two files and both stored photos report status 2, read
        // through a helper the test creates itself.
        waitFor(() -> server.files.size() == 2 && ((IPhotoHelper.Photo) helper.getAllEntities().get(0)).getStatus() == 2
                && ((IPhotoHelper.Photo) helper.getAllEntities().get(1)).getStatus() == 2);
        ActivityPhotos grid = Robolectric.buildActivity(ActivityPhotos.class, photos).setup().get();
        assertEquals(2, grid.photoGrid.getAdapter().getCount());
        View cell = grid.photoGrid.getAdapter().getView(0, null, grid.photoGrid);
        assertEquals("Uploaded", ((TextView) cell.findViewById(R.id.photo_status)).getText().toString());

        // Manage, then edit, then delete, then confirm; the toast and the empty adapter show both
        // photos were removed, and the screen finishes once nothing is left.
        grid.manageButton.performClick();
        grid.editButton.performClick();
        grid.findViewById(R.id.photo_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2 photos deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid.photoGrid.getAdapter().getCount());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void aboutShowsManifestVersion() throws Exception {
        // Tile 3 of the More grid opens the about screen.
        Intent about = clickTile(openMore(), 3);
        ActivityAbout_ screen = Robolectric.buildActivity(ActivityAbout_.class, about).setup().get();
        // Flushes posted main-thread work before the version text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Version 1.0", screen.versionView.getText().toString());
    }

    @Test
    public void noNoticesAreSaidSoAndExitClosesTheScreen() throws Exception {
        MainActivityV2_ main = Robolectric.buildActivity(MainActivityV2_.class).setup().get();
        // Position 6 of the main grid opens the notices screen.
        main.menuGrid.performItemClick(null, 6, 6);
        ActivityNotice notices = Robolectric.buildActivity(ActivityNotice.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Notices", notices.getTitleView().getText().toString());
        TextView empty = (TextView) notices.findViewById(R.id.notice_empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No notices", empty.getText().toString());
        // Exit is tapped on the main screen, yet the separately built notices screen must finish
        // once the main looper has run.
        main.findViewById(R.id.main_button_exit).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(notices.isFinishing());
    }

    /** Opens main grid tile `tile` in the shell, taps its search button and types `query`. */
    private ActivitySearch searchFrom(int tile, int identity, String query) throws Exception {
        // Each call builds a fresh main screen and shell, so two searches in one test do not share
        // state.
        MainActivityV2_ main = Robolectric.buildActivity(MainActivityV2_.class).setup().get();
        Intent part = ((MainMenuItem) main.menuGrid.getAdapter().getItem(tile)).getIntent();
        ActivityFragmentShell_ shell = Robolectric.buildActivity(ActivityFragmentShell_.class, part).setup().get();
        // toolItemFirst is the shell's search button; the intent it starts must carry the expected
        // extra_content_identity, which is 3 for contacts (tile 1) and 2 for visits (tile 3).
        shell.findViewById(R.id.toolItemFirst).performClick();
        Intent search = shadowOf(shell).getNextStartedActivity();
        assertEquals(identity, search.getIntExtra("extra_content_identity", 0));
        ActivitySearch screen = Robolectric.buildActivity(ActivitySearch.class, search).setup().get();
        // Setting the text triggers the search, and the following idle runs it before the screen
        // is returned.
        screen.searchView.input.setText(query);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Whether a text view on the screen shows `text` with room to be seen. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // A matching view counts only if it is shown and laid out with a height above zero, so
            // an empty-state view that is present but collapsed does not match.
            return view.isShown() && view.getHeight() > 0;
        }
        // The instanceof check comes before the cast, so a plain view ends the loop at once; the
        // search is depth-first and the first hit wins.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Results show without "No match"; a search that finds nothing shows "No match". */
    @Test
    public void searchContactsByNameFromContactsScreen() throws Exception {
        // The contact is added through ContactsTest's helper, and Fra then matches one entry.
        ContactsTest.addContact("Frank", 1, "13300000000");
        ActivitySearch screen = searchFrom(1, 3, "Fra");
        // The results list is the first child of the search screen's container.
        android.widget.ListView list = (android.widget.ListView) screen.container.getChildAt(0);
        assertEquals(1, list.getCount());
        View root = screen.getWindow().getDecorView();
        assertTrue(!shows(root, screen.getString(R.string.search_empty)));
        // A second query on the same screen replaces the results.
        screen.searchView.input.setText("nobody");
        ShadowLooper.idleMainLooper();
        assertTrue(shows(root, screen.getString(R.string.search_empty)));
    }

    /** The visit search matches the number only (VisitListView.search), so a company name finds nothing. */
    @Test
    public void searchVisitsByNumberFromVisitsScreen() throws Exception {
        IVisitHelper.Visit visit = new IVisitHelper.Visit();
        visit.setNumber("13811112222");
        // The organization and person are set so that searching Acme can show those fields are not
        // matched.
        visit.setOrganization("Acme");
        visit.setPerson("Ann");
        visit.setCreatedTime(1);
        AppDelegate.getInstance().getVisitHelper().insertEntity(visit);
        // 1111 occurs inside the stored number, so exactly one visit is listed.
        android.widget.ListView list = (android.widget.ListView) searchFrom(3, 2, "1111").container.getChildAt(0);
        assertEquals(1, list.getCount());
        assertEquals(0, ((android.widget.ListView) searchFrom(3, 2, "Acme").container.getChildAt(0)).getCount());
    }

    /** The engine's callbacks are driven as the host's WebView would; pages come from the stand-in's address. */
    @Test
    public void webPageShowsProgressRefreshesGoesBackAndReturnsItsUrl() throws Exception {
        // A one-element array lets the anonymous callback record the cleared tag where the test
        // can read it.
        final String[] badge = {null};
        // Registered before the page is built, so the test can see that opening the page clears
        // the tag_notification badge.
        com.meldero.callrecorder.enterprice.tools.InAppBadgeMonitor.getInstance(RuntimeEnvironment.getApplication()).registerCallback("tag_notification",
                new com.meldero.callrecorder.enterprice.tools.InAppBadgeMonitor.ICountBadgeCallback() {
                    public void onCountChanged(String tag, int count) { }
                    public void onCountCleared(String tag) { badge[0] = tag; }
                });
        String first = server.getUrl() + "/notification/1", second = server.getUrl() + "/notification/2";
        // extra_need_web_result asks the page to return a URL as its result when it finishes.
        Intent intent = new Intent().putExtra("extra_url", first).putExtra("extra_title", "Notice").putExtra("extra_need_web_result", true);
        BaseWebViewActivity_ page = Robolectric.buildActivity(BaseWebViewActivity_.class, intent).setup().get();
        assertEquals("tag_notification", badge[0]);
        assertEquals(first, shadowOf(page.webView).getLastLoadedUrl());
        // Progress 40 shows the bar and 100 hides it; the chrome client is called directly.
        page.webView.getWebChromeClient().onProgressChanged(page.webView, 40);
        assertEquals(View.VISIBLE, page.webView.progressBar.getVisibility());
        page.webView.getWebChromeClient().onProgressChanged(page.webView, 100);
        assertEquals(View.GONE, page.webView.progressBar.getVisibility());
        assertEquals("Refresh", ((android.widget.Button) page.findViewById(R.id.btn_right)).getText().toString());
        // The right button reloads, and the shadow counts the reload invocations.
        page.findViewById(R.id.btn_right).performClick();
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());

        android.webkit.WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // Drives a navigation from the first URL to the second through the client callbacks, so
        // the page has a step to go back to.
        client.onPageFinished(page.webView, first);
        client.shouldOverrideUrlLoading(page.webView, second);
        client.onPageFinished(page.webView, second);
        // The first back press reloads the first URL; the second finishes the page, with a result
        // that still carries the second URL.
        page.onBackPressed();
        assertEquals(first, shadowOf(page.webView).getLastLoadedUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(second, shadowOf(page).getResultIntent().getStringExtra("extra_url"));
    }
}
