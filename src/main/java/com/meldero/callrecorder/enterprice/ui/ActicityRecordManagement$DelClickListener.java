package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter$ItemCallLogBundle;

/**
 * listItem删除按钮点击事件监听器
 *
 */
public class ActicityRecordManagement$DelClickListener implements DialogInterface.OnClickListener {
	/**
	 * There is no constructor; both fields must be assigned before the dialog can click.
	 */
	ActicityRecordManagement management;
	RecordManagementAdapter$ItemCallLogBundle bundle;
	
	@Override
	public void onClick(final DialogInterface dialog, int which) {
		// Only the positive button deletes; the negative button does nothing.
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				management.deleteItem(bundle);
				break;

			case DialogInterface.BUTTON_NEGATIVE:
				break;
		}
	}
}
