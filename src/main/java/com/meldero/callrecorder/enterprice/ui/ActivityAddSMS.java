package com.meldero.callrecorder.enterprice.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.SearchPromptAdapter;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A new message to several recipients: typed (with suggestions from the contacts) or picked in
 * ActivityContacts. numbers, names and recipients (the grid's rows) stay index-aligned. Each
 * recipient gets the message stored and sent, with its own sent-status receiver.
 */
public class ActivityAddSMS extends ActivityBase {

    static final int REQUEST_CONTACTS = 1;

    AutoCompleteTextView recipientInput;
    EditText messageInput;
    GridView recipientGrid;

    List<String> numbers = new ArrayList<String>();
    List<String> names = new ArrayList<String>();
    List<Map<String, String>> recipients = new ArrayList<Map<String, String>>();
    SimpleAdapter recipientAdapter;

    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        showTitleRes(R.string.sms_new_title);
        recipientInput.setAdapter(new SearchPromptAdapter(this));
        recipientInput.setOnItemClickListener(new SmsPromptItemClickListener(this));
        recipientInput.setOnFocusChangeListener(new SmsFocusChangeListener(this));
        recipientAdapter = new SimpleAdapter(this, recipients, R.layout.item_name, new String[] { "name" },
                new int[] { R.id.tv_name });
        recipientGrid.setAdapter(recipientAdapter);
        recipientGrid.setOnItemClickListener(new SmsItemDeleteClickListener(this, recipientAdapter));
    }

    /** Rebuilds the grid's rows from names. */
    void showRecipients() {
        recipients.clear();
        for (String name : names) {
            Map<String, String> row = new HashMap<String, String>();
            row.put("name", name);
            recipients.add(row);
        }
        recipientAdapter.notifyDataSetChanged();
    }

    /** After a suggestion is taken, the message gets the focus; the recipient field then sums up. */
    static void focusMessageInput(ActivityAddSMS activity) {
        activity.messageInput.requestFocus();
    }

    /** The sent result of message id: 0 sent, 0x80 failed. */
    static void updateSmsStatus(ActivityAddSMS activity, long id, int status) {
        AppDelegate.getInstance().createSmsHelper().updateSmsStatus(id, status);
        activity.sendBroadcast(new Intent("action.sms.update"));
    }

    void pickContacts() {
        startActivityForResult(ActivityContacts_.createIntentBuilder(this).getIntent(), REQUEST_CONTACTS);
    }

    /** The picked numbers and names are added, those already there skipped. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONTACTS && resultCode == RESULT_OK && data != null) {
            List<String> pickedNumbers = data.getStringArrayListExtra("extra_number");
            List<String> pickedNames = data.getStringArrayListExtra("extra_name");
            for (int i = 0; i < pickedNumbers.size(); i++) {
                if (!numbers.contains(pickedNumbers.get(i))) {
                    numbers.add(pickedNumbers.get(i));
                    names.add(pickedNames.get(i));
                }
            }
            showRecipients();
        }
    }

    /**
     * A number typed while the list is empty is the recipient. With no recipient or no text the
     * message shows in a toast and nothing is sent.
     */
    void sendSms() {
        String typed = recipientInput.getText().toString();
        if (numbers.size() == 0 && AppStateUtils.isValidNumber(typed)) {
            numbers.add(typed);
            names.add(typed);
            showRecipients();
        }
        if (numbers.size() == 0) {
            showToast(R.string.sms_no_recipient);
            return;
        }
        if (TextUtils.isEmpty(messageInput.getText())) {
            showToast(R.string.sms_message_empty);
            return;
        }
        String body = messageInput.getText().toString();
        ISMSHelper smsHelper = AppDelegate.getInstance().createSmsHelper();
        SmsManager smsManager = SmsManager.getDefault();
        for (String number : numbers) {
            ISMSHelper.SMSEntity entity = new ISMSHelper.SMSEntity();
            entity.setTime(System.currentTimeMillis());
            entity.setType(2);
            entity.setPhone(number);
            entity.setContent(body);
            entity.setReadFlag(1);
            entity.setThreadId(smsHelper.getSmsIdByPhone(number));
            entity.setSendFlag(64);
            long id = smsHelper.insertEntity(entity);

            // SmsSendResultReceiver reads the id after this 15-character prefix.
            String sentId = "action.sms.send" + id;
            registerReceiver(new SmsSendResultReceiver(this), new IntentFilter(sentId));
            PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(sentId), 0);
            for (String part : smsManager.divideMessage(body)) {
                smsManager.sendTextMessage(number, null, part, sentPI, null);
            }
        }
        sendBroadcast(new Intent("action.sms.update"));
        messageInput.setText(null);
        showToast(getString(R.string.sms_sent_x, numbers.size()));
    }
}
