/*
 * Holds the login screen's logic. attemptLogin checks the input on the UI thread, requestLogin
 * calls the account helper, and onLoginResult acts on the returned code. The subclass
 * ActivityLogin_ moves requestLogin to a background thread and posts onLoginResult back to the UI
 * thread, so the calls always run in the order attemptLogin, requestLogin, onLoginResult.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.impl.AccountHelper;
import com.meldero.callrecorder.enterprice.tools.CGLockPatternUtil;
import com.meldero.callrecorder.enterprice.tools.JPushInterfaceProxy;
import com.meldero.callrecorder.enterprise2.R;
import com.meldero.callrecorder.exception.CallRecorderException;

/**
 * Login with the account (mobile number) and password against the server. On success the main
 * screen opens and push gets the account's alias; otherwise the server's message is shown and the screen stays. Opened with
 * extra_forgot_pattern, a successful login also turns the lock pattern off.
 */
public class ActivityLogin extends ActivityBase {

	EditText nameEdit;
	EditText passwordEdit;
	Button loginButton;
	boolean forgotPattern;

	@Override
	boolean initLeftButton(Button button) {
		return false;
	}

	@Override
	void onButtonsReady() {
		super.onButtonsReady();
		showTitleRes(R.string.login_title);
	}

	/** The login button. */
	void attemptLogin() {
		// The account is trimmed but the password is kept as typed, so leading or trailing spaces
		// in the password count.
		String mobile = nameEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		// An account of only spaces trims to empty and stops here as well; no request is made.
		if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
			new ErrorAlert(this).handleError(getString(R.string.login_empty));
			return;
		}
		showProgress(R.string.login_progress);
		requestLogin(mobile, password);
	}

	/** Runs in the background. */
	void requestLogin(String mobile, String password) {
		// The third argument is an empty string. The code returned by the helper goes straight to
		// onLoginResult: 0 is success, and -1 is treated below as a network failure.
		onLoginResult(AppDelegate.getInstance().getAccountHelper().login(mobile, password, ""));
	}

	/** Runs on the UI thread. */
	void onLoginResult(int result) {
		// Progress is dismissed first, so it closes on both outcomes.
		dismissProgress();
		if (result == 0) {
			JPushInterfaceProxy.registerAlias(this);
			if (forgotPattern) {
				try {
					// The saved pattern is cleared only when the screen was opened with
					// extra_forgot_pattern. A failure here is printed and the login still
					// proceeds.
					CGLockPatternUtil.savePattern(false, null);
				} catch (CallRecorderException e) {
					e.printStackTrace();
				}
			}
			startActivity(MainActivityV2_.intent(this).get());
			finish();
		} else {
			String message = ((AccountHelper) AppDelegate.getInstance().getAccountHelper()).getLastMessage();
			// A code of -1, or a failure with no server message, shows the generic network error.
			// Any other failure shows the server's text.
			new ErrorAlert(this).handleError(result == -1 || TextUtils.isEmpty(message) ? getString(R.string.network_error) : message);
		}
	}
}
