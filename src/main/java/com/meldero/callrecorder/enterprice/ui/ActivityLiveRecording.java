/*
 * Records live audio through LiveRecordingDelegate, looks up the device location meanwhile, and on
 * saving writes a call log row, a record row and an upload row. Checking recordButton starts the
 * delegate and LocationWrapper and stores the delegate in the button's tag; unchecking stops the
 * delegate found in that tag. The recording callbacks update the timer, icon and recording flag,
 * and report progress to LiveRecordingHandler as what/arg1 messages. saveRecord returns the new
 * record id and file path through setResult. A shutdown broadcast, the stop dialog and onDestroy
 * each stop the delegate with cleanup.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.LiveRecordingDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.http.RecordFileSignature;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper.CallLog;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper.EnterpriceCallRecord;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper.EnterpriceUploadInfo;
import com.meldero.callrecorder.enterprice.ui.selector.LocationWrapper;
import com.meldero.callrecorder.enterprice.ui.selector.LocationWrapper.LocationData;
import com.meldero.callrecorder.enterprice.ui.selector.LocationWrapper.OnLocationCallback;
import com.meldero.callrecorder.exception.CallRecorderException;
import com.meldero.callrecorder.exception.CameraUnavailableException;
import com.meldero.callrecorder.exception.RecordingException;
import com.meldero.callrecorder.model.CallRecord;
import com.meldero.callrecorder.format.AppStateUtils;
import com.garrezo.lib.callrecorder.RecordingCallback;
import com.garrezo.lib.callrecorder.RecordingHandle;

import java.io.File;

public class ActivityLiveRecording extends ActivityBase implements LocationWrapper.OnLocationCallback,RecordingCallback {

	/**
	 * The MSG_ values go in Message.what and the STATUS_ values in arg1. sendStatus pairs them,
	 * e.g. what 2 with arg1 1 after a recording stops.
	 */
	private static final int MSG_RECORD_STATUS = 2;
	private static final int MSG_LOCATION_STATUS = 1;

	private static final int STATUS_START = 0;
	private static final int STATUS_SUCCESS = 1;
	private static final int STATUS_FAILED = 2;

	ImageView recordIcon;

	LocationWrapper locationWrapper;
	
	LiveRecordingDelegate recordingDelegate;

	DelayRecordingButton recordButton;
	
	TextView timerView;

	TextView statusView;

	TimeCounter timeCounter;

	Animation blinkAnimation;

	/**
	 * Null until a location callback runs. onLocationFailed fills it with latitude -1, longitude
	 * -1 and an empty address.
	 */
	private LocationWrapper.LocationData location;

	/**
	 * True from onStarted until onStopped or onError. onBackPressed uses it to choose between the
	 * dialog and a plain back.
	 */
	private boolean recording = false;
	
	@Override
	protected void onDestroy() {
		// shutdownReceiver is registered in setupAnimationAndReceiver. If that never ran,
		// unregisterReceiver throws IllegalArgumentException.
		unregisterReceiver(shutdownReceiver);

		if (locationWrapper != null) {
			locationWrapper.release();
		}
		
		if (recordingDelegate != null) {
			recordingDelegate.stopWithCleanup();
		}
		
		super.onDestroy();
	}
	
	private BroadcastReceiver shutdownReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// On device shutdown the delegate stops with cleanup, and no record is saved.
			if (recordingDelegate != null) {
				recordingDelegate.stopWithCleanup();
			}
		}
	};

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	public void onBackPressed() {
		// While recording, back opens the stop/save choice instead of leaving.
		if (recording) { // that means we are recording
			new CGCustomDialog.Builder(this)
					.setMessage(R.string.recording_alert_text)
					.setNegativeButton(
							R.string.recording_alert_button_stop,
							new StopListener())
					.setPositiveButton(
							R.string.recording_alert_button_save,
							new SaveListener()).create().show();
		} else {
			super.onBackPressed();
		}
	}

	private class SaveListener implements
			android.content.DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The stop is saved by the status handler, which then finishes.
			recordingDelegate.stopRecording();
		}

	}

	private class StopListener implements
			android.content.DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (recordingDelegate != null) {
				recordingDelegate.stopWithCleanup();
			}
			// This path finishes without calling saveRecord.
			finish();
		}

	}

	
	@Override
	public void onStopped(RecordingHandle handle,long length) {
		// The flag and UI reset come before the success status is queued to the handler.
		recording = false;
		stopRecordingUi();
		sendStatus(MSG_RECORD_STATUS,STATUS_SUCCESS);
	}

	@Override
	public void onError(RecordingHandle handle,int errorCode) {
		stopRecordingUi();
		recording = false;
		// An error finishes the screen without sending any status message, so nothing is saved.
		finish();

	}

	@Override
	public void onStarted(RecordingHandle handle) {
		recording = true;
		// A new TimeCounter for each start, bound to timerView; stopRecordingUi relies on it
		// existing.
		timeCounter = new TimeCounter(timerView);
		timeCounter.start();
		recordIcon.setVisibility(View.VISIBLE);
		recordIcon.startAnimation(blinkAnimation);
		recordButton.enableAfter(3000);
		sendStatus(MSG_RECORD_STATUS,STATUS_START);
	}
	
	@Override
	public void onLocationFound(LocationWrapper.LocationData locationData, boolean inChina) {
		dismissProgress();
		sendStatus(MSG_LOCATION_STATUS, STATUS_SUCCESS);
		this.location = locationData;
		// The address is shown at once; saveRecord reuses the same stored LocationData.
		statusView.setText(this.location.getAddress());
	}
	
	@Override
	public void onLocationFailed() {
		// This fallback lets saveRecord always build a location string without a null check.
		this.location = new LocationWrapper.LocationData();
		location.setLatitude(-1);
		location.setLongitude(-1);
		location.setAddress("");
		sendStatus(MSG_LOCATION_STATUS, STATUS_FAILED);
	}

	/**
	 * LiveRecordingHandler receives every status that sendStatus produces.
	 */
	private Handler handler = new LiveRecordingHandler(this);
	
	private void sendStatus(int what, int status) {
		Message msg = new Message();
		msg.what = what;
		msg.arg1 = status;
		
		handler.sendMessage(msg);
	}

	void onToggleRecord(View v) {
		// recordButton's checked state at click time decides between start and stop.
		if (recordButton.isChecked()) {
			try {
				startRecording();
				startLocation();
				// The delegate goes into the view's tag only when both start calls succeed. The
				// stop branch and saveRecord read it back from there.
				v.setTag(recordingDelegate);
			} catch (CallRecorderException e) {
				// Each failure unchecks the button, so the next tap tries a fresh start.
				recordButton.setChecked(false);
				showToast(R.string.rec_no_space);
			} catch (CameraUnavailableException e) {
				showToast(R.string.rec_no_microphone);
				recordButton.setChecked(false);
			} catch (RecordingException e) {
				showToast(R.string.else_record_error);
				recordButton.setChecked(false);
			}
		} else {
			// The local name hides the field; the delegate comes from the tag set when recording
			// started.
			LiveRecordingDelegate recordingDelegate = (LiveRecordingDelegate) v.getTag();
			recordingDelegate.stopRecording();
		}
	}

	void startRecording() throws CameraUnavailableException, CallRecorderException {
		recordingDelegate = new LiveRecordingDelegate(this);
		recordingDelegate.setListener(this);
		recordingDelegate.startRecording();
	}

	void stopRecordingUi() {
		// Needs onStarted to have run first, since timeCounter is created there.
		timeCounter.stop();
		recordIcon.clearAnimation();
		recordIcon.setVisibility(View.GONE);
	}

	final void startLocation() {
		locationWrapper = LocationWrapper.create(this);
		locationWrapper.setCallback(this);
		locationWrapper.startLocating();
	}
	
	@Override
	public void onLocationStarted() {
		sendStatus(MSG_LOCATION_STATUS,STATUS_START);
		statusView.setText(R.string.live_recording_fetch_location);
	}

	void setupAnimationAndReceiver() {
		blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
		blinkAnimation.setInterpolator(new LinearInterpolator());

		IntentFilter shutdownFilter = new IntentFilter(
				Intent.ACTION_SHUTDOWN);
		registerReceiver(shutdownReceiver, shutdownFilter);
		
		// With location unavailable, statusView is hidden but still takes its space in the layout.
		if (!AppStateUtils.isLocationAvailable(this)) {
			statusView.setVisibility(View.INVISIBLE);
		}
	}

	void saveRecord() {
		// Reads the delegate from recordButton's tag, not from the recordingDelegate field.
		final LiveRecordingDelegate recordingDelegate = (LiveRecordingDelegate) recordButton.getTag();
		CallRecord callRecord = recordingDelegate.getCallRecord();
		
		ICallLogHelper.CallLog callLog = AppDelegate.getInstance().createCallLog();
		callLog.setNumber(callRecord.getNumber());
		callLog.setDate(callRecord.getStartTime());
		callLog.setDuration(callRecord.getDuration());
		// insertEntity returns -1 on failure. The recording file is then deleted and the save
		// stops with an exception.
		long id = AppDelegate.getInstance().createCallLogHelper().insertEntity(callLog);
		if(id == -1) {
			new File(callRecord.getFilePath()).delete();
			throw new RuntimeException("could not add call log to database");
		}
		
		final IAccountHelper accountHelper = AppDelegate.getInstance().getAccountHelper();
		final String tmKey = accountHelper.getToken("enkey");
		final String uid = accountHelper.getToken("uid");
		final String pwd = accountHelper.getToken("pwd");
		final long timeDiff = accountHelper.getExpireTime("timediff");
		
		// If any of the three tokens is missing, the call log added above is removed and the
		// screen closes without a record.
		if (tmKey == null || uid == null || pwd == null) {
			AppDelegate.getInstance().createCallLogHelper().deleteEntity(id);
			showToast(R.string.else_record_error);
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		
		RecordFileSignature signature = new RecordFileSignature(tmKey,uid,pwd,callRecord.getFilePath());
		signature.setTimeDiff(timeDiff);
		// These call fields are zero or null for a live recording. The (short) cast wraps
		// durations above 32767, e.g. 40000 becomes -25536.
		signature.setCallDuration((short)0);
		signature.setPhoneNumber(null);
		signature.setCallState((byte) 0);
		signature.setCallType((byte) 0);
		signature.setCallTime(0L);
		signature.setRecordDuration((short)callRecord.getDuration());
		signature.setRecordTime(callRecord.getStartTime());
		
		IRecordHelper.EnterpriceCallRecord record = new IRecordHelper.EnterpriceCallRecord();
		record.setRecordingId(recordingDelegate.getRecordingId());
		record.setCallLogId(id);
		record.setBeginTime(callRecord.getStartTime());
		record.setEndTime(callRecord.getEndTime());
		record.setCallDuration(callRecord.getDuration());
		record.setRecordKey(callRecord.getRecordKey());
		record.setFile(callRecord.getFilePath());
		record.setNumberHis(callRecord.getNumber());
		record.setContactName(callRecord.getName());
		record.setDirection(callRecord.getType());
		record.setState(callRecord.getState());
		record.setSignature(signature.encodeBase64());
		
		// Stored as "latitude,longitude" text. Without a location callback yet, it is saved as a
		// failed location.
		if (this.location == null) {
			onLocationFailed();
		}
		record.setLocation(this.location.getLatitude() + "," + this.location.getLongitude());
		record.setAddress(this.location.getAddress() == null ? "" : this.location.getAddress());
		
		try {
			// If the move succeeds, the record points to albumPath. If the move fails, or either
			// exception is thrown, the record keeps the original path.
			String albumPath = AppStateUtils.buildFilePath("/PinuocEnterPrice/Records/","live");
			String path = record.getFile();
			if (AppStateUtils.moveFile(path,albumPath))
				record.setFile(albumPath);
			else {
				Log.e("RecordingController", "can not move file " + path + " to "
						+ albumPath);
			}
		} catch (CallRecorderException e) {
			e.printStackTrace();
		} catch (CameraUnavailableException e) {
			e.printStackTrace();
		}

		// A failed record insert deletes the file, sets RESULT_CANCELED and finishes before
		// throwing.
		id = AppDelegate.getInstance().createRecordHelper().insertEntity(record);
		if(id == -1) {
			new File(record.getFile()).delete();
			setResult(RESULT_CANCELED);
			finish();
			throw new RuntimeException("could not add record to database");
		}
		
		IRecordUploadHelper.EnterpriceUploadInfo upload = new IRecordUploadHelper.EnterpriceUploadInfo();
		upload.setRecordKey(callRecord.getRecordKey());
		upload.setPosition(0L);
		upload.setRecordId(id);
		upload.setType(1);
		upload.setStatus(0);
		File file = new File(record.getFile());
		// The size is read after the move, from the path the record now holds. File.length returns
		// 0 if that file is missing.
		upload.setTotalSize(file.length());
		
		long uploadId = AppDelegate.getInstance().createRecordUploadHelper().insertEntity(upload);
		if(uploadId == -1) {
			new File(record.getFile()).delete();
			throw new RuntimeException("could not add upload to database");
		}

		// save the info 
		Intent data = new Intent();
		// The caller receives the record row id, not the call log id, together with the final file
		// path.
		data.putExtra("extra_record_id", id);
		data.putExtra("extra_record_file", record.getFile());
		setResult(RESULT_OK, data);
		finish();
	}
}
