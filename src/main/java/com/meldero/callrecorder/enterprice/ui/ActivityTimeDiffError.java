/*
 * Blocking error screen that shows the message from the extra_msg intent extra and runs a
 * countdown through TimeDiffCountdownHandler, starting at 5. Back presses are ignored and touch
 * events are not consumed. openSettings launches the system settings app and closes this screen.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

public class ActivityTimeDiffError extends Activity
{
	
	Button okButton;
	
	TextView messageView;
	
	int countdown = 5;
	
	String messageText;
	
	private Handler countdownHandler = new TimeDiffCountdownHandler(this);
	
	private void readMessage (Intent intent)
	{
		countdown = 5;
		messageText = intent.getStringExtra("extra_msg");
		
		showMessage(messageText);
		
		// Pending countdown messages are removed first, so a reload restarts a single countdown
		// instead of running two at once.
		countdownHandler.removeMessages(0);
		countdownHandler.sendEmptyMessage(0);
	}
	
	private void showMessage (String msg)
	{
		messageView.setText(msg);
		// OK starts out unclickable each time the text is shown.
		okButton.setClickable(false);
	}
	
	protected void reloadMessage()
	{
		readMessage(getIntent());
	}
	
	protected void openSettings()
	{
		Intent launch = getPackageManager().getLaunchIntentForPackage("com.android.settings");
		startActivity(launch);
		finish();
	}
	
	@Override
	public void onBackPressed()
	{
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return false;
	}
}
