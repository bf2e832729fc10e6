/*
 * Inflates the tab layout into CGTabHost on the first onFinishInflate, binds the three TextViews
 * by id, and then starts the tabs. The initialized flag stops a repeated onFinishInflate from
 * inflating again.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import com.meldero.callrecorder.enterprise2.R;

public final class CGTabHost_ extends CGTabHost {

	private boolean initialized = false;

	private Context context_;

	public CGTabHost_(Context context, AttributeSet attrs) {
		super(context, attrs);

		init_();
	}

	private void init_() {
		this.context_ = getContext();
		if (this.context_ instanceof Activity) {
			Activity activity = (Activity) this.context_;
		}
	}

	@Override
	public void onFinishInflate() {
		if (!this.initialized) {
			this.initialized = true;
			inflate(getContext(), 2130903141, this);
			initViews();
		}
		super.onFinishInflate();
	}

	private void initViews() {
		this.firstTab = (TextView) findViewById(R.id.tv_call_records);
		this.secondTab = (TextView) findViewById(R.id.tv_visit);
		this.thirdTab = (TextView) findViewById(R.id.tv_contacts);

		// Must follow the bindings, because initTabs attaches listeners to these fields and clicks
		// the first tab.
		initTabs();
	}
}
