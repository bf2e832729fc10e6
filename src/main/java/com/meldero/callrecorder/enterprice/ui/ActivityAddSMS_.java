/*
 * Wires the SMS screen to its layout: every setContentView form rebinds the recipient field, the
 * message field, the name grid and the two buttons, then calls setupViews(). loadData() is moved
 * onto BackgroundExecutor and onDataReady() onto the UI thread through handler_. The runnables
 * call back through the static callSuper helpers to reach the inherited bodies. intentBuilder()
 * gives callers an Intent aimed at this class.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.R;

/**
 * Binds the views and the contacts and send buttons after each setContentView, then calls
 * setupViews(); loadData runs in the background, onDataReady posted on the UI thread.
 */
public final class ActivityAddSMS_ extends ActivityAddSMS {

    /**
     * Created with the activity on the main thread, and a no-argument Handler takes the current
     * thread's Looper, so everything posted through it runs on the UI thread.
     */
    private Handler handler_ = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the override below, which binds the views; no view field is set before this
        // call.
        setContentView(R.layout.activity_add_sms);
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

    /**
     * A layout without btn_contacts or btn_send_sms still loads: those listeners are skipped, and
     * a missing view leaves its field null. setupViews() comes last so the title bar and the
     * screen hooks it starts see the fields bound here.
     */
    private void afterSetContentView_() {
        recipientInput = (AutoCompleteTextView) findViewById(R.id.edt_numbers);
        messageInput = (EditText) findViewById(R.id.edt_sms);
        recipientGrid = (GridView) findViewById(R.id.gv_names);
        View contactsButton = findViewById(R.id.btn_contacts);
        if (contactsButton != null) {
            contactsButton.setOnClickListener(new AddSmsPickContactsClickListener(this));
        }
        View sendButton = findViewById(R.id.btn_send_sms);
        if (sendButton != null) {
            sendButton.setOnClickListener(new AddSmsSaveClickListener(this));
        }
        setupViews();
    }

    @Override
    void loadData() {
        BackgroundExecutor.execute(new AddSmsLoadDataRunnable(this));
    }

    @Override
    void onDataReady(RecordConfig current, RecordConfig saved) {
        handler_.post(new AddSmsDataReadyRunnable(this, current, saved));
    }

    // The runnables reach the base bodies through these; calling the overrides would re-post.
    static void callSuperLoadData(ActivityAddSMS_ activity) {
        activity.callSuperLoadData();
    }

    static void callSuperOnDataReady(ActivityAddSMS_ activity, RecordConfig current, RecordConfig saved) {
        activity.callSuperOnDataReady(current, saved);
    }

    private void callSuperLoadData() {
        super.loadData();
    }

    private void callSuperOnDataReady(RecordConfig current, RecordConfig saved) {
        super.onDataReady(current, saved);
    }

    public static ActivityAddSMS_.IntentBuilder_ intentBuilder(Context context) {
        return new ActivityAddSMS_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ {
        /**
         * One Intent per builder: get() hands back the same object each time, so extras a caller
         * adds to it stay on it.
         */
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            intent_ = new Intent(context, ActivityAddSMS_.class);
        }

        public Intent get() {
            return intent_;
        }
    }
}
