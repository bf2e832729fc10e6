/*
 * Prepares ActivitySMSDetail. The extras are injected before super.onCreate. All three
 * setContentView forms end in afterSetContentView_, which finds the list, send button and input
 * again and then calls setupViews. The fields and the send listener therefore follow whichever
 * content was set last.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.R;

/**
 * Reads the extras threadId and address, binds the views after each setContentView and sends on
 * the send button, then calls setupViews().
 */
public final class ActivitySMSDetail_ extends ActivitySMSDetail {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectExtras_();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    private void afterSetContentView_() {
        messageList = (ListView) findViewById(R.id.lv_sms_list);
        sendButton = (Button) findViewById(R.id.btn_send_sms);
        inputEdit = (EditText) findViewById(R.id.edt_sms);
        // The send listener is attached only when the layout holds the send button; the other two
        // lookups are stored even when they find nothing.
        if (sendButton != null) {
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendSms();
                }
            });
        }
        setupViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // containsKey checks keep the existing value when a key is absent, rather than
            // overwriting it with 0 or null.
            if (extras_.containsKey("threadId")) {
                threadId = extras_.getLong("threadId");
            }
            if (extras_.containsKey("address")) {
                address = extras_.getString("address");
            }
        }
    }
}
