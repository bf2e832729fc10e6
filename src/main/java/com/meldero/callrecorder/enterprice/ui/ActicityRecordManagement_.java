/*
 * Subclass that fills fields from intent extras, binds views and moves work between threads around
 * ActicityRecordManagement. onCreate reads the extras before the base onCreate runs, and every
 * setContentView overload binds views right after the content is set. loadRecords,
 * deleteSelectedItems and loadData hand runnables to BackgroundExecutor, while setupList,
 * onRemoveFinished and onDataReady post runnables to a Handler. Helper methods call the base
 * implementations directly, without going through these overrides, so the runnables can reach the
 * original logic.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter;
import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;

import java.util.List;

public final class ActicityRecordManagement_ extends ActicityRecordManagement {
    
    /**
     * A Handler created without a Looper is tied to the thread that builds the activity, here the
     * main thread, so posted runnables can touch views.
     */
    private Handler handler = new Handler();
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The extras come first so that number, cachedName and playLatest are set before any base
        // setup runs.
        loadExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_management);
    }

	    /**
	     * Each click listener is attached only if its view exists in the current layout;
	     * setupViews runs last, after every field is bound.
	     */
	    private void bindViews() {
	        numberView = ((TextView) findViewById(R.id.text_title2));
	        listView = ((CGEditableListView) findViewById(R.id.list_record));
	        avatarView = ((ImageView) findViewById(R.id.image_avatar));
	        selectPanel = ((MutiSelectPanel) findViewById(R.id.selection_panel));
	        playerView = ((CGPlayerView) findViewById(R.id.player_view));
	        menuButton = ((Button) findViewById(R.id.menu_button));
	        selectionToggle = ((ToggleButton) findViewById(R.id.toggle_selection));
	        homeButton = ((Button)findViewById(R.id.toggle_selection));
	        
	        moreButton = ((Button)findViewById(R.id.more_button));
	        searchButton = ((Button)findViewById(R.id.search_button));
	        
	        View view = findViewById(R.id.action_open);
	        if (view != null) {
	            view.setOnClickListener(new RecordManagementClickListener(this));
	        }
	        view = findViewById(R.id.action_share);
	        if (view != null) {
	            view.setOnClickListener(new RecordManagementShareClickListener(this));
	        }
	        view = findViewById(R.id.action_sms);
	        if (view != null) {
	            view.setOnClickListener(new RecordManagementExportClickListener(this));
	        }
	        view = findViewById(R.id.action_send);
	        if (view != null) {
	            view.setOnClickListener(new RecordManagementSendClickListener(this));
	        }
	        view = findViewById(R.id.more_button);
	        if (view != null) {
	            view.setOnClickListener(new RecordManagementOpenSearchClickListener(this));
	        }
	        view = findViewById(R.id.search_button);
	        if (view != null) {
	            view.setOnClickListener(new RecordManagementOverflowClickListener(this));
	        }
	        view = findViewById(R.id.menu_button);
	        if (view != null) {
	            view.setOnClickListener(new RecordManagementPopupClickListener(this));
	        }
	        view = findViewById(R.id.toggle_selection);
	        if (view != null) {
	            view.setOnClickListener(new RecordManagementRefreshClickListener(this));
	        }
	        setupViews();
	    }

    /**
     * The base version shows toasts and reloads the list, so it is posted to the UI thread; the
     * batch delete itself runs in the background.
     */
    @Override
    public void onRemoveFinished(final List<RecordManagementAdapter.ItemCallLogBundle> data, final int deleteCount) {
        handler.post(new RecordManagementRemovedRunnable(this, data, deleteCount));
    }

    @Override
    public void loadData() {
        BackgroundExecutor.execute(new RecordManagementLoadDataRunnable(this));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void onDataReady(final RecordConfig currentConfig, final RecordConfig savedConfig) {
        handler.post(new ActivityRecordUpdateRunnable(this, currentConfig, savedConfig));
    }

    @Override
    public void loadRecords() {
        // The database query in the base loadRecords runs on a background thread; its list then
        // comes back through setupList, which posts to the UI thread.
        BackgroundExecutor.execute(new RecordManagementButtonsRunnable(this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 the platform does not call onBackPressed by itself, so a first back
        // press calls it here; the event still goes to super afterwards.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((KeyEvent.KEYCODE_BACK == keyCode) && (event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void deleteSelectedItems() {
        // The batch delete runs off the UI thread, and its result returns through
        // onRemoveFinished.
        BackgroundExecutor.execute(new ActivityRecordRefreshRunnable(this));
    }

	@Override
	public void setupList(final List<RecordManagementAdapter.ItemCallLogBundle> items) {
        // The adapter and list view must be changed on the UI thread, so this is posted even when
        // called from a background task.
        handler.post(new RecordManagementSetupListRunnable(this, items));
    }

    // Let the runnables reach the base implementations
    static void callSuperSetupList(ActicityRecordManagement_ activity, List list) {
        activity.superSetupList(list);
    }

    static void callSuperLoadData(ActicityRecordManagement_ activity) {
        activity.superLoadData();
    }

    void callSuperOnDataReady(RecordConfig currentConfig, RecordConfig savedConfig) {
        super.onDataReady(currentConfig, savedConfig);
    }

    void callSuperDeleteSelectedItems() {
        super.deleteSelectedItems();
    }

    void superLoadRecords() {
        super.loadRecords();
    }

    void superOnRemoveFinished(List data, int deleteCount) {
        super.onRemoveFinished(data, deleteCount);
    }

    private void superSetupList(List list) {
        super.setupList(list);
    }

    private void superLoadData() {
        super.loadData();
    }

    /**
     * The saved-instance bundle is ignored; the values always come from the current intent.
     */
    private void loadExtras(Bundle bundle) {
        readIntentExtras();
    }

	    private void readIntentExtras() {
	        Bundle extras = getIntent().getExtras();
	        if (extras != null) {
	            if (extras.containsKey("extra_play_latest")) {
	                try {
	                    // An extra of the wrong type is logged and leaves the field at its default
	                    // instead of crashing.
	                    playLatest = ((Boolean) extras.get("extra_play_latest")).booleanValue();
	                } catch (ClassCastException cce) {
	                    Log.e("ActicityRecordManagement_", "Could not cast extra to expected type, the field is left to its default value", cce);
	                }
	            }
	            if (extras.containsKey("extra_cached_name")) {
	                try {
	                    cachedName = ((String) passThrough(extras.get("extra_cached_name")));
	                } catch (ClassCastException cce) {
	                    Log.e("ActicityRecordManagement_", "Could not cast extra to expected type, the field is left to its default value", cce);
	                }
	            }
	            if (extras.containsKey("extra_number")) {
	                try {
	                    number = ((String) passThrough(extras.get("extra_number")));
	                } catch (ClassCastException cce) {
	                    Log.e("ActicityRecordManagement_", "Could not cast extra to expected type, the field is left to its default value", cce);
	                }
	            }
	        }
	    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent refreshes the fields, but nothing here reloads the list or the title.
        readIntentExtras();
    }

    /**
     * Returns its argument unchanged; callers cast the result to the field's type.
     */
    private Object passThrough(Object object) {
        return object;
    }


    public static class IntentBuilder_ {

    }
}
