/*
 * Wires ActivityLogin to its views and threads. onCreate reads the extra, inflates the layout,
 * binds the fields and the click, and then calls setupViews. requestLogin is handed to
 * BackgroundExecutor, and onLoginResult is posted to a Handler made on the UI thread. As a result,
 * the base class's request runs off the main thread and its view updates run on it. IntentBuilder_
 * makes the Intent that opens this class.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds layout activity_login, the login click and extra_forgot_pattern; the login request runs
 * in the background and its result on the UI thread.
 */
public final class ActivityLogin_ extends ActivityLogin {

	/**
	 * The Handler is created with the activity, so it is tied to the main looper and its posts run
	 * on the UI thread.
	 */
	private Handler handler_ = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		forgotPattern = getIntent().getBooleanExtra("extra_forgot_pattern", false);
		setContentView(R.layout.activity_login);
		nameEdit = (EditText) findViewById(R.id.edt_name);
		passwordEdit = (EditText) findViewById(R.id.edt_pwd);
		loginButton = (Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				attemptLogin();
			}
		});
		setupViews();
	}

	@Override
	void requestLogin(final String mobile, final String password) {
		BackgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// Qualified super reaches ActivityLogin's body; an unqualified call would dispatch
				// to this override and queue the work again.
				ActivityLogin_.super.requestLogin(mobile, password);
			}
		});
	}

	@Override
	void onLoginResult(final int result) {
		handler_.post(new Runnable() {
			@Override
			public void run() {
				ActivityLogin_.super.onLoginResult(result);
			}
		});
	}

	public static ActivityLogin_.IntentBuilder_ intent(Context context) {
		return new ActivityLogin_.IntentBuilder_(context);
	}

	public static class IntentBuilder_ {

		private Context context_;
		private final Intent intent_;

		public IntentBuilder_(Context context) {
			context_ = context;
			intent_ = new Intent(context, ActivityLogin_.class);
		}

		public Intent get() {
			return intent_;
		}

		public void start() {
			context_.startActivity(intent_);
		}
	}
}
