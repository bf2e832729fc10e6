package com.meldero.callrecorder.enterprice.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.format.AppStateUtils;

public class ActivityAbout extends ActivityBase {
	ImageView logoView;
	TextView appNameView;
	TextView versionView;
	TextView companyView;
	TextView websiteView;
	TextView emailView;
	TextView copyrightView;
	TextView descriptionView;

	@Override
	void onButtonsReady() {
		super.onButtonsReady();
		
		initTitle(titleView);
		
		String descriptionHtml;
		// The resource strings go into the markup unescaped, so any tags inside them are also
		// rendered by Html.fromHtml.
		descriptionHtml = "<html><head><title></title></head><body>" 
				+ "<p>" + getString(R.string.about_description) + "</p>"
				+ "<h4><font color=\"#000\">" + getString(R.string.about_support) + "</font></h4>"
				+ "</body></html>";
		descriptionView.setText(Html.fromHtml(descriptionHtml));
		
		PackageManager pm = getPackageManager();
		PackageInfo packageInfo;
		try {
			// If the lookup fails, the version view keeps whatever text the layout gives it and
			// only an error is logged.
			packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
			versionView.setText(getString(R.string.about_version, packageInfo.versionName));
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("Activity", "\ufffd\ufffd\u0221\ufffd\u6c7e\ufffd\u0173\ufffd\ufffd\ud8e1");
		}
		
	}

	@Override
	void initTitle(TextView titleView) {
		titleView.setText(R.string.title_activity_about);
	}

	void showNotice() {
		String msg = getResources().getString(R.string.about_copyright_title);
		AppStateUtils.showMessage(this, msg);
	}

}
