/*
 * Opens the log of a tapped job record: the item at the tapped position is cast to JobRecordItem
 * and its record's id goes to the fragment's openJobLog, so every list item must be a
 * JobRecordItem.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;

class JobRecordItemClickListener
        implements AdapterView.OnItemClickListener
{
    final FragmentJobRecord fragment;

    JobRecordItemClickListener(FragmentJobRecord fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        JobRecordItem item = (JobRecordItem) adapterView.getItemAtPosition(position);
        IJobRecordHelper.JobRecord record = item.getRecord();
        fragment.openJobLog(record.getId());
    }

}
