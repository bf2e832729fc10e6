/*
 * Inflates fragment_call_sessions unless the superclass already returns a view. It then binds
 * sessionList and selectPanel, wires the optional dial pad button, and calls setup, which needs
 * both bound views.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldero.callrecorder.enterprice.R;

/**
 * Inflates fragment_call_sessions, binds the list, the panel and the dial pad button, then runs
 * setup.
 */
public final class FragmentCallSessions_ extends FragmentCallSessions {
	private View rootView_;

	public View findViewById(int id) {
		return (this.rootView_ == null) ? null : this.rootView_.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (this.rootView_ == null) {
			this.rootView_ = inflater.inflate(R.layout.fragment_call_sessions, container, false);
		}
		return this.rootView_;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.sessionList = (CallSessionListView) findViewById(R.id.sessionList);
		this.selectPanel = (MutiSelectPanel) findViewById(R.id.sessionSelectPanel);
		View dialPadButton = findViewById(R.id.button_dial_pad);
		// The dial pad button may be absent from the layout; the list and panel are not checked
		// and must exist for setup.
		if (dialPadButton != null) {
			dialPadButton.setOnClickListener(new CallSessionsDialPadClickListener(this));
		}
		// Runs after binding because setup uses selectPanel and sessionList, and it runs again for
		// each new view.
		this.setup();
	}
}
