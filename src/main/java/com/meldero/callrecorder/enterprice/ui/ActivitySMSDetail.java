/*
 * Shows the conversation for one SMS thread, sends new messages and deletes single messages from a
 * context menu. A message is first inserted into the store through the SMS helper, then handed to
 * SmsManager with a sent action unique to that record. SMSSentReceiver turns the radio result into
 * a stored status. Changes are announced with the "action.sms.update" broadcast, which
 * SMSDetailRefreshReceiver answers by reloading the list. That receiver is registered in
 * onButtonsReady and unregistered in onDestroy. threadId may start at 0, and is then looked up
 * from address on the first load.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.SMSDetailAdapter;
import com.meldero.callrecorder.format.NamedItem;
import com.meldero.callrecorder.util.ContactNameLoader;

import java.util.ArrayList;
import java.util.List;

public class ActivitySMSDetail extends ActivityBase {

    /**
     * 0 means unknown; loadMessages resolves it once from address and keeps the result.
     */
    long threadId;
    String address;

    ListView messageList;

    Button sendButton;

    EditText inputEdit;

    SMSDetailAdapter adapter = null;

    private BroadcastReceiver updateReceiver = new SMSDetailRefreshReceiver(this);

    private void updateSmsStatus(long recordId, int status) {
        ISMSHelper smsHelper = AppDelegate.getInstance().createSmsHelper();
        smsHelper.updateSmsStatus(recordId, status);
    }

    /**
     * Stores the typed text as a new record for this address and thread. The returned id becomes
     * the suffix of the sent action in sendSms.
     */
    private long insertSms() {
        ISMSHelper smsHelper = AppDelegate.getInstance().createSmsHelper();
        ISMSHelper.SMSEntity entity = new ISMSHelper.SMSEntity();
        entity.setTime(System.currentTimeMillis());
        entity.setType(2);
        entity.setPhone(address);
        entity.setContent(inputEdit.getText().toString());
        entity.setReadFlag(1);
        entity.setThreadId(threadId);
        entity.setSendFlag(64);

        return smsHelper.insertEntity(entity);
    }

    private void validateInput() throws Exception {
        if (TextUtils.isEmpty(inputEdit.getText())) {
            throw new Exception(getString(R.string.sms_message_empty));
        }
    }

    @Override
    void initTitle(TextView titleView) {
        super.initTitle(titleView);
    }

    /**
     * The list scrolls to its last row after each rebind. The context menu is registered again on
     * every load.
     */
    void bindAdapter(List data) {
        registerForContextMenu(messageList);
        adapter = new SMSDetailAdapter(this, data);
        messageList.setAdapter(adapter);
        messageList.setSelection(messageList.getCount() - 1);
    }

    /**
     * The title first shows the raw address. ContactNameLoader then gets an AddressNamedItem,
     * which supplies the address, together with the title view.
     */
    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        loadMessages();
        showTitleText(address);

        IntentFilter updateFilter = new IntentFilter("action.sms.update");
        registerReceiver(updateReceiver, updateFilter);

        ContactNameLoader.getInstance(this).loadName(new AddressNamedItem(this), getTitleView());
    }

    /**
     * Every stored entity of the thread is wrapped as an ItemSMS, and the list is rebound from
     * scratch.
     */
    void loadMessages() {
        ISMSHelper smsHelper = AppDelegate.getInstance().createSmsHelper();
        if (threadId == 0) {
            threadId = smsHelper.getSmsIdByPhone(address);
        }

        List data = smsHelper.getSmsListBySession(threadId);
        List<SMSDetailAdapter.ItemSMS> items = new ArrayList<SMSDetailAdapter.ItemSMS>(data.size());
        for (ISMSHelper.SMSEntity e : (List<ISMSHelper.SMSEntity>) data) {
            items.add(new SMSDetailAdapter.ItemSMS(e));
        }
        bindAdapter(items);
    }

    /**
     * The order is validate, insert, announce and reload, then register the result receiver before
     * any part is sent so no result can arrive unheard. For record id 42 the action is
     * "action.sms.send42". The per-record action keeps each PendingIntent distinct even though
     * request code and flags are 0. All parts of a split message share that PendingIntent. The box
     * is cleared only after every part is queued; on any exception the text stays and a toast
     * shows the message.
     */
    void sendSms() {
        try {
            validateInput();

            long recordId = insertSms();

            Intent listViewUpdateIntent = new Intent("action.sms.update");
            sendBroadcast(listViewUpdateIntent);

            loadMessages();

            String sentId = "action.sms.send" + String.valueOf(recordId);
            IntentFilter filter = new IntentFilter(sentId);
            SMSSentReceiver sentReceiver = new SMSSentReceiver(this);
            registerReceiver(sentReceiver, filter);

            SmsManager smsManager = SmsManager.getDefault();
            String msgBody = inputEdit.getText().toString();
            Intent sentIntent = new Intent(sentId);
            PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, sentIntent, 0);
            ArrayList<String> parts = smsManager.divideMessage(msgBody);
            for (String messagePart : parts) {
                smsManager.sendTextMessage(address, null, messagePart, sentPI, null);
            }
            inputEdit.setText(null);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Item id 0 is the only entry that onCreateContextMenu adds; its OK action sits on the
        // neutral button.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        SMSDetailAdapter.ItemSMS selectedItem = (SMSDetailAdapter.ItemSMS) adapter.getItem(info.position);
        switch (item.getItemId()) {
            case 0:
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage(R.string.delete_selected_confirm)
                        .setTitle(R.string.dialog_title_confirm)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setNeutralButton(android.R.string.ok, new SMSDeleteClickListener(this, selectedItem))
                        .create();
                dialog.show();
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle(R.string.sms_context_title);
        menu.add(0, 0, 0, R.string.sms_context_delete);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(updateReceiver);
        unregisterForContextMenu(messageList);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadMessages();
    }

    /** "action.sms.update": the thread is read again. */
    static class SMSDetailRefreshReceiver extends BroadcastReceiver {
        final ActivitySMSDetail activity;

        SMSDetailRefreshReceiver(ActivitySMSDetail activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            activity.loadMessages();
        }
    }

    /**
     * The sent result of one message, "action.sms.send" + its id: RESULT_OK (-1) stores 0, the
     * SmsManager errors 1 to 4 store 128; then the thread is read again. Handles one result.
     */
    static class SMSSentReceiver extends BroadcastReceiver {
        final ActivitySMSDetail activity;

        SMSSentReceiver(ActivitySMSDetail activity) {
            this.activity = activity;
        }

        /**
         * The receiver unregisters before anything else. The id is the action's suffix, so
         * "action.sms.send42" gives 42. Codes outside the handled range change nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            activity.unregisterReceiver(this);
            long id = Long.parseLong(intent.getAction().substring("action.sms.send".length()));
            int code = getResultCode();
            if (code == Activity.RESULT_OK
                    || (code >= SmsManager.RESULT_ERROR_GENERIC_FAILURE && code <= SmsManager.RESULT_ERROR_NO_SERVICE)) {
                activity.updateSmsStatus(id, code == Activity.RESULT_OK ? 0 : 128);
                activity.loadMessages();
            }
        }
    }

    /** The thread's address, for the title to show the contact's name in its place. */
    static class AddressNamedItem implements NamedItem {
        final ActivitySMSDetail activity;

        AddressNamedItem(ActivitySMSDetail activity) {
            this.activity = activity;
        }

        @Override
        public String getName() {
            return activity.address;
        }

        @Override
        public void setName(String name) {
        }
    }

    /** OK of the delete dialog: the message is deleted and the thread read again. */
    static class SMSDeleteClickListener implements DialogInterface.OnClickListener {
        final ActivitySMSDetail activity;
        final SMSDetailAdapter.ItemSMS item;

        SMSDeleteClickListener(ActivitySMSDetail activity, SMSDetailAdapter.ItemSMS item) {
            this.activity = activity;
            this.item = item;
        }

        /**
         * No reload here; the update broadcast reaches SMSDetailRefreshReceiver, which reloads the
         * list.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            AppDelegate.getInstance().createSmsHelper().deleteEntity(item.getSms().getId());
            activity.sendBroadcast(new Intent("action.sms.update"));
        }
    }
}
