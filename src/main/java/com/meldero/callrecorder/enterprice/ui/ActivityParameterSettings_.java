/*
 * Wires ActivityParameterSettings to its layout and threads. onCreate binds the mode and
 * auto-record radio groups, the delay checkbox and the channel row before calling setupViews.
 * loadData runs the base body on BackgroundExecutor, and onDataReady posts the base body to a
 * Handler on the UI thread. Whichever thread delivers the current and saved RecordConfig, the base
 * class handles them on the UI thread.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds layout activity_parameter_settings (a tap on the channel row picks the audio source);
 * loadData runs in the background and onDataReady on the UI thread.
 */
public final class ActivityParameterSettings_ extends ActivityParameterSettings {

	/**
	 * The Handler is tied to the thread that creates the activity, which is the UI thread.
	 */
	private Handler handler_ = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parameter_settings);
		modeGroup = (RadioGroup) findViewById(R.id.parameter_mode_group);
		autoRecordGroup = (RadioGroup) findViewById(R.id.parameter_spec_group);
		delayCheckBox = (CheckBox) findViewById(R.id.parameter_delay);
		channelLayout = (RelativeLayout) findViewById(R.id.parameter_channel);
		channelLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showChannelDialog();
			}
		});
		setupViews();
	}

	@Override
	void loadData() {
		BackgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// Qualified super runs the base body; an unqualified call would recurse into this
				// override.
				ActivityParameterSettings_.super.loadData();
			}
		});
	}

	@Override
	void onDataReady(final RecordConfig current, final RecordConfig saved) {
		handler_.post(new Runnable() {
			@Override
			public void run() {
				ActivityParameterSettings_.super.onDataReady(current, saved);
			}
		});
	}

	public static ActivityParameterSettings_.IntentBuilder_ intent(Context context) {
		return new ActivityParameterSettings_.IntentBuilder_(context);
	}

	public static class IntentBuilder_ {

		/**
		 * This builder has no start(), unlike ActivityLogin_'s; callers take get() and start the
		 * activity themselves.
		 */
		private final Intent intent_;

		public IntentBuilder_(Context context) {
			intent_ = new Intent(context, ActivityParameterSettings_.class);
		}

		public Intent get() {
			return intent_;
		}
	}
}
