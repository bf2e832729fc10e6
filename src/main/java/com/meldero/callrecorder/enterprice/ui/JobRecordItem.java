/*
 * Wraps one job record as an edit-mode list item; the job record adapter and the item click
 * listener both read the record back through getRecord.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.EditModeAdapter;

class JobRecordItem
        extends EditModeAdapter.BaseItem
{
    final FragmentJobRecord fragment;
    private IJobRecordHelper.JobRecord jobRecord;

    public JobRecordItem(FragmentJobRecord fragment, IJobRecordHelper.JobRecord jobRecord)
    {
        this.fragment = fragment;
        this.jobRecord = jobRecord;
    }

    public IJobRecordHelper.JobRecord getRecord() {
        return jobRecord;
    }
}
