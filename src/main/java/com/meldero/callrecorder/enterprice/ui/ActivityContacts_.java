/*
 * Binds the contacts screen's views and buttons, reads the source value from the launching intent,
 * and moves work onto the right thread. onDataReady and showContacts go through a Handler,
 * showContacts with a 100 ms delay. loadContacts and loadData run on BackgroundExecutor.
 * createIntentBuilder gives callers an explicit Intent that targets this subclass. The Runnable
 * classes reach the superclass bodies through the callSuper methods at the bottom.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.R;
import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;

import java.util.List;

public final class ActivityContacts_ extends ActivityContacts {

    /**
     * Created during construction, so its posts run on the Looper of the thread that built the
     * activity.
     */
    private Handler handler = new Handler();

    /**
     * Returns a new builder each call, each with its own Intent.
     */
    public static ActivityContacts_.IntentBuilder_ createIntentBuilder(Context context) {
        return new ActivityContacts_.IntentBuilder_(context);
    }

    private void readExtras(Bundle savedInstanceState) {
        readSourceExtra();
    }

    /**
     * Runs after every setContentView overload. The fields are filled first, the two button
     * listeners are attached only if their views exist, and setupViews runs last.
     */
    private void initViews() {
        emptyView = (LinearLayout) findViewById(R.id.contacts_grouplist_empty);
        listView = (ListView) findViewById(R.id.contacts_grouplist);
        actionButton = (Button) findViewById(R.id.contacts_action_button);
        selectAllButton = (Button) findViewById(R.id.contacts_selectall_button);

        View actionButtonView = findViewById(R.id.contacts_action_button);
        if (actionButtonView != null) {
            actionButtonView.setOnClickListener(new ContactsConfirmClickListener(this));
        }
        View selectAllButtonView = findViewById(R.id.contacts_selectall_button);
        if (selectAllButtonView != null) {
            selectAllButtonView.setOnClickListener(new ContactsSelectAllClickListener(this));
        }
        setupViews();
    }

    /**
     * Reads extra_source into source. No extras or no such key leaves source unchanged; a value of
     * another type is logged and also leaves it unchanged.
     */
    private void readSourceExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("extra_source")) {
                try {
                    source = (Integer) extras.get("extra_source");
                } catch (ClassCastException e) {
                    Log.e("ActivityContacts_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onDataReady(final RecordConfig current, final RecordConfig saved) {
        handler.post(new ContactsDataReadyRunnable(this, current, saved));
    }

    @Override
    public void showContacts(final List items) {
        // Runs the superclass showContacts on the handler's thread no sooner than 100 ms after
        // this call.
        handler.postDelayed(new ContactsShowContactsRunnable(this, items), 100L);
    }

    @Override
    public void loadContacts() {
        // The superclass loadContacts runs on BackgroundExecutor through callSuperLoadContacts.
        BackgroundExecutor.execute(new ContactsReloadRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // source is read before super.onCreate so it is set during the superclass's creation
        // steps.
        readExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Setting the layout runs initViews through the override below.
        setContentView(R.layout.activity_contacts);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the first, non-repeated Back press is forwarded to onBackPressed;
        // super still receives every key event.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData() {
        BackgroundExecutor.execute(new ContactsLoadDataRunnable(this));
    }

    @Override
    public void setContentView(int layoutResID) {
        // super first so that initViews searches the new view hierarchy.
        super.setContentView(layoutResID);
        initViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // source is read again from the replacement intent.
        super.setIntent(newIntent);
        readSourceExtra();
    }


    /**
     * Holds an explicit Intent whose component is ActivityContacts_, created once in the
     * constructor.
     */
    public static class IntentBuilder_
    {
      private Context context_;
      private final Intent intent_;

      public IntentBuilder_(Context context)
      {
        this.context_ = context;
        this.intent_ = new Intent(context, ActivityContacts_.class);
      }

      /**
       * Returns the same Intent instance on every call, so extras added to it build up across
       * calls.
       */
      public Intent getIntent()
      {
        return this.intent_;
      }
    }

    // The named bodies the runnables above call: each runs the superclass method.
    void callSuperOnDataReady(final RecordConfig current, final RecordConfig saved) {
        ActivityContacts_.super.onDataReady(current, saved);
    }

    void callSuperLoadContacts() {
        ActivityContacts_.super.loadContacts();
    }

    void callSuperLoadData() {
        ActivityContacts_.super.loadData();
    }

    void callSuperShowContacts(final List items) {
        ActivityContacts_.super.showContacts(items);
    }
}
