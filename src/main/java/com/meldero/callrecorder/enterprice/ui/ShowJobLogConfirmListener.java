/*
 * Deletes the job record the fragment is showing, by its jobId, once the user confirms, using a
 * new job record helper from AppDelegate.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;

class ShowJobLogConfirmListener
        implements android.content.DialogInterface.OnClickListener
{
    final FragmentShowJobLog fragment;

    ShowJobLogConfirmListener(FragmentShowJobLog fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        IJobRecordHelper service = AppDelegate.getInstance().createJobRecordHelper();
        int result = service.deleteEntity(fragment.jobId);
        // A positive count marks success: the activity returns RESULT_OK to its caller and closes;
        // zero or less keeps it open with a failure toast.
        if (result > 0)
        {
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        }
        else
        {
            this.fragment.showToast(R.string.msg_delete_failed);
        }
    }
}
