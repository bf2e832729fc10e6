/*
 * Drives the contacts screens (group list, contact editor, contact detail, search, picker,
 * importer and downloader) under Robolectric, against an EnterpriseServerStub started fresh for
 * each test. Screens are chained by hand: each helper takes the intent the previous activity
 * started, builds the next activity from it, and uses receiveResult to hand a child's result code
 * back to its caller. Work that finishes off the main thread is awaited with waitFor, which idles
 * the main looper between polls. The sync tests log in, seed the stub's contact maps, and then
 * read those maps back to see what the app uploaded.
 */
package com.meldero.callrecorder.enterprice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;
import com.meldero.callrecorder.enterprice.tools.HanZiToPinYinService;
import com.meldero.callrecorder.enterprice.tools.IContactsPhotoLoader;

import com.meldero.callrecorder.stub.EnterpriseServerStub;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** The contacts part: groups, editor, detail, search, picker. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * The sync helper behind most assertions; openDatabase replaces it for every test, after the
     * app is set up.
     */
    private IContactsSynchronizeHelper helper;
    private final EnterpriseServerStub server = new EnterpriseServerStub();

    @Before
    public void openDatabase() throws Exception {
        // Port 0 lets the stub choose a free port, so setServerUrl must come after start for
        // getUrl to report the real address.
        server.start(0);
        HttpServerConfig.setServerUrl(server.getUrl());
        AppDelegate app = AppDelegate.getInstance();
        app.initialize();
        app.prepareData();
        // The helper is created only after initialize and prepareData have both run on the app
        // instance.
        helper = app.createContactsSynchronizeHelper();
    }

    @After
    public void stopServer() {
        // Stopping the stub after each test lets the next test's start begin with an empty stub.
        server.stop();
    }

    /** The server holds Frank (K1, one number) in group 1; the app is logged in to it. */
    private void logInWithFrankOnServer() throws Exception {
        server.addUser("13800000000", "secret", "Demo User", "Demo Company");
        // The user must exist on the stub before login; login must return 0 here, otherwise the
        // test fails before any server contacts are seeded.
        assertEquals(0, AppDelegate.getInstance().getAccountHelper().login("13800000000", "secret", "Demo User"));
        server.contacts.put("K1", new JSONObject().put("displayName", "Frank").put("contactUniqKey", "K1").put("entGroup", 1));
        // D1 is tied to K1 only through the shared contactUniqKey value, which is the same join
        // that numbersOnServer uses.
        server.contactData.put("D1", new JSONObject().put("dataUniqKey", "D1").put("contactUniqKey", "K1")
                .put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE).put("data1", "13300000000").put("data2", "2"));
    }

    /** Opens the downloader as the contacts tab does and waits for the upload after the download. */
    private FragmentContactsDownloader_ runDownloader() throws Exception {
        // A plain activity is enough as the caller, because its shadow records the intent that
        // startFragmentForResult starts.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        AppDelegate.getInstance().startFragmentForResult(main, FragmentContactsDownloader_.class, "Contacts", 1);
        final ActivityFragmentShell_ shell = Robolectric.buildActivity(ActivityFragmentShell_.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final FragmentContactsDownloader_ downloader = (FragmentContactsDownloader_) shell.getFragment();
        // Done means no bundles are left pending and the progress text matches the done string.
        // That string is formatted from the downloader's own completedCount and 0, so the check
        // holds whatever number of contacts it completed.
        waitFor(() -> helper.listPendingBundles().isEmpty()
                && downloader.progressView.getText().toString().equals(downloader.getString(R.string.contacts_downloader_done, downloader.completedCount, 0)));
        return downloader;
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, roughly 5 seconds, idling the main looper each time
     * so posted callbacks can run. The condition is evaluated once more in the final assert, so a
     * timeout fails the test instead of passing silently.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    /** A contact of the group with mobile numbers, as the app stores one to upload. */
    static long addContact(String name, int group, String... numbers) {
        List data = new ArrayList();
        // Each number becomes its own phone-typed ContactData row with data2 "2"; with no numbers
        // the contact is stored with an empty data list.
        for (String number : numbers) {
            IContactsHelper.ContactData d = IContactsHelper.ContactData.create();
            d.setMimeType(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            d.setData1(number);
            d.setData2("2");
            data.add(d);
        }
        IContactsHelper.CGContact contact = IContactsHelper.CGContact.create(name, null);
        contact.setGroup(group);
        // A fresh helper is created here so this static method also works for JobsTest-style
        // callers; the id it returns is what the detail tests pass as contact_id.
        return AppDelegate.getInstance().createContactsSynchronizeHelper().insertContactWithData(contact, data);
    }

    private ActivityShowClassifiedClients_ openGroup(int group) throws Exception {
        // The title extra is always "Intention", whatever group id is passed.
        Intent intent = new Intent().putExtra("extra_group_id", group).putExtra("extra_group_title", "Intention");
        final ActivityShowClassifiedClients_ clients = Robolectric.buildActivity(ActivityShowClassifiedClients_.class, intent).setup().get();
        // The adapter is attached asynchronously, so a null adapter means the group has not loaded
        // yet.
        waitFor(() -> clients.clientListView.getAdapter() != null);
        return clients;
    }

    private ActivityContactEditor_ openEditor(Intent intent) throws Exception {
        final ActivityContactEditor_ editor = Robolectric.buildActivity(ActivityContactEditor_.class, intent).setup().get();
        // A non-zero contactId shows the editor has created or loaded its contact. For a new
        // contact this happens before any save, which lets emptyNameIsRefused check later that the
        // blank row was removed.
        waitFor(() -> editor.contactId != 0 && editor.organizationGroup != null);
        return editor;
    }

    private static void save(final ActivityContactEditor_ editor) throws Exception {
        editor.findViewById(R.id.btn_right).performClick();
        // Saving finishes the editor, and callers then read its result code through the shadow.
        waitFor(() -> editor.isFinishing());
    }

    /** Adds Alice Smith of Acme with two numbers from the group's menu, and hands the editor's result back. */
    private ActivityContactEditor_ addAliceWithTwoNumbers(ActivityShowClassifiedClients_ clients) throws Exception {
        clients.handleActionItem(1, new RoboMenuItem(R.id.menu_more_add));
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be taken
        // only once.
        Intent started = shadowOf(clients).getNextStartedActivity();
        ActivityContactEditor_ editor = openEditor(started);
        ((EditText) editor.findViewById(R.id.organization_name)).setText("Alice Smith");
        ((EditText) editor.findViewById(R.id.organization_company)).setText("Acme");
        ContactDataViewGroup phones = (ContactDataViewGroup) editor.findViewById(R.id.contact_phones);
        // Two rows of the first two phone subtypes are added first, so children 0 and 1 exist when
        // their values are set below.
        editor.fillDataFromGroup(phones, phones.getSubTypes()[0]);
        editor.fillDataFromGroup(phones, phones.getSubTypes()[1]);
        ((ContactDataEditor) phones.getChildAt(0)).setValue("13800000001");
        ((ContactDataEditor) phones.getChildAt(1)).setValue("02088888888");
        save(editor);
        // Robolectric does not deliver results between separately built activities, so the
        // editor's result code is handed to the group list by hand.
        shadowOf(clients).receiveResult(started, shadowOf(editor).getResultCode(), null);
        return editor;
    }

    /** Imports both of the host's contacts from the group's menu, confirms, and hands the importer's result back. */
    private void importJackAndKate(ActivityShowClassifiedClients_ clients) throws Exception {
        // The provider is registered under the contacts authority, so the importer's queries for
        // host contacts reach SystemContacts.
        Robolectric.setupContentProvider(SystemContacts.class, ContactsContract.AUTHORITY);
        clients.handleActionItem(1, new RoboMenuItem(R.id.menu_more_addalluncategorized));
        // The importer is started for result, so its intent comes from the for-result queue and is
        // reused in receiveResult below.
        Intent started = shadowOf(clients).getNextStartedActivityForResult().intent;
        final ActivityContactsImporter_ importer = Robolectric.buildActivity(ActivityContactsImporter_.class, started).setup().get();
        waitFor(() -> importer.contactsList.getAdapter() != null && importer.contactsList.getAdapter().getCount() == 2);
        // "Kate" goes to the provider's filter path and keeps only Kate; clearing the text must
        // bring both rows back before any selection is made.
        importer.searchView.input.setText("Kate");
        waitFor(() -> importer.contactsList.getCount() == 1 && ((com.meldero.callrecorder.enterprice.ui.adapter.ItemPerson) importer.contactsList.getItemAtPosition(0)).getContact().getDisplayName().equals("Kate"));
        importer.searchView.input.setText("");
        waitFor(() -> importer.contactsList.getCount() == 2);
        // Clicks positions 0 and 1 to select both host contacts.
        importer.contactsList.performItemClick(null, 0, 0);
        importer.contactsList.performItemClick(null, 1, 1);
        // The dialog shown before the action is remembered, so the wait below notices a new dialog
        // rather than an older one.
        final Dialog before = ShadowDialog.getLatestDialog();
        importer.findViewById(R.id.panel_action).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        // This presses the dialog's negative-action button; the later assertions that both
        // contacts were imported depend on this going ahead with the import.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_neg_action).performClick();
        shadowOf(clients).receiveResult(started, shadowOf(importer).getResultCode(), null);
    }

    @Test
    public void addClientWithTwoNumbersRaisesIntentionCount() throws Exception {
        ActivityShowClassifiedClients_ clients = openGroup(3);
        // Group 3 starts empty in a prepared database.
        assertEquals(0, clients.clientListView.getAdapter().getCount());
        ActivityContactEditor_ editor = addAliceWithTwoNumbers(clients);
        waitFor(() -> clients.clientListView.getAdapter().getCount() == 1);
        // countByGroups(3) returns group 3's count first; Alice is its only member.
        IContactsHelper.GroupCount count = (IContactsHelper.GroupCount) helper.countByGroups(3).get(0);
        assertEquals(1, count.getCount());
        // Both numbers are stored as phone rows, and the company is kept as the organization.
        assertEquals(2, helper.listDataByContactId(editor.contactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE).size());
        assertEquals("Acme", helper.findEnterpriseContact(editor.contactId).getOrganization());
    }

    @Test
    public void emptyNameIsRefusedAndBackDiscardsTheBlankNewContact() throws Exception {
        // is_new with no name typed makes the editor create a blank contact in group 3.
        final ActivityContactEditor_ editor = openEditor(new Intent().putExtra("is_new", true).putExtra("extra_group_id", 3));
        editor.findViewById(R.id.btn_right).performClick();
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        assertEquals(editor.getString(R.string.contact_name_empty), message.getText().toString());
        // The refusal only shows a dialog and leaves the editor open.
        assertTrue(!editor.isFinishing());
        editor.findViewById(R.id.btn_left).performClick();
        // Back must both finish the editor and delete the blank contact it had created.
        waitFor(() -> editor.isFinishing() && helper.getEntity(editor.contactId) == null);
    }

    @Test
    public void pickerListsTheRequestedGroup() throws Exception {
        addContact("Bob", 1, "13900000000");
        addContact("Carol", 3, "13600000000");
        // Carol belongs to group 3, so a picker for group 1 must list Bob alone.
        final ActivityContactsPicker_ picker = Robolectric.buildActivity(ActivityContactsPicker_.class, new Intent().putExtra("extra_group_id", 1)).setup().get();
        waitFor(() -> picker.contactsList.getCount() == 1);
        assertEquals("Bob", ((com.meldero.callrecorder.enterprice.ui.adapter.ItemPerson) picker.contactsList.getItemAtPosition(0)).getContact().getDisplayName());
    }

    @Test
    public void detailEditsANumberAndDeletes() throws Exception {
        long id = addContact("Bob", 1, "13900000000");
        Intent intent = new Intent().putExtra("contact_id", Long.valueOf(id));
        ActivityContactDetail_ detail = Robolectric.buildActivity(ActivityContactDetail_.class, intent).setup().get();
        // One number added gives one row in the numbers container.
        assertEquals(1, detail.numbersContainer.getChildCount());
        detail.handleActionItem(1, new RoboMenuItem(R.id.menu_contact_edit));
        ActivityContactEditor_ editor = openEditor(shadowOf(detail).getNextStartedActivity());
        ContactDataViewGroup phones = (ContactDataViewGroup) editor.findViewById(R.id.contact_phones);
        ((ContactDataEditor) phones.getChildAt(0)).setValue("13911111111");
        save(editor);
        // The edit replaces the existing number rather than adding a second phone row.
        IContactsHelper.ContactData number = (IContactsHelper.ContactData) helper.listDataByContactId(id, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE).get(0);
        assertEquals("13911111111", number.getData1());

        // The deletion finishes on the main looper, so the looper is idled before the activity and
        // the database are checked.
        detail.deleteContact(true);
        ShadowLooper.idleMainLooper();
        assertTrue(detail.isFinishing());
        assertEquals(null, helper.getEntity(id));
    }

    @Test
    public void searchByNamePinyinAndNumber() throws Exception {
        addContact("张伟", 3, "13700000000");
        addContact("Carol", 3, "13600000000");
        // The pinyin service is run synchronously on this thread, so pinyin keys for 张伟 exist
        // before the group is opened.
        Robolectric.buildIntentService(HanZiToPinYinService.class).get().onHandleIntent(new Intent("com.meldero.action.HanZiToPinYinService"));
        ActivityShowClassifiedClients_ clients = openGroup(3);
        assertEquals(2, clients.clientListView.getAdapter().getCount());
        // The search bar stays hidden until title_more is clicked.
        assertEquals(View.GONE, clients.searchContainer.getVisibility());
        clients.findViewById(R.id.title_more).performClick();
        // Each pair is a query and the name it must find: a plain name, full pinyin, pinyin
        // initials, and a number prefix.
        for (String[] search : new String[][] {{"Carol", "Carol"}, {"zhangwei", "张伟"}, {"zw", "张伟"}, {"13700", "张伟"}}) {
            clients.searchView.input.setText(search[0]);
            ListView list = clients.clientListView;
            // The query text is used as the assertion message, so a failure names the search that
            // broke.
            assertEquals(search[0], 1, list.getAdapter().getCount());
            assertEquals(search[1], ((com.meldero.callrecorder.enterprice.ui.adapter.ItemEnterpriseContact) list.getAdapter().getItem(0)).getContact().getName());
        }
    }

    @Test
    public void clearingOrClosingTheSearchBarShowsTheWholeGroup() throws Exception {
        addContact("Alice", 3, "13700000000");
        addContact("Carol", 3, "13600000000");
        final ActivityShowClassifiedClients_ clients = openGroup(3);
        // Both the clear-all button and back must restore the full group of two.
        for (int button : new int[] {R.id.btn_num_all_delete, R.id.btn_back}) {
            clients.findViewById(R.id.title_more).performClick();
            clients.searchView.input.setText("Ali");
            assertEquals(1, clients.clientListView.getAdapter().getCount());
            clients.findViewById(button).performClick();
            waitFor(() -> clients.clientListView.getAdapter().getCount() == 2);
        }
        // a reload during a search shows the whole group; typing again searches it
        clients.findViewById(R.id.title_more).performClick();
        clients.searchView.input.setText("Ali");
        // The contacts-changed broadcast reloads the list while "Ali" is still typed.
        clients.sendBroadcast(new Intent("com.meldero.action.CONTACTS_CHANGED"));
        waitFor(() -> clients.clientListView.getAdapter().getCount() == 2);
        clients.searchView.input.setText("Car");
        waitFor(() -> clients.clientListView.getAdapter().getCount() == 1);
    }

    @Test
    public void contactPageSearchFindsAContactByName() throws Exception {
        addContact("Bob", 1, "13900000000");
        ActivityShowClassifiedClients_ clients = openGroup(1);
        // Clicking row 0 starts the detail screen of Bob, the only contact in group 1.
        clients.clientListView.performItemClick(null, 0, 0);
        ActivityContactDetail_ detail = Robolectric.buildActivity(ActivityContactDetail_.class, shadowOf(clients).getNextStartedActivity()).setup().get();
        // A detail screen opened from the group list hides btn_more.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_more).getVisibility());
        detail.findViewById(R.id.btn_search).performClick();
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        search.searchView.input.setText("Bo");
        ShadowLooper.idleMainLooper();
        // The search results list is the first child of the container.
        ListView list = (ListView) search.container.getChildAt(0);
        assertEquals(1, list.getCount());
        assertEquals("Bob", ((com.meldero.callrecorder.enterprice.ui.adapter.ItemEnterpriseContact) list.getItemAtPosition(0)).getContact().getName());
    }

    @Test
    public void reusedAvatarShowsOnlyItsNewContactsPhoto() {
        // The paused executor makes AsyncTask work run only at runAll, so each photo load can be
        // completed step by step.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        IContactsPhotoLoader loader = AppDelegate.getInstance().getContactsPhotoLoader();
        ImageView avatar = new ImageView(AppDelegate.getInstance());
        loader.loadPhoto(1, avatar, R.drawable.icon_default_head_big);
        background.runAll();
        // Trace: contact 1's load has already finished when contact 2's load starts on the same
        // view. After idling, the view must be empty while load 2 is pending, and only load 2's
        // completion may set the drawable.
        loader.loadPhoto(2, avatar, R.drawable.anytime_call_contact_avatar);
        ShadowLooper.idleMainLooper();
        assertNull(avatar.getDrawable());
        background.runAll();
        ShadowLooper.idleMainLooper();
        // Contact 2 has no stored photo, so the view must show the default resource passed with
        // the second call, not the first one.
        assertEquals(R.drawable.anytime_call_contact_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void downloadsEnterpriseContactsAndListsThem() throws Exception {
        logInWithFrankOnServer();
        // Grace is in group 2 and has no numbers, so the list must hold both Frank and Grace.
        server.contacts.put("K2", new JSONObject().put("displayName", "Grace").put("contactUniqKey", "K2").put("entGroup", 2));
        FragmentContactsDownloader_ downloader = runDownloader();
        assertEquals(2, downloader.contactsList.getAdapter().getCount());
        assertEquals(2, helper.listContacts().size());
        long frank = ((IContactsHelper.CGContact) helper.findContacts("Frank").get(0)).getId();
        // Frank's only data row is D1, so the first row for any mimetype carries its number.
        assertEquals("13300000000", ((IContactsHelper.ContactData) helper.listDataByContactId(frank, null).get(0)).getData1());
    }

    /** The numbers the server holds for the contact of that name, sorted. */
    private List<String> numbersOnServer(String name) throws Exception {
        List<String> numbers = new ArrayList<String>();
        // Joins contacts to their data rows through contactUniqKey and keeps phone rows only; a
        // name with no match gives an empty list.
        for (JSONObject contact : server.contacts.values()) {
            for (JSONObject data : server.contactData.values()) {
                if (contact.getString("displayName").equals(name) && contact.getString("contactUniqKey").equals(data.getString("contactUniqKey"))
                        && ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(data.getString("mimetype"))) {
                    numbers.add(data.getString("data1"));
                }
            }
        }
        // Sorting makes the comparison independent of map order, e.g. "02088888888" comes before
        // "13800000001".
        Collections.sort(numbers);
        return numbers;
    }

    @Test
    public void changedAddedAndImportedContactsReachServerOnSync() throws Exception {
        logInWithFrankOnServer();
        server.contacts.put("K2", new JSONObject().put("displayName", "Grace").put("contactUniqKey", "K2").put("entGroup", 2));
        runDownloader();
        long frank = ((IContactsHelper.CGContact) helper.findContacts("Frank").get(0)).getId();
        // The rename goes through the helper, and the server's K1 displayName is checked for it
        // after the second run.
        helper.allActionsSucceeded(Collections.singletonList(helper.setDisplayName(frank, "Frank Lee")));
        long grace = ((IContactsHelper.CGContact) helper.findContacts("Grace").get(0)).getId();
        ActivityContactDetail_ detail = Robolectric.buildActivity(ActivityContactDetail_.class, new Intent().putExtra("contact_id", Long.valueOf(grace))).setup().get();
        detail.handleActionItem(1, new RoboMenuItem(R.id.menu_contact_edit));
        ActivityContactEditor_ editor = openEditor(shadowOf(detail).getNextStartedActivity());
        ContactDataViewGroup phones = (ContactDataViewGroup) editor.findViewById(R.id.contact_phones);
        editor.fillDataFromGroup(phones, phones.getSubTypes()[0]);
        ((ContactDataEditor) phones.getChildAt(0)).setValue("13200000000");
        save(editor);
        ActivityShowClassifiedClients_ clients = openGroup(3);
        addAliceWithTwoNumbers(clients);
        importJackAndKate(clients);
        // Expiring the stub's sessions makes the second downloader run work against a session the
        // server no longer accepts; the assertions below still expect every change to arrive.
        server.expireSessions();
        runDownloader();
        assertEquals("Frank Lee", server.contacts.get("K1").getString("displayName"));
        // Five contacts: Frank, Grace, Alice, Jack and Kate.
        assertEquals(5, server.contacts.size());
        assertEquals(Arrays.asList("02088888888", "13800000001"), numbersOnServer("Alice Smith"));
        assertEquals(Collections.singletonList("13100000002"), numbersOnServer("Kate"));
        assertEquals(Collections.singletonList("13200000000"), numbersOnServer("Grace"));
        // sent data is done: a later rename sends the name alone
        helper.allActionsSucceeded(Collections.singletonList(helper.setDisplayName(grace, "Grace Hu")));
        // After a sync, a rename queues a bundle whose items list is empty, so the data rows
        // already sent are not sent again.
        assertTrue(((IContactsSynchronizeHelper.ContactBundle) helper.listPendingBundles().get(0)).items.isEmpty());
    }

    /** The host's contacts: Jack (1) and Kate (2), one mobile number each. */
    public static class SystemContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Rows are built only for the requested projection, and the filter and selection arguments
         * narrow which of the two people are returned.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Without a /filter/ path the filter is "", which every name contains, so nothing is
            // dropped by name.
            String filter = uri.getPath().contains("/filter/") ? uri.getLastPathSegment() : "";
            for (String[] person : new String[][] {{"1", "Jack", "13100000001"}, {"2", "Kate", "13100000002"}}) {
                // && binds tighter than ||, so a person is skipped when a selection id is given
                // and differs, or when the name lacks the filter. For example, args {"2"} yields
                // only Kate, and the filter "Kate" drops Jack.
                if (args != null && !args[0].equals(person[0]) || !person[1].contains(filter)) {
                    continue;
                }
                // sort_key repeats the display name.
                MatrixCursor.RowBuilder row = cursor.newRow().add("_id", person[0]).add("display_name", person[1]).add("sort_key", person[1]);
                row.add("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE).add("data1", person[2]).add("data2", "2");
            }
            return cursor;
        }
        /**
         * Writes and type lookups do nothing; the importer only reads from this provider.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void importedContactsAreListedInTheGroupAndCountedAtOnce() throws Exception {
        MainActivityV2_ main = Robolectric.buildActivity(MainActivityV2_.class).setup().get();
        // Grid position 1 opens the contacts groups inside a fragment shell.
        main.menuGrid.performItemClick(null, 1, 1);
        ActivityFragmentShell_ shell = Robolectric.buildActivity(ActivityFragmentShell_.class, shadowOf(main).getNextStartedActivity()).setup().get();
        final FragmentContactsV2_ groups = (FragmentContactsV2_) shell.getFragment();
        // The intention tab starts the group list that the import runs from.
        groups.intentionTab.performClick();
        final ActivityShowClassifiedClients_ clients = Robolectric.buildActivity(ActivityShowClassifiedClients_.class,
                shadowOf(shell).getNextStartedActivity()).setup().get();
        waitFor(() -> clients.clientListView.getAdapter() != null);
        importJackAndKate(clients);
        waitFor(() -> clients.clientListView.getAdapter().getCount() == 2);
        // The tab's third child shows the group's count, which must reach "2" without reopening
        // the groups.
        waitFor(() -> ((TextView) groups.intentionTab.getChildAt(2)).getText().toString().equals("2"));
    }
}
