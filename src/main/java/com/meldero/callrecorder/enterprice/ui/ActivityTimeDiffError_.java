/*
 * Subclass that reads the message extra, sets the error layout, and binds the OK button and
 * message view. Each setContentView variant binds the views, attaches TimeDiffErrorClickListener
 * to the OK button when it exists, and restarts the message and countdown through reloadMessage.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;
import com.googlecode.androidannotations.api.SdkVersionHelper;

public final class ActivityTimeDiffError_
		extends ActivityTimeDiffError
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The extra is read into messageText before the layout is set; reloadMessage later reads
		// the intent again on its own.
		readExtrasOnCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time_diff_error);
	}
	
	@Override
	public void setContentView(int layoutResID)
	{
		super.setContentView(layoutResID);
		bindViews();
	}
	
	@Override
	public void setContentView(View view)
	{
		super.setContentView(view);
		bindViews();
	}
	
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params)
	{
		super.setContentView(view, params);
		bindViews();
	}
	
	private void bindViews()
	{
		okButton = ((Button) findViewById(R.id.err_ok));
		messageView = ((TextView) findViewById(R.id.err_msg));
		
		View view = findViewById(R.id.err_ok);
		if (view != null)
		{
			view.setOnClickListener(new TimeDiffErrorClickListener(this));
		}
		
		// This needs okButton and messageView bound first. Because it runs on every setContentView, the
		// five-step countdown restarts each time.
		reloadMessage();
	}
	
	private void readExtrasOnCreate(Bundle icicle)
	{
		readIntentExtras();
	}
	
	private void readIntentExtras()
	{
		Bundle extras_ = getIntent().getExtras();
		if (extras_ == null)
		{
			return;
		}
		if (extras_.containsKey("extra_msg"))
		{
			try
			{
				// A non-String extra is logged, and messageText keeps its current value.
				this.messageText = ((String) castExtra(extras_.get("extra_msg")));
			}
			catch (ClassCastException e)
			{
				Log.e("ActivityTimeDiffError_",
						"Could not cast extra to expected type, the field is left to its default value", e);
			}
		}
	}
	
	@Override
	public void setIntent(Intent newIntent)
	{
		super.setIntent(newIntent);
		// A new intent updates messageText but does not redraw the screen; the shown text changes
		// only on the next reloadMessage.
		readIntentExtras();
	}
	
	private Object castExtra(Object extra)
	{
		return extra;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Below API level 5, a first back press is routed to onBackPressed, which the base class
		// leaves empty.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

    public static class IntentBuilder_
    {
    }
}
