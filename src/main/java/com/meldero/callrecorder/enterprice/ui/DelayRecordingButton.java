/*
 * Intercepts click registration: the caller's listener is stored in clickListener, and
 * ToggleButton actually calls a DelayRecordingClickListener that wraps this button.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * Record toggle that turns itself off on each click and is turned on again by enableAfter, so a
 * recording can't be stopped in its first moments.
 */
public class DelayRecordingButton extends ToggleButton {
	OnClickListener clickListener;

	public DelayRecordingButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		clickListener = l;
		super.setOnClickListener(new DelayRecordingClickListener(this));
	}

	public void enableAfter(int ms) {
		// Each call queues one more DelayRecordingEnableRunnable; runnables queued earlier are not
		// removed.
		postDelayed(new DelayRecordingEnableRunnable(this), ms);
	}
}
