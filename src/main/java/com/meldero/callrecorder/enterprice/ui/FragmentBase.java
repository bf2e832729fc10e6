/*
 * Shared fragment base with a back-press hook, toast helpers tied to the host activity, and one
 * blocking progress dialog at a time.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Base of the app's fragments. The fragment's `_` class injects the views, then calls
 * onViewsInjected() and setup().
 */
public class FragmentBase extends Fragment {

	private CustomProgressDialog progressDialog;

	/** Called once the views are injected. */
	void onViewsInjected() {
	}

	/** Called after onViewsInjected, to fill the views. */
	void setup() {
	}

	/** @return true when the fragment handled back */
	public boolean onBackPressed() {
		return false;
	}

	public void showToast(int resId) {
		Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
	}

	public void showToast(String text) {
		Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
	}

	public void showProgress() {
		// Repeated calls keep a single dialog; a second showProgress before hideProgress does
		// nothing.
		if (progressDialog == null) {
			progressDialog = new CustomProgressDialog(getActivity());
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	public void showToastResource(int resId) {
		showToast(resId);
	}

	public void hideProgress() {
		if (progressDialog != null) {
			// Nulling after cancel lets the next showProgress create a fresh dialog, and calling
			// hideProgress with no dialog is a no-op.
			progressDialog.cancel();
			progressDialog = null;
		}
	}
}
