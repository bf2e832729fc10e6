/*
 * Scans the installed packages for two kinds of apps by the permissions they request, and shows
 * them in two lists, each sized to its rows. When autoDetection is set, onButtonsReady() starts
 * the scan: beginScan() starts the spinner and animationHandler, and scanApps() fills conflictApps
 * and managementApps, reporting each hit through showFound(), then sends message 0. showResults()
 * writes the counts and fills both ListViews. The subclass moves scanApps() off the UI thread and
 * showFound() back onto it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprise2.R;
import com.meldero.callrecorder.enterprice.ui.adapter.DetectedSoftwareAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the installed apps that get in the way of call recording: other call recorders (type 1:
 * they ask for the microphone and the phone state) and managers that stop background apps (type 0).
 * The lists follow uninstalls (DetectedSoftwareReceiver).
 */
public class ActivityAutomaticDetection extends ActivityBase {

	/**
	 * Items for the two lists; scanApps() writes them and showResults() reads them, and they are
	 * null until a scan has run.
	 */
	List conflictApps;
	List managementApps;
	ListView conflictList;
	ListView managementList;
	View infoText;
	View spinner;
	View pulseIcon;
	/**
	 * The subclass sets this from the launching Intent before setupViews(), so onButtonsReady()
	 * can decide whether to scan at once.
	 */
	boolean autoDetection;

	final Handler animationHandler = new DetectionAnimationHandler(this);
	private DetectedSoftwareReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		receiver = new DetectedSoftwareReceiver(this);
		// PACKAGE_REMOVED broadcasts carry a package: data URI, so the filter needs the package
		// scheme or it never matches. The receiver is registered here and unregistered in
		// onDestroy(), which ties it to the activity's life.
		IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_REMOVED");
		filter.addDataScheme("package");
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	void onButtonsReady() {
		super.onButtonsReady();
		showTitleRes(R.string.detection_title);
		if (autoDetection) {
			beginScan();
		}
	}

	/** Starts the animations and the scan. */
	void beginScan() {
		// Turns the spinner about its own center from 0 to 360 degrees once a second, repeating
		// without end.
		RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		spinner.startAnimation(rotate);
		animationHandler.sendEmptyMessage(1);
		scanApps();
	}

	/** Runs in the background: finds both kinds of apps, then ends the animation (message 0). */
	void scanApps() {
		conflictApps = toItems(findInstalledApps(1));
		managementApps = toItems(findInstalledApps(0));
		animationHandler.sendEmptyMessage(0);
	}

	/** Shows the app just found (UI thread). */
	void showFound(int type, String name) {
		((TextView) infoText).setText(name);
	}

	void showResults() {
		((TextView) infoText).setText(getString(R.string.detection_conflict) + ": " + conflictApps.size() + ", "
				+ getString(R.string.detection_management) + ": " + managementApps.size());
		conflictList.setAdapter(new DetectedSoftwareAdapter(this, R.id.app_icon, R.id.app_name, conflictApps));
		setListHeightToContent(conflictList);
		managementList.setAdapter(new DetectedSoftwareAdapter(this, R.id.app_icon, R.id.app_name, managementApps));
		setListHeightToContent(managementList);
	}

	/** The list sits in a scroll view: it is made as tall as all its rows. */
	static void setListHeightToContent(ListView list) {
		ListAdapter adapter = list.getAdapter();
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			row.measure(0, 0);
			// Each row is measured with spec 0 (UNSPECIFIED, its natural height) and counted with
			// one divider, the last row too: three 60 px rows with 2 px dividers give 186 px. An
			// empty adapter gives height 0.
			height += row.getMeasuredHeight() + list.getDividerHeight();
		}
		ViewGroup.LayoutParams params = list.getLayoutParams();
		params.height = height;
		list.setLayoutParams(params);
	}

	/** Installed apps other than this one: type 1 call recorders, type 0 background app killers. */
	private List<PackageInfo> findInstalledApps(int type) {
		List<PackageInfo> found = new ArrayList<PackageInfo>();
		for (PackageInfo info : getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
			// An app that requests no permissions gets an empty list, so it matches neither type.
			List<String> permissions = info.requestedPermissions == null ? new ArrayList<String>()
					: Arrays.asList(info.requestedPermissions);
			// Type 1 needs both permissions; any other type value falls to the
			// KILL_BACKGROUND_PROCESSES check.
			boolean match = type == 1
					? permissions.contains(Manifest.permission.RECORD_AUDIO) && permissions.contains(Manifest.permission.READ_PHONE_STATE)
					: permissions.contains(Manifest.permission.KILL_BACKGROUND_PROCESSES);
			// This app is left out of its own results. showFound() is called once per hit, in the
			// order the package manager lists the apps.
			if (match && !info.packageName.equals(getPackageName())) {
				found.add(info);
				showFound(type, info.packageName);
			}
		}
		return found;
	}

	private List<DetectedSoftwareAdapter.ItemDetectedSoftware> toItems(List<PackageInfo> apps) {
		List<DetectedSoftwareAdapter.ItemDetectedSoftware> items = new ArrayList<DetectedSoftwareAdapter.ItemDetectedSoftware>();
		PackageManager manager = getPackageManager();
		for (PackageInfo info : apps) {
			DetectedSoftwareAdapter.ItemDetectedSoftware item = new DetectedSoftwareAdapter.ItemDetectedSoftware();
			Drawable icon = info.applicationInfo.loadIcon(manager);
			// Every icon is drawn into a fresh 48 x 48 ARGB bitmap, so all list rows get icons of
			// one size, whatever size the app supplies.
			item.icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
			icon.setBounds(0, 0, 48, 48);
			icon.draw(new Canvas(item.icon));
			item.name = info.applicationInfo.loadLabel(manager).toString();
			item.packageName = info.packageName;
			items.add(item);
		}
		return items;
	}

	/**
	 * Static bridges that let other classes in the package reach these private methods.
	 */
	static List callFindInstalledApps(ActivityAutomaticDetection activity, int type) {
		return activity.findInstalledApps(type);
	}

	static List callToItems(ActivityAutomaticDetection activity, List apps) {
		return activity.toItems(apps);
	}
}
