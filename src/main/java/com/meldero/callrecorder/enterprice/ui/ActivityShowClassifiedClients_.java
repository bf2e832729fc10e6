/*
 * Subclass that connects ActivityShowClassifiedClients to its layout and its threads. onCreate
 * reads the group title and id from the intent extras before the base onCreate runs, then sets the
 * layout. Each setContentView variant looks up the views, attaches listeners and calls setupViews.
 * loadGroupClients and loadData run on BackgroundExecutor, while showClients and onDataReady are
 * posted to the UI handler. The helper runnables reach the base versions through the static
 * callSuper methods, so the overrides are not entered a second time.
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
import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;

import java.util.List;

public final class ActivityShowClassifiedClients_
		extends ActivityShowClassifiedClients
{

	/**
	 * Created along with the activity, so its posts run on the main thread's looper.
	 */
	private Handler uiHandler_ = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Extras are read before super.onCreate and before the layout is bound, so groupTitle and
		// groupId are already set when the base setup uses them.
		readExtrasOnCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_classified_clients);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		bindViews();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		bindViews();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		bindViews();
	}

	/**
	 * Fills the view fields of this class and its base. Listeners are attached only to views the
	 * layout contains, and a missing view is skipped without failing.
	 */
	private void bindViews() {
		clientListView = ((ListView) findViewById(R.id.contactItemList));
		searchButton = ((Button) findViewById(R.id.title_search));
		moreButton = ((Button) findViewById(R.id.title_more));
		searchView = ((CGSearchView) findViewById(R.id.search_view));
		menuButton = ((Button) findViewById(R.id.title_menu));
		searchContainer = ((RelativeLayout) findViewById(R.id.search_container));
		homeButton = ((Button) findViewById(R.id.btn_test_selection));
		selectionToggle = ((ToggleButton) findViewById(R.id.btn_test_selection));

		View view = findViewById(R.id.title_more);
		if (view != null) {
			((View) view).setOnClickListener(new ClassifiedClientsOpenSearchClickListener(this));
		}

		view = findViewById(R.id.title_search);
		if (view != null) {
			((View) view).setOnClickListener(new ClassifiedClientsOverflowClickListener(this));
		}

		view = findViewById(R.id.btn_test_selection);
		if (view != null) {
			((View) view).setOnClickListener(new ClassifiedClientsRefreshClickListener(this));
		}

		view = findViewById(R.id.title_menu);
		if (view != null) {
			((View) view).setOnClickListener(new ClassifiedClientsPopupClickListener(this));
		}

		AdapterView adapterView = (AdapterView) findViewById(R.id.contactItemList);
		if (adapterView != null) {
			adapterView.setOnItemClickListener(new ClassifiedClientsItemClickListener(this));
		}

		// setupViews runs last, once all fields and listeners are in place.
		setupViews();
	}

	@Override
	public void loadData() {
		// The base loadData runs on a background thread through ClassifiedClientsLoadDataRunnable.
		BackgroundExecutor.execute(new ClassifiedClientsLoadDataRunnable(this));
	}

	@Override
	public void onDataReady(RecordConfig currentConfig, RecordConfig savedConfig) {
		// The base onDataReady runs only after being posted to the UI thread.
		uiHandler_.post(new ClassifiedClientsDataReadyRunnable(this, currentConfig, savedConfig));
	}

	@Override
	public void showClients(List clientList) {
		// The base loadGroupClients calls showClients from the background thread, and the result is
		// handed to the UI thread here.
		uiHandler_.post(new ClassifiedClientsListRunnable(this, clientList));
	}

	private void readExtrasOnCreate(Bundle icicle) {
		readIntentExtras();

	}

	private void readIntentExtras() {
		Bundle extras_ = getIntent().getExtras();
		// Without extras, groupTitle stays null and groupId stays 0.
		if (extras_ == null) 
		{
			return;
		}
		if (extras_.containsKey("extra_group_title")) {
			try {
				this.groupTitle = ((String) castExtra(extras_.get("extra_group_title")));
			}
			catch (ClassCastException e) {
				Log.e("ActivityShowClassifiedClients_",
						"Could not cast extra to expected type, the field is left to its default value", e);
			}
		}
		if (extras_.containsKey("extra_group_id")) {
			try {
				// An extra of another type is logged, and groupId keeps its current value.
				this.groupId = ((Integer) extras_.get("extra_group_id")).intValue();
			}
			catch (ClassCastException e) {
				Log.e("ActivityShowClassifiedClients_",
						"Could not cast extra to expected type, the field is left to its default value", e);
			}
		}
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Replacing the intent reads the extras again, so a new group id or title overwrites the
		// fields. The list is not reloaded here.
		readIntentExtras();
	}

	private Object castExtra(Object extra) {
		return extra;
	}

	@Override
	public void loadGroupClients() {
		// The base loadGroupClients, with its contact query, runs off the UI thread through
		// ClassifiedClientsLoadClientsRunnable.
		BackgroundExecutor.execute(new ClassifiedClientsLoadClientsRunnable(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below API level 5, the first press of key code 4 (back) calls onBackPressed directly.
		// The event still goes on to the base handler.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	// Let the helper runnables reach the superclass implementations
	static void callSuperLoadGroupClients(ActivityShowClassifiedClients_ activity) {
		activity.superLoadGroupClients();
	}

	static void callSuperOnDataReady(ActivityShowClassifiedClients_ activity, RecordConfig currentConfig,
			RecordConfig savedConfig) {
		activity.superOnDataReady(currentConfig, savedConfig);
	}

	static void callSuperShowClients(ActivityShowClassifiedClients_ activity, List clientList) {
		activity.superShowClients(clientList);
	}

	static void callSuperLoadData(ActivityShowClassifiedClients_ activity) {
		activity.superLoadData();
	}

	/**
	 * Each private super method calls the base implementation directly, skipping this class's
	 * background or UI-thread redirection so the call does not loop back.
	 */
	private void superLoadGroupClients() {
		super.loadGroupClients();
	}

	private void superOnDataReady(RecordConfig currentConfig, RecordConfig savedConfig) {
		super.onDataReady(currentConfig, savedConfig);
	}

	private void superShowClients(List clientList) {
		super.showClients(clientList);
	}

	private void superLoadData() {
		super.loadData();
	}

    public static class IntentBuilder_
    {
    }
}
