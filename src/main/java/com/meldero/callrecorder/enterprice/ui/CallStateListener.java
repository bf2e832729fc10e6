/*
 * Pauses the view's media player when a call rings or is answered, and resumes it when the phone
 * returns to idle. The listener writes 2 into playState on pausing and resumes only from 2,
 * writing 0 back.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallStateListener extends PhoneStateListener
{
	final CGPlayerView view;

	CallStateListener(CGPlayerView view)
	{
		super();
		this.view = view;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber)
	{
		// With no player set, every call state change is ignored.
		if( view.player != null )
		{
			switch (state)
			{
			case TelephonyManager.CALL_STATE_IDLE:
				if(view.playState == 2)
				{
					view.player.start();
					view.playState = 0;
				}
				break;

			case TelephonyManager.CALL_STATE_OFFHOOK:
			case TelephonyManager.CALL_STATE_RINGING:
				if(view.playState == 0)
				{
					view.player.pause();
					view.playState = 2;
				}
				break;
			default:
				break;
			}
		}
	}
}
