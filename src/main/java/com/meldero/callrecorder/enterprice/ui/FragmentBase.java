package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
		if (progressDialog == null) {
			progressDialog = new CustomProgressDialog(getActivity());
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	public void showToastResource(int resId) {
		showToast(resId);
	}

	/*
	 * The `_` classes and some fragments use the support library's obfuscated names: b() is
	 * getActivity(), a(int) getString(int); c(Bundle), a(LayoutInflater, ...), a(View, Bundle) and
	 * o() are onCreate, onCreateView, onViewCreated and onDestroy, reached through these.
	 */
	public final FragmentActivity b() {
		return getActivity();
	}

	public final String a(int resId) {
		return getString(resId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		c(savedInstanceState);
	}

	public void c(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		a(view, savedInstanceState);
	}

	public void a(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		o();
	}

	public void o() {
		super.onDestroy();
	}

	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}
}
