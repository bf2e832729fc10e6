package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter$ItemCallLogBundle;

/**
 * 重命名item弹出的对话框按钮监听
 *
 */
public class ActicityRecordManagement$NoteClickListener implements DialogInterface.OnClickListener {
	final ActicityRecordManagement management;
	RecordManagementAdapter$ItemCallLogBundle bundle;
	
	public ActicityRecordManagement$NoteClickListener(
			ActicityRecordManagement management,
			RecordManagementAdapter$ItemCallLogBundle bundle) {
		this.management = management;
		this.bundle = bundle;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button saves the text from noteInput; other buttons are ignored.
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				//更新数据库
				String newName = management.noteInput.getText().toString();
				management.updateNote(bundle, newName);
		}
		
	}
	
}
