package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

public class CGEditText extends EditText {
	private String originalText = "";

	public CGEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOriginalText(String text){
		originalText = text != null ? text.trim() : "";
		super.setText(text);
	}
	
	/**
	 * Compares the trimmed current text with the trimmed value last passed to setOriginalText (null
	 * counts as empty), so leading or trailing spaces alone never count as a change.
	 */
	public boolean isTextChanged() {
		return !TextUtils.equals(originalText, getText().toString().trim());
	}
}
