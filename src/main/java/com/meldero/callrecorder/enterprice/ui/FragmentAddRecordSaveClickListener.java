/*
 * Validates the add-record form, builds a JobRecord from its three text fields plus fixed review
 * values, and inserts it through a job record helper. On success the activity returns RESULT_OK,
 * finishes and an upload is started; on failure a message is shown and the screen stays open.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper.JobRecord;
import com.meldero.callrecorder.enterprice.tools.UUIDTool;

class FragmentAddRecordSaveClickListener implements View.OnClickListener {
	final FragmentAddRecord fragment;
	FragmentAddRecordSaveClickListener(FragmentAddRecord fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Summary and plan are both required; the problems field may be empty.
		if (TextUtils.isEmpty(fragment.summaryField.getText())
				|| TextUtils.isEmpty(fragment.planField.getText())) {
			fragment.showAlert(fragment.getStringById(R.string.sorry_recorder_user_tips));
			return;
		}

		IJobRecordHelper helper = AppDelegate.getInstance().createJobRecordHelper();
		JobRecord record = new IJobRecordHelper.JobRecord();
		// Field mapping is crossed: problems fills today, summary fills problem, and plan fills
		// tomorrow.
		record.setToday(fragment.problemsField.getText().toString());
		record.setProblem(fragment.summaryField.getText().toString());
		record.setTomorrow(fragment.planField.getText().toString());
		record.setTime(System.currentTimeMillis());
		// A fresh UUID goes into the unique key, giving each saved record a distinct key.
		String uniKey = UUIDTool.generateUuid();
		Log.i("FragmentAddRecord", "new Unikey:"+uniKey);
		record.setUniqueKey(uniKey);
		record.setReviewer(" ");
		record.setApproveStatus("0");
		record.setComment(" ");
		record.setCommentTime(0L);
		// insertEntity must return a positive value for the save to count; zero or a negative
		// value leads to the failure message.
		if(helper.insertEntity(record)>0){
			fragment.getActivity().setResult(Activity.RESULT_OK);
			fragment.getActivity().finish();
			AppDelegate.getInstance().startUploading(1048576);
		}
		else{
			fragment.showMessage(R.string.msg_record_not_found);
		}
	}
}
