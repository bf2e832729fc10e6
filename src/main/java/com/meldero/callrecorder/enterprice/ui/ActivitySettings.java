/*
 * Settings screen that binds the password, lock-pattern, password-check and Wi-Fi-only upload rows
 * to one click handler and sends each row to its action. Pattern changes go through
 * showPatternDialog. Creating a pattern starts LockPatternActivity with request code 1, and
 * removing one asks for confirmation first. The results arrive in onPatternSet or
 * onDisablePatternResult, which save through CGLockPatternUtil and keep the patternEnabled flag
 * and the row label in step. A status report collects the client id, device, network, time and
 * per-table counts through fillStatusReport, then shows a toast that depends on whether a response
 * came back.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.CGSharedPreferenceImpl;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.http.StatusReportRequest;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitExHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.tools.CGLockPatternUtil;
import com.meldero.callrecorder.exception.CallRecorderException;
import com.meldero.callrecorder.format.AppStateUtils;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivitySettings extends ActivityBase implements View.OnClickListener
{
	TextView modifyPasswordView;
	
	TextView lockPatternView;
	
	TextView verifyPasswordView;
	
	RelativeLayout autoDetectionLayout;
	
	CheckBox wifiOnlyCheckBox;
	
	Button createPatternButton;
	
	Button changePatternButton;
	
	public String tag = ActivitySettings.class.getSimpleName();
	
	/**
	 * Starts false and is set true by bindViews when a pattern is stored. onClick passes it to
	 * showPatternDialog, so a click on the pattern row removes the pattern when true and creates
	 * one when false.
	 */
	private boolean patternEnabled;
	
	/**
	 * Only RESULT_OK changes anything, and only once the pattern is removed. Any other result
	 * leaves the label and the flag as they were.
	 */
	void onDisablePatternResult (int resultCode)
	{
		switch (resultCode)
		{
		case Activity.RESULT_OK:
			try
			{
				// Saving with false and null clears the stored pattern. If the save fails, the
				// method returns before touching the label, so the screen still shows the pattern
				// as on.
				CGLockPatternUtil.savePattern(false, null);
			}
			catch (CallRecorderException e)
			{
				e.printStackTrace();
				showToast(R.string.pattern_save_error);
				return;
			}
			lockPatternView.setText(R.string.settings_pattern_off);
			patternEnabled = false;
			
			break;
		}
	}
	
	void onPatternSet(int resultCode, Intent data)
	{
		switch (resultCode)
		{
		case Activity.RESULT_OK:
			try
			{
				// The new pattern comes back from LockPatternActivity as a char array under
				// EXTRA_PATTERN and is stored as a String.
				char[] pattern = data.getCharArrayExtra(LockPatternActivity.EXTRA_PATTERN);
				CGLockPatternUtil.savePattern(true, new String(pattern));
				// bindViews reads isPatternSet again, which sets the flag and label after a
				// successful save. It also re-attaches the row listeners and reloads the checkbox
				// from preferences.
				bindViews();
			}
			catch (CallRecorderException e)
			{
				e.printStackTrace();
				showToast(R.string.pattern_save_error);
				return;
			}
			patternEnabled = true;
			lockPatternView.setText(R.string.settings_pattern_on);
			break;
		}
	}

	@Override
	void initTitle(TextView titleTextView)
	{
		super.initTitle(titleTextView);
		
		// A long press on the title is handled by SettingsLongClickListener.
		titleTextView.setOnLongClickListener(new SettingsLongClickListener(this));
	}

	void showPatternDialog(boolean disable)
	{
		try
        {
	        // verifyLockSupport throws CallRecorderException when locking is not available. The
	        // catch then shows the save-error toast, and neither the pattern screen nor the dialog
	        // opens.
	        AppStateUtils.verifyLockSupport();
	        
			Intent intent = new Intent(this, LockPatternActivity.class);
			intent.putExtra(LockPatternActivity.EXTRA_THEME, R.style.Alp_Theme_Pnc);
			if (!disable)
			{
				intent.setAction(LockPatternActivity.ACTION_CREATE_PATTERN);
				startActivityForResult(intent, 1);
			}
			else
			{
				// Removal goes through a confirmation dialog. OK hands the prepared intent to
				// PatternForgotClickListener, and cancel is handled by SettingsDismissListener.
				new CGCustomDialog.Builder(this)
					.setTitle(R.string.dialog_title_notice)
					.setMessage(R.string.pattern_remove_confirm)
					.setNegativeButton(android.R.string.cancel, new SettingsDismissListener(this))
					.setPositiveButton(android.R.string.ok, new PatternForgotClickListener(this, intent))
					.create()
					.show();
			}
        }
        catch (CallRecorderException e)
        {
	        e.printStackTrace();
	        showToast(R.string.pattern_save_error);
        }
		
	}

	void showMessage(String msg)
	{
		showToast(msg);
	}
	
	/**
	 * Takes a result code. Only RESULT_OK starts pattern creation, with the same lock-support
	 * check, theme and request code 1 as showPatternDialog.
	 */
	void createPattern(int which)
	{
		switch (which)
		{
		case Activity.RESULT_OK:
			try
	        {
		        AppStateUtils.verifyLockSupport();
		        
				Intent intent = new Intent(this, LockPatternActivity.class);
				intent.putExtra(LockPatternActivity.EXTRA_THEME, R.style.Alp_Theme_Pnc);
				intent.setAction(LockPatternActivity.ACTION_CREATE_PATTERN);
				startActivityForResult(intent, 1);
	        }
	        catch (CallRecorderException e)
	        {
		        e.printStackTrace();
		        showToast(R.string.pattern_save_error);
	        }
			break;
		}
	}
	
	@Override
	void onButtonsReady()
	{
		super.onButtonsReady();
		showTitleRes(R.string.settings_title);
		
		// The tools menu is visible only in test builds.
		findViewById(R.id.tools_menu).setVisibility(AppStateUtils.isTestBuild(this) ? View.VISIBLE : View.GONE);
	}
	
	void bindViews()
	{
		// Must run after the view fields are assigned. It only ever turns patternEnabled on; when
		// no pattern is stored, the flag and label keep their earlier values.
		CGSharedPreferenceImpl settings = new CGSharedPreferenceImpl();
		
		modifyPasswordView.setOnClickListener(this);
		lockPatternView.setOnClickListener(this);
		verifyPasswordView.setOnClickListener(this);
		autoDetectionLayout.setOnClickListener(this);
		
		wifiOnlyCheckBox.setChecked(settings.isWifiUpload());
		if (CGLockPatternUtil.isPatternSet())
		{
			patternEnabled = true;
			lockPatternView.setText(R.string.settings_pattern_on);
		}
	}
	
	@Override
	public void onClick(View view)
	{
		CGSharedPreferenceImpl settings = new CGSharedPreferenceImpl();
		switch (view.getId())
		{
		case R.id.settings_modify_password:
			AppDelegate.getInstance().startActionIntent(this, "com.meldero.action.MODIFY_PASSWORD");
			break;
		case R.id.settings_enable_pattern:
			showPatternDialog(patternEnabled);
			break;
		case R.id.settings_verify_password:
			if (CGLockPatternUtil.isPatternSet())
			{
				Intent intent = new Intent();
				intent.setClass(this, ActivityVerifyPassword.class);
				startActivity(intent);
			}
			else
			{
				Toast.makeText(this, R.string.pattern_not_set, Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.settings_RL_auto_detection:
			// A tap anywhere on the row toggles the checkbox, and the new state is saved as the
			// Wi-Fi-only upload setting.
			wifiOnlyCheckBox.setChecked(!wifiOnlyCheckBox.isChecked());
			settings.setWifiUpload(wifiOnlyCheckBox.isChecked());
			// Uploads restart only when a session_id token exists, so the new setting takes effect
			// at once for a logged-in account.
			if (AppDelegate.getInstance().getAccountHelper().getToken("session_id") != null)
			{
				AppDelegate.getInstance().startUploadingAll();
			}
			break;
		}
	}

	void settings_main()
	{
		MainActivityV2.createShortcut(this);
	}

	void settings_upload_demo()
	{
		AppDelegate.getInstance().startFragment(getSelf(), FragmentUploadDemo_.class, getString(R.string.upload_demo_title));
	}

	void settings_auto_detection()
	{
		Intent intent = new Intent("com.meldero.action.VIEW_AUTOMATICDETECTION");
		intent.putExtra("extra_auto_detection", true);
		startActivity(intent);
	}

	void settings_report_status()
	{
		sendStatusReport();
	}

	void sendStatusReport()
	{
		StatusReportRequest request = new StatusReportRequest(getApplicationContext());
		fillStatusReport(getApplicationContext(), request);
		
		// A null response from the request counts as a failed report.
		if (request.getResponse() == null)
		{
			showMessage(getString(R.string.status_report_failed));
		}
		else
		{
			showMessage(getString(R.string.status_report_sent));
		}
	}

	/** Fills the report with this device's state and counts; leaving the recording settings sends the same. */
	public static void fillStatusReport(Context context, StatusReportRequest request)
	{
		AppDelegate app = AppDelegate.getInstance();
		
		request.setClient(AppStateUtils.getClientId(context));
		// Manufacturer, model and release are joined with no separator, so maker A, model B and
		// release 9 give AB9.
		request.setDevice(Build.MANUFACTURER + Build.MODEL + Build.VERSION.RELEASE);
		
		NetworkInfo wifi = ((ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Anything other than a connected Wi-Fi network is reported as GPRS, including the case
		// where no Wi-Fi info is returned.
		request.setNetwork((wifi != null && wifi.isConnected() ? "WIFI" : "GPRS"));
		request.setMobile(app.getAccountHelper().getToken("mobile"));
		// The local time is formatted in the default locale and default time zone.
		request.setLocalTime((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).format(new Date()));
		request.setUploadUnderWifiOnly(((new CGSharedPreferenceImpl()).isWifiUpload() ? "ON" : "OFF"));
		
		ICallLogHelper callLogHelper = app.createCallLogHelper();
		request.setAllCalls(callLogHelper.getCount());
		request.setUnUploadedCalls(callLogHelper.getUnUploadedCount());
		
		request.setAllCallRecords(app.createRecordHelper().getCount());
		request.setUnUploadedCallRecords(app.createRecordUploadHelper().getUnUploadedCount());
		
		// attachment type 0 is recordings, type 1 is photos
		IVisitExHelper visitHelper = app.createVisitExHelper();
		request.setAllRecordAttachements(visitHelper.getCount(0));
		request.setUnUploadedRecordAttachements(visitHelper.getUnUploadedCount(0));
		request.setAllPhotoAttachements(visitHelper.getCount(1));
		request.setUnUploadedPhotoAttachements(visitHelper.getUnUploadedCount(1));
		
		IVisitHelper logHelper = app.getVisitHelper();
		request.setAllVisits(logHelper.getCount());
		request.setUnSynchronizedVisits(logHelper.getUnSynchronizedCount());
		
		IContactsHelper contactsHelper = app.createContactsHelper();
		request.setAllContacts(contactsHelper.getCount());
		request.setUnSynchronizedContacts(contactsHelper.getUnSynchronizedCount());
	}
}
