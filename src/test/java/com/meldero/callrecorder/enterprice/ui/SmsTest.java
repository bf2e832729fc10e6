/*
 * Drives the SMS screens through Robolectric, starting from the main activity, whose grid item at
 * position 2 opens the SMS fragment inside the fragment shell. Every screen after that is reached
 * the same way: a click starts an activity, the test reads the started intent from a shadow, and
 * it builds that activity by hand. Messages are written straight through the SMS helper before the
 * list opens, so `store` calls must come before `openSms`, whose wait counts the conversations it
 * expects. The tests share the `AppDelegate` singleton, the default `SmsManager` (whose shadow
 * keeps the last sent message), and the latest dialog and toast shadows.
 */
package com.meldero.callrecorder.enterprice.ui;

import static com.meldero.callrecorder.enterprice.ui.ContactsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.SMSSessionAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The SMS part: conversations, a thread with reply and status, compose to several recipients. */
@RunWith(RobolectricTestRunner.class)
public class SmsTest {

    /**
     * Runs before every test in this order, so each test starts from the app's prepared data
     * rather than from what an earlier test left behind.
     */
    @Before
    public void openDatabase() throws Exception {
        AppDelegate.getInstance().initialize();
        AppDelegate.getInstance().prepareData();
        // The host's SMS: SmsManager's default subscription, which divideMessage would ask the
        // phone service for.
        Field subId = SmsManager.class.getDeclaredField("mSubId");
        // `getDeclaredField` can reach a non-public field, but writing it through reflection
        // throws `IllegalAccessException` unless access is opened first.
        subId.setAccessible(true);
        subId.setInt(SmsManager.getDefault(), 1);
    }

    /** The main screen's SMS item, shown in the fragment shell, with its conversations loaded. */
    static FragmentSMS_ openSms(final int sessions) throws Exception {
        // `setup()` takes the main activity through create, start and resume, so its grid exists
        // before the click; the shell is then built from the intent that click started.
        MainActivityV2_ main = Robolectric.buildActivity(MainActivityV2_.class).setup().get();
        main.menuGrid.performItemClick(null, 2, 2);
        ActivityFragmentShell_ shell = Robolectric
                .buildActivity(ActivityFragmentShell_.class, shadowOf(main).getNextStartedActivity()).setup().get();
        final FragmentSMS_ sms = (FragmentSMS_) shell.getFragment();
        // Polls until the fragment's adapter exists and holds exactly `sessions` conversations. A
        // caller that passes the wrong count does not get past this wait.
        waitFor(() -> sms.adapter != null && sms.adapter.getCount() == sessions);
        return sms;
    }

    /**
     * Writes one message to the local store. The thread id is looked up by phone number, so two
     * calls with the same address land in one conversation: three calls for two addresses give two
     * conversations.
     */
    static void store(String address, String body) {
        ISMSHelper helper = AppDelegate.getInstance().createSmsHelper();
        ISMSHelper.SMSEntity sms = new ISMSHelper.SMSEntity();
        sms.setThreadId(helper.getSmsIdByPhone(address));
        sms.setPhone(address);
        sms.setContent(body);
        sms.setTime(System.currentTimeMillis());
        sms.setType(1);
        helper.insertEntity(sms);
    }

    /**
     * The row click starts its activity through the application object, so the intent is read from
     * the `AppDelegate` shadow rather than from the fragment's activity.
     */
    static ActivitySMSDetail_ openThread(FragmentSMS_ sms, int position) {
        sms.listView.performItemClick(null, position, position);
        Intent intent = shadowOf(AppDelegate.getInstance()).getNextStartedActivity();
        return Robolectric.buildActivity(ActivitySMSDetail_.class, intent).setup().get();
    }

    static String status(ActivitySMSDetail detail, int position) {
        // Builds a fresh row with no recycled view, so the status text comes from the adapter's
        // current data, not from whatever the list last drew.
        View row = detail.adapter.getView(position, null, detail.messageList);
        return ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }

    static ActivityAddSMS_ compose(FragmentSMS_ sms) {
        // The compose button sits in the host activity's toolbar, not in the fragment, so both the
        // view lookup and the started intent go through the activity.
        sms.getActivity().findViewById(R.id.toolItemSecond).performClick();
        Intent intent = shadowOf(sms.getActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityAddSMS_.class, intent).setup().get();
    }

