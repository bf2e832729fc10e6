/*
 * Fills each job record row from a JobRecordItem, reusing recycled rows through a holder kept in
 * the view's tag. A row shows the record's problem text, shortened when long, its formatted time,
 * an icon picked by status and an uploading label picked by approval status.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.EditModeAdapter;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.List;

class JobRecordAdapter
        extends EditModeAdapter
{
    final FragmentJobRecord fragment;

    public JobRecordAdapter(FragmentJobRecord fragment, Context context, int resource, List jobRecords)
    {
        super(context, resource, jobRecords);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        JobRecordViewHolder viewHolder;
        // Only a freshly inflated row looks up its four child views; recycled rows take the holder
        // from their tag, which is why every row must carry one.
        if (convertView == null)
        {
            viewHolder = new JobRecordViewHolder(this);
            convertView = View.inflate(fragment.getActivity(), R.layout.list_item_jobrecord, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.jobName_View);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.startTime_View);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.status_View);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.jobrecord_flag);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (JobRecordViewHolder) convertView.getTag();
        }
        JobRecordItem item = ((JobRecordItem) getItem(position));
        IJobRecordHelper.JobRecord record = item.getRecord();
        // Set TitleView
        String recordName = record.getProblem();
        // Longer text is cut to its first 50 characters plus six dots, so a 60-character problem
        // shows as 56 characters, while one of exactly 50 stays whole.
        if (recordName.length() > 50)
        {
            recordName = recordName.subSequence(0, 50) + "......";
        }
        viewHolder.titleView.setText(recordName);
        // Set TimeView
        String startTime = AppStateUtils.formatTime(record.getTime());
        viewHolder.timeView.setText(startTime);

        int status = record.getStatus();
        if (status == 1)
        {
            viewHolder.iconView.setBackgroundResource(2130837714);
        }
        else
        {
            viewHolder.iconView.setBackgroundResource(2130837713);
        }
        if ("1".equals(record.getApproveStatus()))
        {
            viewHolder.statusView.setText(fragment.getActivity().getString(R.string.lbl_uploading));
        }
        else
        {
            // Writing a blank in this case stops a recycled row from keeping the uploading label
            // of an earlier record.
            viewHolder.statusView.setText(" ");
        }
        return convertView;
    }
}
