/*
 * Binds the detection screen and moves its work across threads: scanApps() and loadData() go to
 * BackgroundExecutor, while showFound() and onDataReady() are posted to handler_ on the UI thread.
 * The static callSuper helpers give those runnables the inherited bodies, since calling the
 * overrides again would only queue the work once more.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Reads extra_auto_detection, binds layout activity_automatic_detection and the scan button; the
 * scan and loadData run in the background, onDataReady on the UI thread.
 */
public final class ActivityAutomaticDetection_ extends ActivityAutomaticDetection {

	private Handler handler_ = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before setupViews(), because onButtonsReady() runs inside it without being posted
		// and checks this flag; a missing extra means no automatic scan.
		autoDetection = getIntent().getBooleanExtra("extra_auto_detection", false);
		setContentView(R.layout.activity_automatic_detection);
		conflictList = (ListView) findViewById(R.id.conflict);
		managementList = (ListView) findViewById(R.id.management);
		infoText = findViewById(R.id.tv_now_detect);
		spinner = findViewById(R.id.im_dian);
		pulseIcon = findViewById(R.id.im_scan);
		// All views are bound before setupViews(), because a scan started from onButtonsReady()
		// uses spinner right away. There is no null check, so the layout must contain
		// auto_detection_btn.
		findViewById(R.id.auto_detection_btn).setOnClickListener(new DetectionClickListener(this));
		setupViews();
	}

	@Override
	void loadData() {
		BackgroundExecutor.execute(new DetectionLoadDataRunnable(this));
	}

	@Override
	void onDataReady(RecordConfig current, RecordConfig saved) {
		handler_.post(new DetectionDataReadyRunnable(this, current, saved));
	}

	@Override
	void scanApps() {
		BackgroundExecutor.execute(new DetectionScanRunnable(this));
	}

	@Override
	void showFound(int type, String name) {
		// When the scan runs through scanApps() below, hits arrive off the UI thread, so the text
		// update is posted to run on the UI thread.
		handler_.post(new DetectionShowFoundRunnable(this, type, name));
	}

	static void callSuperShowFound(ActivityAutomaticDetection_ activity, int type, String name) {
		activity.callSuperShowFound(type, name);
	}

	private void callSuperShowFound(int type, String name) {
		super.showFound(type, name);
	}

	static void callSuperLoadData(ActivityAutomaticDetection_ activity) {
		activity.callSuperLoadData();
	}

	static void callSuperOnDataReady(ActivityAutomaticDetection_ activity, RecordConfig current, RecordConfig saved) {
		activity.callSuperOnDataReady(current, saved);
	}

	static void callSuperScanApps(ActivityAutomaticDetection_ activity) {
		activity.callSuperScanApps();
	}

	private void callSuperLoadData() {
		super.loadData();
	}

	private void callSuperOnDataReady(RecordConfig current, RecordConfig saved) {
		super.onDataReady(current, saved);
	}

	private void callSuperScanApps() {
		super.scanApps();
	}
}