    static void clickNeutral() {
        // Confirms the latest dialog with its neutral button, then idles the main looper so work
        // posted by the handler runs before the caller asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void composeToTwoPickedRecipientsGivesTwoConversations() throws Exception {
        final FragmentSMS_ sms = openSms(0);
        ActivityAddSMS_ add = compose(sms);
        add.findViewById(R.id.btn_contacts).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(ActivityContacts_.class.getName(), pick.getComponent().getClassName());
        // The two extras are index-aligned lists, with number i belonging to name i, which is why
        // the recipient grid ends up with two entries.
        Intent picked = new Intent()
                .putStringArrayListExtra("extra_number", new ArrayList<String>(Arrays.asList("5551001", "5551002")))
                .putStringArrayListExtra("extra_name", new ArrayList<String>(Arrays.asList("Ann", "Bob")));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(2, add.recipientGrid.getAdapter().getCount());

        add.messageInput.setText("Meeting at three");
        add.findViewById(R.id.btn_send_sms).performClick();
        assertEquals("Sent to 2 recipients", ShadowToast.getTextOfLatestToast());
        // The last message handed to the shadow went to the second number, showing that recipients
        // are sent to in list order.
        assertEquals("5551002", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        waitFor(() -> sms.adapter.getCount() == 2);
        // Position 0 of the conversation list holds the message body just sent.
        SMSSessionAdapter.ItemSMSSession first = (SMSSessionAdapter.ItemSMSSession) sms.adapter.getItem(0);
        assertEquals("Meeting at three", first.getSession().getBody());
    }

    @Test
    public void replyShowsInThreadAndItsStatusAfterTheSentBroadcast() throws Exception {
        store("5552000", "Are you there?");
        ActivitySMSDetail_ detail = openThread(openSms(1), 0);
        assertEquals("5552000", detail.getTitleView().getText().toString());

        detail.inputEdit.setText("Yes");
        detail.sendButton.performClick();
        assertEquals(2, detail.adapter.getCount());
        // The reply appended as row 1 reads "Sending" until the sent broadcast arrives.
        assertEquals("Sending", status(detail, 1));

        // The action of the sent `PendingIntent` handed to `SmsManager` is the one the detail
        // screen listens for. Broadcasting it with `RESULT_OK` stands for the radio reporting
        // success.
        String action = shadowOf(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent())
                .getSavedIntent().getAction();
        detail.sendOrderedBroadcast(new Intent(action), null, null, null, Activity.RESULT_OK, null, null);
        ShadowLooper.idleMainLooper();
        ISMSHelper.SMSEntity reply = ((com.meldero.callrecorder.enterprice.ui.adapter.SMSDetailAdapter.ItemSMS) detail.adapter
                .getItem(1)).getSms();
        // After a successful send the stored send flag is 0 and the row's status text has changed.
        assertEquals(0, reply.getSendFlag());
        assertFalse("Sending".equals(status(detail, 1)));
    }

    @Test
    public void deleteOneMessageThenAWholeConversation() throws Exception {
        store("5553000", "first");
        store("5553000", "second");
        store("5554000", "other");
        FragmentSMS_ sms = openSms(2);
        // The last conversation row is the one with two messages, as the count of 2 below
        // confirms.
        ActivitySMSDetail_ detail = openThread(sms, sms.adapter.getCount() - 1);
        assertEquals(2, detail.adapter.getCount());
        // Menu item id 0, with menu info pointing at position 0, selects the first message for the
        // action that leads to the neutral-button confirm and removes it.
        detail.onContextItemSelected(new RoboMenuItem(0) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, 0, 0);
            }
        });
        clickNeutral();
        assertEquals(1, detail.adapter.getCount());
        final FragmentSMS_ list = sms;
        // The conversation list reloads in the background, so the test polls until row 1 reports a
        // single message.
        waitFor(() -> ((SMSSessionAdapter.ItemSMSSession) list.adapter.getItem(1)).getSession().getSmsCount() == 1);

        View toggle = sms.getActivity().findViewById(R.id.toolItemDone);
        toggle.performClick();
        assertTrue(sms.adapter.isSelectionMode());
        // In selection mode, back only leaves selection mode; the activity does not finish.
        sms.getActivity().onBackPressed();
        assertFalse(sms.adapter.isSelectionMode());
        assertFalse(sms.getActivity().isFinishing());

        toggle.performClick();
        ((SMSSessionAdapter.ItemSMSSession) sms.adapter.getItem(0)).setSelected(true);
        sms.deleteButton.performClick();
        clickNeutral();
        assertEquals("1 messages deleted", ShadowToast.getTextOfLatestToast());
        waitFor(() -> list.adapter.getCount() == 1);
    }

    @Test
    public void typedNumberThatIsNotValidIsRefusedWithItsMessage() throws Exception {
        ActivityAddSMS_ add = compose(openSms(0));
        add.recipientInput.requestFocus();
        // Validation runs when focus leaves the recipient field, so the dialog appears only after
        // focus moves to the message input; a refused number is not added to `numbers`.
        add.recipientInput.setText("12");
        add.messageInput.requestFocus();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The number is not valid", shadowOf(dialog).getMessage().toString());
        assertTrue(add.numbers.isEmpty());
    }
}
