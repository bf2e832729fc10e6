/*
 * Subclasses shape a screen by overriding the hooks, and the `_` classes decide which thread each
 * hook runs on. The finish receiver and the busy dialog are both released in onDestroy().
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.garrezo.lib.recording.SettingsStore;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Base of the app's screens. The screen's `_` class binds its layout and then calls setupViews(),
 * which sets up the title bar (layout title_bar: btn_left, middle_title, btn_right), runs
 * onButtonsReady() and starts loadData(); loadData reads the recorder settings and hands them to
 * onDataReady(). A "com.meldero.action.finish_activity" broadcast closes every screen.
 */
public class ActivityBase extends FragmentActivity {

	TextView titleView;
	Button leftButton;
	Button rightButton;
	CustomProgressDialog progressDialog;

	private FinishActivityReceiver finishReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finishReceiver = new FinishActivityReceiver(this);
		// Paired with the unregister in onDestroy().
		registerReceiver(finishReceiver, new IntentFilter("com.meldero.action.finish_activity"));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(finishReceiver);
		// Cancels a dialog that is still showing so that it doesn't outlive its activity.
		dismissProgress();
		super.onDestroy();
	}

	/** Called by the `_` class once the views are bound. */
	void setupViews() {
		titleView = (TextView) findViewById(R.id.middle_title);
		leftButton = (Button) findViewById(R.id.btn_left);
		rightButton = (Button) findViewById(R.id.btn_right);
		if (titleView != null) {
			initTitle(titleView);
		}
		if (leftButton != null) {
			// The hook decides visibility: by default the left button shows and the right one is
			// GONE.
			leftButton.setVisibility(initLeftButton(leftButton) ? View.VISIBLE : View.GONE);
			leftButton.setOnClickListener(new ActivityBaseClickListener(this));
		}
		if (rightButton != null) {
			rightButton.setVisibility(initRightButton(rightButton) ? View.VISIBLE : View.GONE);
			rightButton.setOnClickListener(new ActivityBaseButtonClickListener(this));
		}
		View content = findViewById(android.R.id.content);
		content.setOnTouchListener(new ActivityBaseTouchListener(this));
		// loadData() comes last, so the title and buttons are set up before any data is delivered.
		onButtonsReady();
		loadData();
	}

	/** Sets up the title: it shows no drawables unless a screen sets its own. */
	void initTitle(TextView titleView) {
		titleView.setCompoundDrawables(null, null, null, null);
	}

	/** @return true to show the left (back) button */
	boolean initLeftButton(Button button) {
		return true;
	}

	/** @return true to show the right (action) button */
	boolean initRightButton(Button button) {
		return false;
	}

	/** The right (action) button was clicked. */
	void onRightButtonClicked(Button button) {
	}

	void onBackButtonClicked(View view) {
		onBackPressed();
	}

	void onButtonsReady() {
	}

	/** Runs in the background: the current and the saved recorder settings, null when none. */
	void loadData() {
		RecordConfig config = SettingsStore.loadRecordConfig(getApplicationContext());
		// The same object is passed as both current and saved, so a screen that compares the two
		// gets one object twice.
		onDataReady(config, config);
	}

	void onDataReady(RecordConfig current, RecordConfig saved) {
	}

	void hideKeyboard() {
		// With no focused view there is no window token to hide the keyboard from, so nothing is
		// done.
		if (getCurrentFocus() != null) {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}

	public ActivityBase getSelf() {
		return this;
	}

	public TextView getTitleView() {
		return titleView;
	}

	/**
	 * Needs titleView, which only setupViews() sets, and only when the layout has middle_title;
	 * showTitleText has the same precondition.
	 */
	public void showTitleRes(int resId) {
		titleView.setText(resId);
	}

	public void showTitleText(String text) {
		titleView.setText(text);
	}

	public void hideRightButton() {
		rightButton.setVisibility(View.GONE);
	}

	public void showToast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/** Shows the busy dialog with the message; one at a time. */
	public void showProgress(int resId) {
		// A second call while a dialog is up is ignored, its message included. The user can't
		// cancel the dialog, so dismissProgress() must be called to close it.
		if (progressDialog == null) {
			progressDialog = new CustomProgressDialog(this);
			progressDialog.setMessage(getString(resId));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}
}
