/*
 * Holds the job record form's three fields and small helpers that its save and cancel listeners
 * call back into. The helpers cover an alert dialog for errors, toasts, string lookup and closing
 * the host activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.widget.EditText;

import com.meldero.callrecorder.enterprice.R;

/**
 * The add form of a job record: today's summary (summaryField), tomorrow's plan (planField) and
 * problems and solutions (problemsField). Save is FragmentAddRecordSaveClickListener; back asks
 * whether to discard the record (FragmentAddRecordCancelListener).
 */
public class FragmentAddRecord extends FragmentWithActionBar {

    EditText summaryField;
    EditText planField;
    EditText problemsField;

    void showAlert(String message) {
        new ErrorAlert(getActivity()).handleError(message);
    }

    String getStringById(int resId) {
        return getString(resId);
    }

    void showMessage(int resId) {
        showToast(resId);
    }

    void finishActivity() {
        getActivity().finish();
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so back never reaches the activity directly. The discard choice is
        // handled by FragmentAddRecordCancelListener, while the negative button's null listener
        // just closes the dialog.
        new CGCustomDialog.Builder(getActivity())
                .setMessage(R.string.msg_discard_job_record)
                .setPositiveButton(R.string.btn_discard_job_record, new FragmentAddRecordCancelListener(this))
                .setNegativeButton(R.string.joblog_delete_cancel, null)
                .create()
                .show();
        return true;
    }
}
