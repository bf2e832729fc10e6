/*
 * Wires ActivityPasswordEdit to its layout. onCreate binds the name, password and confirm fields,
 * sends a tap on submit to attemptRegister, and then calls setupViews. requestRegister runs the
 * base body on BackgroundExecutor, and onRegisterResult posts the base body to a Handler on the UI
 * thread. The request therefore stays off the main thread, and its response reaches the views on
 * it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds layout activity_password_edit and its submit click; the login request runs in the
 * background and its result on the UI thread.
 */
public final class ActivityPasswordEdit_ extends ActivityPasswordEdit {

	private Handler handler_ = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_edit);
		nameEdit = (EditText) findViewById(R.id.password_edit_name);
		passwordEdit = (EditText) findViewById(R.id.password_edit_password);
		confirmEdit = (EditText) findViewById(R.id.password_edit_confirm);
		findViewById(R.id.password_edit_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				attemptRegister();
			}
		});
		setupViews();
	}

	@Override
	void requestRegister() {
		BackgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				ActivityPasswordEdit_.super.requestRegister();
			}
		});
	}

	@Override
	void onRegisterResult(final int response) {
		handler_.post(new Runnable() {
			@Override
			public void run() {
				ActivityPasswordEdit_.super.onRegisterResult(response);
			}
		});
	}
}
