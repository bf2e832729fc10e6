package com.meldero.callrecorder.enterprice.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.exception.CallRecorderException;

/**
 * The lock pattern that guards the app at start, kept in the preferences file "lock_pattern".
 */
public class CGLockPatternUtil {

	private static SharedPreferences preferences() throws CallRecorderException {
		if (AppDelegate.getInstance() == null) {
			throw new CallRecorderException("The app is not started");
		}
		return AppDelegate.getInstance().getSharedPreferences("lock_pattern", Context.MODE_PRIVATE);
	}

	/** Turns the lock on with pattern, or off (the pattern is then forgotten). */
	public static void savePattern(boolean enabled, String pattern) throws CallRecorderException {
		SharedPreferences.Editor editor = preferences().edit();
		if (enabled) {
			editor.putString("pattern", pattern);
		} else {
			editor.remove("pattern");
		}
		editor.commit();
	}

	public static String loadPattern() throws CallRecorderException {
		return preferences().getString("pattern", null);
	}

	public static boolean isPatternSet() {
		try {
			return loadPattern() != null;
		} catch (CallRecorderException e) {
			return false;
		}
	}
}
