/*
 * Binds the contact picker's views and click listeners, reads the group id from the launching
 * intent, and moves work onto the right thread. onDataReady and showContacts are posted through a
 * Handler, while loadContacts and loadData run on BackgroundExecutor. The Runnable classes reach
 * the superclass bodies through the callSuper methods at the bottom. onCreate reads extras before
 * super.onCreate and then sets the content view, and setting the content view runs initViews.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.ui.adapter.ItemPerson;
import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;

import java.util.List;

public final class ActivityContactsPicker_ extends ActivityContactsPicker {

    /**
     * Created during construction, so posts run on the Looper of the thread that built the
     * activity.
     */
    private Handler handler = new Handler();

    /**
     * Only intent extras are read; the saved-state bundle is ignored.
     */
    private void readExtras(Bundle savedInstanceState) {
        readGroupIdExtra();
    }

    /**
     * Runs after every setContentView overload. Fields are filled first, then each listener is
     * attached only if its view exists in the layout, and setupViews runs last with everything in
     * place.
     */
    private void initViews() {
        selectionPanel = (MutiSelectPanel) findViewById(R.id.mutiselect_panel);
        contactsList = (ListView) findViewById(R.id.contactsPickerlist);
        homeButton = (Button) findViewById(R.id.button_home);
        selectionToggle = (ToggleButton) findViewById(R.id.button_home);
        searchButton = (Button) findViewById(R.id.button_search);
        moreButton = (Button) findViewById(R.id.button_more);
        searchContainer = (RelativeLayout) findViewById(R.id.search_layout);
        searchView = (CGSearchView) findViewById(R.id.searchview);
        menuButton = (Button) findViewById(R.id.button_menu);

        View moreButtonView = findViewById(R.id.button_more);
        if (moreButtonView != null) {
            moreButtonView.setOnClickListener(new PickerOpenSearchClickListener(this));
        }
        View searchButtonView = findViewById(R.id.button_search);
        if (searchButtonView != null) {
            searchButtonView.setOnClickListener(new PickerOverflowClickListener(this));
        }
        View homeButtonView = findViewById(R.id.button_home);
        if (homeButtonView != null) {
            homeButtonView.setOnClickListener(new PickerDoneClickListener(this));
        }
        View menuButtonView = findViewById(R.id.button_menu);
        if (menuButtonView != null) {
            menuButtonView.setOnClickListener(new PickerPopupClickListener(this));
        }
        AdapterView adapterViewContactsList = (AdapterView) findViewById(R.id.contactsPickerlist);
        if (adapterViewContactsList != null) {
            adapterViewContactsList.setOnItemClickListener(new PickerItemClickListener(this));
        }
        setupViews();
    }

    /**
     * Missing extras or a missing key leave groupId unchanged. A value that is not an Integer is logged
     * and ignored.
     */
    private void readGroupIdExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("extra_group_id")) {
                try {
                    groupId = (Integer) extras.get("extra_group_id");
                } catch (ClassCastException e) {
                    Log.e("ActivityContactsPicker_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onDataReady(final RecordConfig current, final RecordConfig saved) {
        // Posted so that the superclass handles the data on the handler's thread.
        handler.post(new PickerDataReadyRunnable(this, current, saved));
    }

    @Override
    public void showContacts(final List<ItemPerson> contacts) {
        // The picker's loadContacts builds its item list on a background thread, and this post
        // brings showContacts back to the handler's thread before the adapter is replaced.
        handler.post(new PickerShowContactsRunnable(this, contacts));
    }

    @Override
    public void loadContacts(final String searchString) {
        // The whole superclass loadContacts, including the contact query, runs on
        // BackgroundExecutor; the runnable calls callSuperLoadContacts with the same search
        // string.
        BackgroundExecutor.execute(new PickerLoadContactsRunnable(this, searchString));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // groupId is read before super.onCreate so it is set before the superclass's creation
        // steps run.
        readExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Setting the layout runs initViews through the override below.
        setContentView(R.layout.activity_contacts_picker);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the first, non-repeated Back press is forwarded to onBackPressed;
        // super still receives every key event.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData() {
        // The superclass loadData runs off the calling thread through callSuperLoadData.
        BackgroundExecutor.execute(new PickerLoadDataRunnable(this));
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
        // After the intent is replaced, groupId is read again from the new extras.
        super.setIntent(newIntent);
        readGroupIdExtra();
    }


    public static class IntentBuilder_
    {
    }

    // The named bodies the runnables above call: each runs the superclass method.
    void callSuperOnDataReady(final RecordConfig current, final RecordConfig saved) {
        ActivityContactsPicker_.super.onDataReady(current, saved);
    }

    void callSuperShowContacts(final List contacts) {
        ActivityContactsPicker_.super.showContacts(contacts);
    }

    void callSuperLoadContacts(final String searchString) {
        ActivityContactsPicker_.super.loadContacts(searchString);
    }

    void callSuperLoadData() {
        ActivityContactsPicker_.super.loadData();
    }
}
