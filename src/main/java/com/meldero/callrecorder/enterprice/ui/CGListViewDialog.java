package com.meldero.callrecorder.enterprice.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog with the given theme. CGListViewDialog$Builder fills in its content.
 */
public class CGListViewDialog extends Dialog {


	public CGListViewDialog(Context context, int theme) {
		super(context, theme);
	
	}
}
