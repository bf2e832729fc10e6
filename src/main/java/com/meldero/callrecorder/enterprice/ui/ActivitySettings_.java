/*
 * Wires ActivitySettings to its layout and threads through separate listener and runnable classes,
 * each of which is given this activity. loadData and sendStatusReport go to BackgroundExecutor,
 * while onDataReady and showMessage are posted to the UI thread's Handler. Each runnable reaches
 * the base class's body through a static callSuper bridge, which calls a private method that uses
 * super. onCreate binds the views and listeners, then calls setupViews and bindViews in that
 * order.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds layout activity_settings and the test tools' clicks, then calls bindViews(); the status
 * report runs in the background and its message on the UI thread. Pattern results come back
 * through onActivityResult (request 1).
 */
public final class ActivitySettings_ extends ActivitySettings {

	private Handler handler_ = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		modifyPasswordView = (TextView) findViewById(R.id.settings_modify_password);
		lockPatternView = (TextView) findViewById(R.id.settings_enable_pattern);
		verifyPasswordView = (TextView) findViewById(R.id.settings_verify_password);
		autoDetectionLayout = (RelativeLayout) findViewById(R.id.settings_RL_auto_detection);
		wifiOnlyCheckBox = (CheckBox) findViewById(R.id.settings_wifi_only);
		findViewById(R.id.settings_main).setOnClickListener(new SettingsMainClickListener(this));
		findViewById(R.id.settings_upload_demo).setOnClickListener(new SettingsUploadDemoClickListener(this));
		findViewById(R.id.settings_auto_detection).setOnClickListener(new SettingsAutoDetectionClickListener(this));
		findViewById(R.id.settings_report_status).setOnClickListener(new SettingsReportStatusClickListener(this));
		// This is the only long-press listener; the other four react to plain taps.
		findViewById(R.id.tools_menu).setOnLongClickListener(new UploadReceiverToggleListener(this));
		setupViews();
		bindViews();
	}

	/** Request 1: a new pattern was drawn; 2: the pattern was confirmed before removing it. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The base class sees every result first; only codes 1 and 2 are then routed to this
		// class.
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			onPatternSet(resultCode, data);
		} else if (requestCode == 2) {
			onDisablePatternResult(resultCode);
		}
	}

	@Override
	void loadData() {
		BackgroundExecutor.execute(new SettingsLoadDataRunnable(this));
	}

	@Override
	void onDataReady(RecordConfig current, RecordConfig saved) {
		handler_.post(new SettingsDataReadyRunnable(this, current, saved));
	}

	@Override
	void showMessage(String msg) {
		// Because the call is posted, showMessage may be invoked from any thread, the background
		// work included, and still reach the views on the UI thread.
		handler_.post(new SettingsMessageRunnable(this, msg));
	}

	@Override
	void sendStatusReport() {
		BackgroundExecutor.execute(new SettingsStatusReportRunnable(this));
	}

	/**
	 * These static bridges let the separate runnable classes reach the private methods below.
	 * Those private methods are what run the base class's bodies instead of these thread-switching
	 * overrides.
	 */
	static void callSuperLoadData(ActivitySettings_ activity) {
		activity.callSuperLoadData();
	}

	static void callSuperOnDataReady(ActivitySettings_ activity, RecordConfig current, RecordConfig saved) {
		activity.callSuperOnDataReady(current, saved);
	}

	static void callSuperShowMessage(ActivitySettings_ activity, String msg) {
		activity.callSuperShowMessage(msg);
	}

	static void callSuperSendStatusReport(ActivitySettings_ activity) {
		activity.callSuperSendStatusReport();
	}

	/**
	 * super.loadData skips the override above, which would send the work to the background again.
	 */
	private void callSuperLoadData() {
		super.loadData();
	}

	private void callSuperOnDataReady(RecordConfig current, RecordConfig saved) {
		super.onDataReady(current, saved);
	}

	private void callSuperShowMessage(String msg) {
		super.showMessage(msg);
	}

	private void callSuperSendStatusReport() {
		super.sendStatusReport();
	}
}
