/*
 * Shows one job record, chosen by the id in the host activity's intent, and offers deletion
 * through the action-bar toggle. onViewsInjected loads the record and fills the text views,
 * showing the detail block only when there is a note. It then stores the record in jobRecord and
 * refreshes the action bar. isToggleEnabled reads jobRecord, so the toggle is available only after
 * a successful load and only for status 1. Pressing it opens a confirmation dialog whose positive
 * button is handled by ShowJobLogConfirmListener.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper.JobRecord;
import com.meldero.callrecorder.format.AppStateUtils;

public class FragmentShowJobLog extends FragmentWithActionBar {

    @Override
    protected boolean onToggleOn() {
        new CGCustomDialog.Builder(getActivity())
                .setMessage(R.string.joblog_delete_confirm)
                .setPositiveButton(R.string.joblog_delete_ok, new ShowJobLogConfirmListener(this))
                .setNegativeButton(R.string.joblog_delete_cancel, null)
                .create()
                .show();
        // Returns false whatever the user picks; any deletion is left to the positive button's
        // listener.
        return false;
    }

    TextView subjectView;
    TextView dateView;
    TextView phoneView;
    TextView noteView;
    TextView durationView;
    ViewGroup detailLayout;

    /**
     * Null until onViewsInjected loads a record, and it stays null if no record is found.
     */
    IJobRecordHelper.JobRecord jobRecord;

    @Override
    public boolean isToggleEnabled() {
        if (jobRecord != null && jobRecord.getStatus() == 1) {
            return true;
        }
        return false;
    }

    long jobId;

    @Override
    void onViewsInjected() {
        super.onViewsInjected();

        // -1 is the default when the extra is absent, and an absent id throws before anything is
        // loaded.
        jobId = getActivity().getIntent()
                .getLongExtra("extra_jobrecrod_id", -1);

        if (jobId == -1) {
            throw new IllegalArgumentException("Unknown job record with id " + -1);
        }

        AppDelegate app = AppDelegate.getInstance();
        IJobRecordHelper helper = app.createJobRecordHelper();
        IJobRecordHelper.JobRecord record = (IJobRecordHelper.JobRecord) helper.getEntity(jobId);

        // An id with no stored record ends the activity after a toast, leaving jobRecord null and
        // the views unfilled.
        if (record == null) {
            showToast(getString(R.string.joblog_not_found));
            getActivity().finish();
            return;
        }

        subjectView.setText(record.getProblem());
        dateView.setText(record.getToday());
        phoneView.setText(record.getTomorrow());

        // Show the extra info part only for records that have a note
        String note = record.getComment();
        // getComment must not return null here; a note of only spaces counts as empty and leaves
        // detailLayout as the layout defines it.
        if (!note.trim().isEmpty()) {
            detailLayout.setVisibility(View.VISIBLE);
            durationView.setText(getActivity().getString(R.string.joblog_place_time, record.getReviewer(),
                    AppStateUtils.formatTime(record.getCommentTime())));
            noteView.setText(note);
        }

        // Set before refreshActionBar so isToggleEnabled sees the loaded record.
        jobRecord = record;
        refreshActionBar();
    }
}
