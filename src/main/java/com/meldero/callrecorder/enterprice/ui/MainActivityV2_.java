/*
 * Wires the layout to MainActivityV2's fields and moves two of its methods across threads:
 * loadData hands the parent body to BackgroundExecutor through MainLoadDataRunnable, and
 * onDataReady posts the parent body to handler_ through MainDataReadyRunnable. The static
 * callSuper methods are the entry points those runnables use to reach the private super calls.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds layout activity_main_v2 and its clicks; loadData runs in the background, onDataReady on
 * the UI thread.
 */
public final class MainActivityV2_ extends MainActivityV2 {

	/**
	 * Created with the activity, so it posts to the looper of the thread that built it, the main
	 * thread for an activity.
	 */
	private Handler handler_ = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_v2);
		// The fields are assigned before setupViews, so whatever it runs sees bound views;
		// main_header is both the header text and a click target routed to onHeaderClick.
		headerView = (TextView) findViewById(R.id.main_header);
		menuGrid = (GridView) findViewById(R.id.gv_main);
		findViewById(R.id.main_header).setOnClickListener(new MainHeaderClickListener(this));
		findViewById(R.id.main_button_dialpad).setOnClickListener(new MainSecondClickListener(this));
		findViewById(R.id.main_button_settings).setOnClickListener(new MainThirdClickListener(this));
		findViewById(R.id.main_button_exit).setOnClickListener(new MainFourthClickListener(this));
		setupViews();
	}

	@Override
	void onDataReady(RecordConfig current, RecordConfig saved) {
		handler_.post(new MainDataReadyRunnable(this, current, saved));
	}

	static void callSuperOnDataReady(MainActivityV2_ activity, RecordConfig current, RecordConfig saved) {
		activity.callSuperOnDataReady(current, saved);
	}

	private void callSuperOnDataReady(RecordConfig current, RecordConfig saved) {
		super.onDataReady(current, saved);
	}

	@Override
	void loadData() {
		BackgroundExecutor.execute(new MainLoadDataRunnable(this));
	}

	static void callSuperLoadData(MainActivityV2_ activity) {
		activity.callSuperLoadData();
	}

	private void callSuperLoadData() {
		super.loadData();
	}

	public static MainActivityV2_.IntentBuilder_ intent(Context context) {
		return new MainActivityV2_.IntentBuilder_(context);
	}

	public static class IntentBuilder_ {

		private Context context_;
		private final Intent intent_;

		public IntentBuilder_(Context context) {
			context_ = context;
			// The same Intent is returned by get and started by start, so extras added to get()'s
			// result go along with start.
			intent_ = new Intent(context, MainActivityV2_.class);
		}

		public Intent get() {
			return intent_;
		}

		public void start() {
			context_.startActivity(intent_);
		}
	}
}
