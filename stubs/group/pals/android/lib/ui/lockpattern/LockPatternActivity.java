// Stand-in for the lock-pattern library's group.pals.android.lib.ui.lockpattern.LockPatternActivity
// (haibison's android-lockpattern, which can't be had here): a small working screen. The pattern is
// typed as the digits 1-9 of the 3x3 grid's dots (e.g. "1235"). With ACTION_CREATE_PATTERN it asks
// for a pattern of at least 4 dots twice and returns it in EXTRA_PATTERN; with
// ACTION_COMPARE_PATTERN it compares against EXTRA_PATTERN: RESULT_OK on a match, RESULT_FAILED
// after EXTRA_RETRY_COUNT wrong tries (default 5), RESULT_CANCELED on back; "Forgot pattern" starts
// EXTRA_INTENT_ACTIVITY_FORGOT_PATTERN and returns RESULT_FORGOT_PATTERN.
package group.pals.android.lib.ui.lockpattern;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LockPatternActivity extends Activity {

	public static final String CLASSNAME = LockPatternActivity.class.getName();
	public static final String ACTION_CREATE_PATTERN = CLASSNAME + ".create_pattern";
	public static final String ACTION_COMPARE_PATTERN = CLASSNAME + ".compare_pattern";
	public static final String EXTRA_THEME = CLASSNAME + ".theme";
	public static final String EXTRA_PATTERN = CLASSNAME + ".pattern";
	public static final String EXTRA_RETRY_COUNT = CLASSNAME + ".retry_count";
	public static final String EXTRA_INTENT_ACTIVITY_FORGOT_PATTERN = CLASSNAME + ".intent_activity_forgot_pattern";
	public static final int RESULT_FAILED = RESULT_FIRST_USER + 1;
	public static final int RESULT_FORGOT_PATTERN = RESULT_FIRST_USER + 2;

	public TextView messageView;
	public EditText patternEdit;
	public Button confirmButton;
	Button forgotButton;

	private String firstPattern;
	private int retryCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
		if (theme != 0) {
			setTheme(theme);
		}
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		messageView = new TextView(this);
		patternEdit = new EditText(this);
		// Digits are typed into a text field here, unlike the library, which has the user drag
		// across a 3x3 grid of dots.
		patternEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		confirmButton = new Button(this);
		confirmButton.setText(android.R.string.ok);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onPatternDrawn(patternEdit.getText().toString());
			}
		});
		layout.addView(messageView);
		layout.addView(patternEdit);
		layout.addView(confirmButton);
		if (isCompare() && getIntent().getParcelableExtra(EXTRA_INTENT_ACTIVITY_FORGOT_PATTERN) != null) {
			forgotButton = new Button(this);
			forgotButton.setText("Forgot pattern?");
			forgotButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity((Intent) getIntent().getParcelableExtra(EXTRA_INTENT_ACTIVITY_FORGOT_PATTERN));
					setResult(RESULT_FORGOT_PATTERN);
					finish();
				}
			});
			layout.addView(forgotButton);
		}
		setContentView(layout);
		messageView.setText(isCompare() ? "Draw your unlock pattern (dots 1-9)" : "Draw a new unlock pattern (at least 4 dots of 1-9)");
	}

	private boolean isCompare() {
		return ACTION_COMPARE_PATTERN.equals(getIntent().getAction());
	}

	/** A pattern was entered. */
	void onPatternDrawn(String pattern) {
		patternEdit.setText(null);
		if (isCompare()) {
			char[] expected = getIntent().getCharArrayExtra(EXTRA_PATTERN);
			if (expected != null && pattern.equals(new String(expected))) {
				setResult(RESULT_OK);
				finish();
			} else if (++retryCount >= getIntent().getIntExtra(EXTRA_RETRY_COUNT, 5)) {
				setResult(RESULT_FAILED);
				finish();
			} else {
				messageView.setText("Wrong pattern, try again");
			}
		} else if (pattern.length() < 4 || !pattern.matches("[1-9]+")) {
			messageView.setText("Connect at least 4 dots (1-9), try again");
		} else if (firstPattern == null) {
			firstPattern = pattern;
			messageView.setText("Draw the pattern again to confirm");
		} else if (firstPattern.equals(pattern)) {
			setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATTERN, pattern.toCharArray()));
			finish();
		} else {
			firstPattern = null;
			messageView.setText("The patterns differ; draw a new pattern");
		}
	}
}
