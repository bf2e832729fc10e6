/*
 * Binds ActivityLiveRecording to its layout and moves its recording callbacks onto the main
 * thread. Each RecordingCallback override posts a runnable to handler_. The static callSuper
 * helpers and the private super methods give those runnables a route to the base versions that the
 * overrides hide. loadData runs on BackgroundExecutor. restoreExtras reads nothing, so this screen
 * takes no intent extras.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;
import com.garrezo.lib.callrecorder.RecordConfig;
import com.garrezo.lib.callrecorder.RecordingHandle;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;

public final class ActivityLiveRecording_ extends ActivityLiveRecording {
  private Handler handler_ = new Handler();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    restoreExtras(savedInstanceState);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recording_layout);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView overload rebinds views and then repeats the setup, including
    // registering shutdownReceiver again.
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

  private void bindViews() {
    recordButton = ((DelayRecordingButton) findViewById(R.id.recordBtn));
    timerView = ((TextView) findViewById(R.id.timerView));
    statusView = ((TextView) findViewById(R.id.statusView));
    recordIcon = ((ImageView) findViewById(R.id.recordIcon));
    {
      View view = findViewById(R.id.recordBtn);
      if (view != null) {
        // The toggle listener is attached only when the layout has recordBtn.
        view.setOnClickListener(new LiveRecordingToggleClickListener(this));
      }
    }
    // Runs after the views are bound, because setupAnimationAndReceiver reads statusView to hide
    // it when location is unavailable.
    setupAnimationAndReceiver();
    setupViews();
  }

  @Override
  public void onStarted(final RecordingHandle handle) {
    // The callback may come from any thread; posting makes the base onStarted touch its views on
    // the main thread.
    handler_.post(new RecordingStartedRunnable(this, handle));
  }

  @Override
  public void onError(final RecordingHandle handle, final int errorCode) {
    handler_.post(new RecordingErrorRunnable(this, handle, errorCode));
  }

  @Override
  public void onStopped(final RecordingHandle handle, final long length) {
    handler_.post(new RecordingStoppedRunnable(this, handle, length));
  }

  @Override
  public void onDataReady(final RecordConfig newConfig, final RecordConfig oldConfig) {
    handler_.post(new RecordingDataReadyRunnable(this, newConfig, oldConfig));
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    // Below API level 5 the platform does not dispatch onBackPressed, so the back key is sent to
    // it by hand, which opens the recording dialog.
    if (SdkVersionHelper.getSdkInt() <5 ) {
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        onBackPressed();
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void loadData() {
    // The base loadData runs off the main thread, reached through callSuperLoadData.
    BackgroundExecutor.execute((new LiveRecordingInitRunnable(this)));
  }

  private void restoreExtras(Bundle savedInstanceState) {
  }

  // Let the posted runnables reach the base implementations
  static void callSuperOnStarted(ActivityLiveRecording_ activity, RecordingHandle handle) {
    // Static helpers take the activity explicitly and call the private super methods, which in
    // turn invoke the base class.
    activity.superOnStarted(handle);
  }

  static void callSuperOnError(ActivityLiveRecording_ activity, RecordingHandle handle, int errorCode) {
    activity.superOnError(handle, errorCode);
  }

  static void callSuperOnStopped(ActivityLiveRecording_ activity, RecordingHandle handle, long length) {
    activity.superOnStopped(handle, length);
  }

  static void callSuperOnDataReady(ActivityLiveRecording_ activity, RecordConfig newConfig, RecordConfig oldConfig) {
    activity.superOnDataReady(newConfig, oldConfig);
  }

  static void callSuperLoadData(ActivityLiveRecording_ activity) {
    activity.superLoadData();
  }

  private void superOnStarted(RecordingHandle handle) {
    super.onStarted(handle);
  }

  private void superOnError(RecordingHandle handle, int errorCode) {
    super.onError(handle, errorCode);
  }

  private void superOnStopped(RecordingHandle handle, long length) {
    super.onStopped(handle, length);
  }

  private void superOnDataReady(RecordConfig newConfig, RecordConfig oldConfig) {
    super.onDataReady(newConfig, oldConfig);
  }

  private void superLoadData() {
    super.loadData();
  }

    public static class IntentBuilder_ {
    }
}
