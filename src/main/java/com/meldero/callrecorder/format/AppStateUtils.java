/*
 * Static helpers for text formatting, phone-number checks, starting calls and screens, hiding the
 * keyboard, and precondition checks that throw instead of returning false. Network checks go
 * through isConnected and throw the unchecked AppException. Storage checks go through the
 * no-argument checkState and throw the checked CallRecorderException. Several public methods are
 * plain aliases for one of these two checks. buildFilePath chains the storage check with folder
 * creation and a time-based file name.
 */
package com.meldero.callrecorder.format;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.exception.AppException;
import com.meldero.callrecorder.exception.CallRecorderException;
import com.meldero.callrecorder.exception.CameraUnavailableException;

public class AppStateUtils {

	/** Joins items with sep between open and close, e.g. join(",", "(", ")", [1,2,5]) = "(1,2,5)". */
	public static String join(String sep, String open, String close, List items) {
		StringBuilder sb = new StringBuilder(open);
		// An empty list gives just open plus close, e.g. "()"; a null element is appended as the
		// text "null".
		for (int i = 0; i < items.size(); i++) {
			if (i > 0) {
				sb.append(sep);
			}
			sb.append(items.get(i));
		}
		return sb.append(close).toString();
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** Seconds as m:ss, e.g. 75 = "1:15". */
	public static String formatDuration(int secs) {
		// Integer division, so minutes never roll into hours: 59 gives "0:59", and 3600 gives
		// "60:00".
		return String.format("%d:%02d", secs / 60, secs % 60);
	}

	/** Milliseconds since 1970 as "yyyy-MM-dd HH:mm". */
	public static String formatTime(long time) {
		// A new formatter is built on every call, so no SimpleDateFormat instance is shared
		// between threads. It uses the device's default time zone and locale.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
	}

	public static String formatTimestamp(long time) {
		return formatTime(time);
	}

	public static boolean isNumber(String text) {
		// Needs at least one character, so "" is false, and allows only digits, '+', '*' and '#'
		// anywhere: "12#*" is true, and "12-3" is false.
		return text != null && text.matches("[0-9+*#]+");
	}

	public static boolean isValidNumber(String text) {
		// An optional leading '+' followed by 3 to 20 digits and nothing else. "+861" is true,
		// "12" is false (too short), and "*123" is false.
		return text != null && text.matches("\\+?[0-9]{3,20}");
	}

	/** First letter of a sort key, 0 for A ... 25 for Z, 26 for anything else. */
	public static int sectionOf(String sortKey) {
		// Null and empty keys both fall into the last section, 26.
		if (TextUtils.isEmpty(sortKey)) {
			return 26;
		}
		char c = Character.toUpperCase(sortKey.charAt(0));
		// "bob" gives 'B' - 'A' = 1, while "9x" or a non-ASCII first letter gives 26.
		return c >= 'A' && c <= 'Z' ? c - 'A' : 26;
	}

	public static void call(Context context, String number) {
		startCall(context, number);
	}

	public static void startCall(Context context, String number) {
		// ACTION_CALL dials at once rather than opening the dialer, and it needs the CALL_PHONE
		// permission. NEW_TASK lets a non-Activity context, such as a service or the application,
		// start the screen.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Opens the recordings of the session's number. */
	public static void startCall(Context context, ICallLogHelper.CallSession session) {
		// The target screen is named by a string, so renaming that class breaks this only at run
		// time. The receiver reads the extras under the keys extra_number and extra_cached_name.
		context.startActivity(new Intent().setClassName(context,
				"com.meldero.callrecorder.enterprice.ui.ActicityRecordManagement_")
				.putExtra("extra_number", session.getNumber()).putExtra("extra_cached_name", session.getName()));
	}

	public static void hideSoftKeyboard(Activity activity) {
		// With nothing focused there is no window token to hide the keyboard from, so nothing is
		// done.
		if (activity.getCurrentFocus() != null) {
			((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
		}
	}

	private static boolean isConnected(Context context) {
		// getActiveNetworkInfo returns null when there is no default network, which counts as not
		// connected.
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Throws when there is no network connection. */
	public static void checkConnection(Context context) throws AppException {
		if (!isConnected(context)) {
			throw new AppException("No network connection");
		}
	}

	/**
	 * Same network check as checkConnection; it is unrelated to the no-argument storage checkState
	 * below.
	 */
	public static void checkState(Context context) throws AppException {
		checkConnection(context);
	}

	/**
	 * Also just the network check.
	 */
	public static void ensureAccess(Context context) throws AppException {
		checkConnection(context);
	}

	public static boolean isDownloadAllowed(Context context) {
		// Downloading is allowed exactly when a network is connected.
		return isConnected(context);
	}

	public static void checkDownloadAllowed(Context context) throws AppException {
		if (!isDownloadAllowed(context)) {
			throw new AppException("Contacts can be downloaded only with a network connection");
		}
	}

	/** True when the external storage is mounted; throws otherwise. */
	public static boolean checkState() throws CallRecorderException {
		// Never returns false: an unmounted or read-only card throws instead, since only
		// MEDIA_MOUNTED passes.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			throw new CallRecorderException("The storage card is not available");
		}
		return true;
	}

	/**
	 * Runs only the storage-card check.
	 */
	public static boolean isCameraReady() throws CallRecorderException {
		return checkState();
	}

	/**
	 * Runs only the storage-card check.
	 */
	public static void checkAvailability() throws CallRecorderException {
		checkState();
	}

	/**
	 * Runs only the storage-card check.
	 */
	public static void verifyLockSupport() throws CallRecorderException {
		checkState();
	}

	/**
	 * Runs only the storage-card check.
	 */
	public static void prepare() throws CallRecorderException {
		checkState();
	}

	public static void checkFile(String path) throws CallRecorderException {
		// Throws for a null path, a missing file or a directory.
		if (path == null || !new File(path).isFile()) {
			throw new CallRecorderException("File not found: " + path);
		}
	}

	/** A new file path in the storage folder dir, e.g. ".../Records/live1400000000000.amr". */
	public static String buildFilePath(String dir, String prefix) throws CallRecorderException, CameraUnavailableException {
		// dir is taken relative to the external storage root, and it is only touched after the
		// card is known to be mounted.
		checkState();
		File folder = new File(Environment.getExternalStorageDirectory(), dir);
		// An existing folder is kept. mkdirs also creates missing parents, and only a failed
		// creation throws.
		if (!folder.isDirectory() && !folder.mkdirs()) {
			throw new CameraUnavailableException("Can not create " + folder);
		}
		// Two calls in the same millisecond with the same prefix return the same path.
		return new File(folder, prefix + System.currentTimeMillis() + ".amr").getAbsolutePath();
	}

	public static boolean moveFile(String src, String dst) throws CallRecorderException, CameraUnavailableException {
		// Failure comes back as false, not as an exception; renameTo can't move a file across file
		// systems.
		return new File(src).renameTo(new File(dst));
	}

	public static boolean isAppInternalPath(Context context) {
		// True exactly when the external storage is not mounted.
		return !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean isLocationAvailable(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Either the GPS or the network location provider being on is enough.
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	public static boolean isTestBuild(Context context) {
		// Reads the debuggable flag of the installed app.
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public static String getClientId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static boolean canUseToastWindow(Context context) {
		// True only below API level 26 (Android O).
		return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O;
	}
}
