package com.meldero.callrecorder.enterprice.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Asks before removing the tapped recipient. Cancel only closes the dialog.
 */
class SmsItemDeleteClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ActivityAddSMS activity;
    final SimpleAdapter adapter;

    SmsItemDeleteClickListener(ActivityAddSMS activityAddSms, SimpleAdapter simpleAdapter)
    {
        activity = activityAddSms;
        adapter = simpleAdapter;
    }

    /**
     * OK is the neutral button and the only path to removal. It carries the tapped position.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        (new AlertDialog.Builder(activity)).setMessage(R.string.sms_recipient_remove).setTitle(R.string.dialog_title_notice).setNegativeButton(android.R.string.cancel, null).setNeutralButton(android.R.string.ok, new SmsItemRemoveConfirmListener(this, position)).create().show();
    }
}
