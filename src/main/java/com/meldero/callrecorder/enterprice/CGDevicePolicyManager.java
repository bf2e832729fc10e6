package com.meldero.callrecorder.enterprice;

import android.app.Activity;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The app as a device administrator (policies in res/xml/lockourscreen.xml), so that it is not
 * uninstalled unnoticed.
 */
public class CGDevicePolicyManager {

	/** The request code of the activation screen; its result goes to the activity. */
	public static final int REQUEST_ACTIVATION = 1;

	private Activity activity;
	private DevicePolicyManager policyManager;
	private ComponentName adminName;

	public CGDevicePolicyManager(Activity activity) {
		this.activity = activity;
		policyManager = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
		adminName = new ComponentName(activity, AdminReceiver.class);
	}

	public boolean isActive() {
		return policyManager.isAdminActive(adminName);
	}

	/** Opens the system screen that asks the user to activate the app as administrator. */
	public void requestActivation() {
		Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminName);
		activity.startActivityForResult(intent, REQUEST_ACTIVATION);
	}

	/** The receiver the system tells of admin changes. */
	public static class AdminReceiver extends DeviceAdminReceiver {
	}
}
