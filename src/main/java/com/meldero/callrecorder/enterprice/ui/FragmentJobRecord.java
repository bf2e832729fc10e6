/*
 * Lists job records in an editable list and lets the user add a record or open a record's log,
 * each in a separate VIEW_FRAGMENT activity; the list reloads when either returns OK. setup may
 * open a log named by the launching intent, installs the item click handler and loads the records.
 * Loading wraps each record in a JobRecordItem and hands the list to showRecords, which builds a
 * fresh adapter. A receiver for JOB_RECORD_CHANGED lives from onCreate to onDestroy, and the
 * action toggle switches the list's edit mode.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper.JobRecord;

import java.util.ArrayList;
import java.util.List;

public class FragmentJobRecord extends FragmentWithActionBar {

    CGEditableListView listView;
    private BroadcastReceiver receiver = new JobRecordReceiver(this);

    //region Methods
    @Override
    void setup() {
        // When the activity was started with a job record id, that log opens at once. The -1
        // default is never used, because hasExtra was checked first, and the key is spelled the
        // same as in openJobLog.
        if (getActivity().getIntent().hasExtra("extra_jobrecrod_id"))
            openJobLog(getActivity().getIntent().getLongExtra("extra_jobrecrod_id", -1));
        listView.setOnItemClickListener(new JobRecordItemClickListener(this));
        loadJobRecords();
    }

    /**
     * Request code 2 marks a return from the log view, which handleActivityResult answers with a
     * reload.
     */
    void openJobLog(long logId) {
        Intent intent = new Intent("com.meldero.action.VIEW_FRAGMENT");
        intent.putExtra("extra_jobrecrod_id", logId);
        intent.putExtra("extra_fragment_class", FragmentShowJobLog_.class.getName());
        intent.putExtra("extra_title", getString(R.string.title_job_log));
        getActivity().startActivityForResult(intent, 2);
    }

    @Override
    public boolean hasActionButton() {
        return true;
    }

    @Override
    public boolean isToggleHidden() {
        return false;
    }

    protected void loadJobRecords() {
        List records = AppDelegate.getInstance().createJobRecordHelper().getAllRecords();
        List list = new ArrayList<JobRecordItem>();
        for (IJobRecordHelper.JobRecord record : (List<IJobRecordHelper.JobRecord>) records) {
            list.add(new JobRecordItem(this, record));
        }
        showRecords(list);
    }

    protected void showRecords(List records) {
        JobRecordAdapter adapter = new JobRecordAdapter(this, getActivity(), 0, records);
        listView.setAdapter(adapter);
    }

    //endregion

    //region Overridden Methods
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 (add record) and 2 (view log) reload on RESULT_OK and return true; any other
        // result returns false without consulting the superclass.
        boolean returnValue = false;
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadJobRecords();
            returnValue = true;
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            loadJobRecords();
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("com.meldero.action.JOB_RECORD_CHANGED");
        // Registered here and unregistered in onDestroy(). Keep the two paired, since unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Returns false when the list is already in edit mode and true when this call entered it.
     */
    @Override
    protected boolean onToggleOn() {
        boolean returnValue = false;
        if (!listView.isInEditMode()) {
            listView.enterEditMode();
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    protected boolean onToggleOff() {
        listView.exitEditMode();
        return true;
    }

    @Override
    protected void onActionButtonClicked(View buttonAdd) {
        // Request code 1 ties this launch to the reload in handleActivityResult.
        Intent intent = new Intent("com.meldero.action.VIEW_FRAGMENT");
        intent.putExtra("extra_fragment_class", FragmentAddRecord_.class.getName());
        intent.putExtra("extra_title", getString(R.string.title_activity_add_job_log));
        getActivity().startActivityForResult(intent, 1);
    }

    //endregion

}
