/*
 * Builds the home grid once the base class reports its buttons ready, keeping menuItems as the one
 * list behind both the adapter and click handling. Items that carry a label are also kept in
 * badgeItems and registered with InAppBadgeMonitor; its callbacks update the matching items and
 * redraw the grid, and onDestroy unregisters them. Every destination is an Intent built up front,
 * mostly by class name under the UI package prefix.
 */
package com.meldero.callrecorder.enterprice.ui;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.HttpServerConfig;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.tools.InAppBadgeMonitor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * The home screen: a header with the account, a grid with one item per part of the app (each
 * opens its fragment in ActivityFragmentShell, then the stored notices and the server's notification
 * and reminder pages; the contacts, notification and reminder items show their badges) and a bar
 * with the dial pad, settings and exit.
 */
public class MainActivityV2 extends ActivityBase implements InAppBadgeMonitor.ICountBadgeCallback {

	/**
	 * Package prefix joined to class names as strings, so renaming one of those classes is not
	 * caught by the compiler.
	 */
	private static final String UI = "com.meldero.callrecorder.enterprice.ui.";

	TextView headerView;
	GridView menuGrid;

	List<MainMenuItem> menuItems;
	MainMenuAdapter menuAdapter;
	/**
	 * Only the items that show badges; stays null until onButtonsReady fills it, which onDestroy
	 * checks for.
	 */
	List<LabeledMainMenuItem> badgeItems;

	/** Puts a shortcut that starts the app on the home screen. */
	public static void createShortcut(Context context) {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(context, UI + "ActivityLoading");
		// Launcher shortcut install broadcast; "duplicate" set to false asks the launcher not to
		// add a second copy of an existing shortcut.
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(context, R.drawable.ic_launcher));
		shortcut.putExtra("duplicate", false);
		context.sendBroadcast(shortcut);
	}

	@Override
	boolean initLeftButton(android.widget.Button button) {
		return false;
	}

	@Override
	void onButtonsReady() {
		super.onButtonsReady();
		showTitleRes(R.string.app_name);
		IAccountHelper account = AppDelegate.getInstance().getAccountHelper();
		headerView.setText(getString(R.string.main_header, account.getToken("name"), account.getToken("company_name")));

		// The order of adds is the grid order, and the click handler indexes this list by
		// position, so reordering here moves both the tile and what it opens.
		menuItems = new ArrayList<MainMenuItem>();
		menuItems.add(new MainMenuItem(this, R.string.main_calls, R.drawable.main_gv_callrecord, fragment("FragmentCallSessions_", R.string.main_calls)));
		menuItems.add(new LabeledMainMenuItem(this, R.string.main_contacts, R.drawable.main_gv_customer,
				fragment("FragmentContactsV2_", R.string.main_contacts), "tag_contact"));
		menuItems.add(new MainMenuItem(this, R.string.main_sms, R.drawable.main_sms, fragment("FragmentSMS_", R.string.main_sms)));
		menuItems.add(new MainMenuItem(this, R.string.main_visits, R.drawable.main_gv_visit, fragment("FragmentVisitManage_", R.string.main_visits)));
		// Unlike the other fragment items, this is an implicit intent on an action, so it opens
		// only if some activity declares that action; otherwise startActivity throws
		// ActivityNotFoundException.
		menuItems.add(new MainMenuItem(this, R.string.main_job_records, R.drawable.main_gv_workrecord,
				new Intent("com.meldero.action.VIEW_FRAGMENT").putExtra("extra_title", getString(R.string.main_job_records))
						.putExtra("extra_fragment_class", UI + "FragmentJobRecord_")));
		menuItems.add(new MainMenuItem(this, R.string.main_more, R.drawable.main_more, fragment("FragmentMore_", R.string.main_more)));
		menuItems.add(new MainMenuItem(this, R.string.main_notices, R.drawable.main_notices, new Intent(this, ActivityNotice.class)));
		menuItems.add(new LabeledMainMenuItem(this, R.string.main_notifications, R.drawable.main_gv_notification,
				webPage(AppDelegate.notificationUrl, R.string.main_notifications), "tag_notification"));
		menuItems.add(new LabeledMainMenuItem(this, R.string.main_reminders, R.drawable.main_gv_smart_alert,
				webPage(AppDelegate.messageUrl, R.string.main_reminders), "tag_reminder"));
		menuAdapter = new MainMenuAdapter(this, this, R.layout.activity_main_menu_item, menuItems);
		menuGrid.setAdapter(menuAdapter);
		menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position equals the index in menuItems because the adapter was given this
				// same list.
				startActivity(menuItems.get(position).getIntent());
			}
		});
		badgeItems = new ArrayList<LabeledMainMenuItem>();
		for (MainMenuItem item : menuItems) {
			if (item instanceof LabeledMainMenuItem) {
				badgeItems.add((LabeledMainMenuItem) item);
				// Registered under the item's label; onCountChanged later matches callbacks back
				// to items by that same label.
				InAppBadgeMonitor.getInstance(getApplicationContext()).registerCallback(((LabeledMainMenuItem) item).getLabel(), this);
			}
		}
	}

	/** A page of the enterprise server, under the server setting. */
	private Intent webPage(String page, int title) {
		// The URL is the mobile page base from HttpServerConfig, a slash and the page name, so
		// base B and page P give B/P.
		return new Intent(this, BaseWebViewActivity_.class).putExtra("extra_title", getString(title))
				.putExtra("extra_url", HttpServerConfig.getMobilePageUrl(false) + "/" + page);
	}

	private Intent fragment(String fragmentClass, int title) {
		// For example, fragment("FragmentSMS_", ...) yields an extra_fragment_class of
		// com.meldero.callrecorder.enterprice.ui.FragmentSMS_ and the resolved title string.
		return new Intent().setClassName(this, UI + "ActivityFragmentShell_").putExtra("extra_title", getString(title))
				.putExtra("extra_fragment_class", UI + fragmentClass);
	}

	@Override
	public void onCountChanged(String tag, int newCount) {
		// Every item with a matching label is updated, so duplicate labels all get the count; an
		// unknown tag changes nothing, but the grid is still redrawn.
		for (LabeledMainMenuItem item : badgeItems) {
			if (item.getLabel().equals(tag)) {
				item.setBadgeCount(newCount);
			}
		}
		menuAdapter.notifyDataSetChanged();
	}

	@Override
	public void onCountCleared(String tag) {
		onCountChanged(tag, 0);
	}

	@Override
	protected void onDestroy() {
		// badgeItems is null when the activity is destroyed before onButtonsReady ran, and then
		// nothing was registered.
		if (badgeItems != null) {
			for (LabeledMainMenuItem item : badgeItems) {
				InAppBadgeMonitor.getInstance(getApplicationContext()).unregisterCallback(item.getLabel(), this);
			}
		}
		super.onDestroy();
	}

	/** The header: the account page. */
	void onHeaderClick() {
		// Opens the same destination as the "more" grid tile.
		startActivity(fragment("FragmentMore_", R.string.main_more));
	}

	/** The dial pad. */
	void onDialPadClick(View view) {
		startActivity(new Intent().setClassName(this, UI + "ActivityDiaPad_"));
	}

	/** The settings. */
	void onSettingsClick(View view) {
		startActivity(new Intent().setClassName(this, UI + "ActivitySettings_"));
	}

	/** Exit: every screen closes. */
	void onExitClick(View view) {
		sendBroadcast(new Intent("com.meldero.action.finish_activity"));
	}
}
