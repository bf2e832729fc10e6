/*
 * Checks a typed password against the stored pwd account token, and stores a lock pattern returned
 * by another screen. verifyPassword signals failure by throwing, either on empty input or on a
 * mismatch; a mismatch also clears the field. The confirm and cancel buttons get their own
 * listener objects. onActivityResult saves a returned pattern through CGLockPatternUtil and closes
 * the screen.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.tools.CGLockPatternUtil;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;
import com.meldero.callrecorder.exception.CallRecorderException;

public class ActivityVerifyPassword extends Activity
{
	private EditText passwordInput;
	private Button confirmButton;
	private Button cancelButton;
	
	int retryCount = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verify_password);
		
		bindViews();
	}
	
	private void bindViews()
	{
		passwordInput = (EditText)findViewById(R.id.verify_password_input);
		
		confirmButton = (Button)findViewById(R.id.verify_password_button);
		confirmButton.setOnClickListener(new VerifyPasswordPatternClickListener(this));
		
		cancelButton = (Button)findViewById(R.id.verify_password_cancel_button);
		cancelButton.setOnClickListener(new VerifyPasswordCancelListener(this));
	}
	
	final void verifyPassword()
	{
		try
		{
			// Empty input fails before the stored token is read.
			if (TextUtils.isEmpty(passwordInput.getText()))
				throw new Exception("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			
			IAccountHelper accountHelper = AppDelegate.getInstance().getAccountHelper();
			if (!passwordInput.getText().toString().equals(accountHelper.getToken("pwd")))
			{
				// A wrong password clears the field before failing, so the user has to type it
				// again.
				passwordInput.setText(null);
				throw new Exception("\ufffd\ufffd\ufffd\ubcbb\ufffd\ufffd\u0237,\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			}
		}
		catch (Throwable ex)
		{
			// Every failure is rethrown unchanged through sneakyThrow, so callers receive the
			// original exception even though the method declares none.
			throw sneakyThrow(ex);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (resultCode)
		{
		case Activity.RESULT_OK:
			try
			{
				char[] pattern = data.getCharArrayExtra(LockPatternActivity.EXTRA_PATTERN);
				CGLockPatternUtil.savePattern(true, new String(pattern));
			}
			catch (CallRecorderException e)
			{
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), R.string.pattern_save_error, Toast.LENGTH_LONG).show();
			}
			break;
		}
		
		// The screen closes after any result, including cancel or a failed save.
		finish();
	}
	
	// Passes a checked exception on to the caller without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is erased at runtime, so the original throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}
}
