/*
 * Binds the contact detail screen's views and its contact_id extra on top of
 * ActivityContactDetail, and routes its work between threads. onCreate reads the extras before the
 * superclass runs. Setting the layout binds the views, attaches click listeners and ends with
 * setupViews. loadData and initActionButtons hand runnables to BackgroundExecutor, while
 * onDataReady and onDeleteResult post runnables to a handler created with the activity. Each
 * runnable receives this activity as its first argument, and the static callSuper methods open the
 * superclass bodies of those four overrides to them.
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
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.meldero.callrecorder.enterprise2.R;

public final class ActivityContactDetail_ extends ActivityContactDetail {

	/**
	 * Created in a field initializer, so it is bound to the looper of the thread that constructs
	 * the activity, which for an Activity is the main thread; runnables posted here run there.
	 */
	private Handler handler = new Handler();

	private void injectExtras(Bundle savedInstanceState) {
		loadIntentExtras();
	}

	private void populateViews() {
		// Fields are bound only after a layout is set, and each lookup yields null if the id is
		// absent from that layout.
		groupLayout = (CGGroupLayout) findViewById(R.id.layout_other_information);
		numbersContainer = (LinearLayout) findViewById(R.id.content);
		companyView = (AutoVisibleTextView) findViewById(R.id.contact_company_name);
		jobTitleView = (AutoVisibleTextView) findViewById(R.id.contact_company_title);
		avatarView = (ImageView) findViewById(R.id.contact_photo_big);
		birthdayGroup = (ContactDataViewGroup) findViewById(R.id.tv_birthday);
		nameView = (AutoVisibleTextView) findViewById(R.id.contact_name);
		interestGroup = (ContactDataViewGroup) findViewById(R.id.tv_interest);
		selectionToggle = (ToggleButton) findViewById(R.id.btn_delete);
		moreButton = (Button) findViewById(R.id.btn_search);
		// the same view as selectionToggle
		homeButton = (Button) findViewById(R.id.btn_delete);
		menuButton = (Button) findViewById(R.id.btn_add);
		searchButton = (Button) findViewById(R.id.btn_more);
		{
			// Each listener is attached only if its id exists in the layout, and each receives
			// this activity; btn_delete, bound above as both selectionToggle and homeButton, gets
			// the refresh listener.
			View view = findViewById(R.id.btn_search);
			if (view!=null) {
				view.setOnClickListener(new ContactDetailOpenSearchClickListener(this));
			}
		}
		{
			View view = findViewById(R.id.btn_add);
			if (view!=null) {
				view.setOnClickListener(new ContactDetailPopupClickListener(this));
			}
		}
		{
			View view = findViewById(R.id.btn_more);
			if (view!=null) {
				view.setOnClickListener(new ContactDetailOverflowClickListener(this));
			}
		}
		{
			View view = findViewById(R.id.btn_delete);
			if (view!=null) {
				view.setOnClickListener(new ContactDetailRefreshClickListener(this));
			}
		}
		// setupViews runs last, after every field and listener above is in place.
		setupViews();
	}

	private void loadIntentExtras() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_!=null) {
			// A contact_id stored as another type, such as an Integer, throws ClassCastException
			// here; it is logged and contactId keeps its previous value.
			if (extras_.containsKey("contact_id")) {
				try {
					this.contactId = ((Long) extras_.get("contact_id"));
				} catch (ClassCastException e) {
					Log.e("ActivityContactDetail_", "Could not cast extra to expected type, the field is left to its default value", e);
				}
			}
		}
	}

	@Override
	public void onDataReady(final RecordConfig record, final RecordConfig reference) {
		this.handler.post(new ContactDetailDataReadyRunnable(this, record, reference));
	}

	@Override
	public void onDeleteResult(final boolean result) {
		this.handler.post(new ContactDetailDeleteResultRunnable(this, result));
	}

	@Override
	public void initActionButtons() {
		com.googlecode.androidannotations.api.BackgroundExecutor.execute(new ContactDetailButtonsRunnable(this));
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 passes the result code to onDeleteConfirmed and 256 passes it to
		// onVisitResult; any other code is left to the superclass call above.
		switch (requestCode) {
			case 1:
			{
				onDeleteConfirmed(resultCode);
				break;
			}
			case 256:
			{
				onVisitResult(resultCode);
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Extras are read first so contactId is already set when the superclass onCreate runs.
		injectExtras(savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_detail);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The framework dispatches onBackPressed itself only from API level 5, so older releases
		// route the first, non-repeated BACK press to it here; the key still goes on to the
		// superclass.
		if ((com.googlecode.androidannotations.api.SdkVersionHelper.getSdkInt() < 5)) {
			switch (keyCode) {
				case android.view.KeyEvent.KEYCODE_BACK:
				{
					if (event.getRepeatCount() == 0) {
						onBackPressed();
					}
					break;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void loadData() {
		com.googlecode.androidannotations.api.BackgroundExecutor.execute(new ContactDetailRefreshRunnable(this));
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		populateViews();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		populateViews();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view ,params);
		populateViews();
	}

	@Override
	public void setIntent(Intent newIntent) {
		super .setIntent(newIntent);
		// Re-reads the extras so contactId follows the replacement intent.
		loadIntentExtras();
	}

	// Let the helper runnables reach the superclass bodies instead of the overrides above
	static void callSuperOnDataReady(ActivityContactDetail_ a, RecordConfig c1, RecordConfig c2) { a.superOnDataReady(c1, c2); }
	static void callSuperOnDeleteResult(ActivityContactDetail_ a, boolean result) { a.superOnDeleteResult(result); }
	static void callSuperInitActionButtons(ActivityContactDetail_ a) { a.superInitActionButtons(); }
	static void callSuperLoadData(ActivityContactDetail_ a) { a.superLoadData(); }
	private void superOnDataReady(RecordConfig c1, RecordConfig c2) { super.onDataReady(c1, c2); }
	private void superOnDeleteResult(boolean result) { super.onDeleteResult(result); }
	private void superInitActionButtons() { super.initActionButtons(); }
	private void superLoadData() { super.loadData(); }

    public static class IntentBuilder_ {
    }
}
