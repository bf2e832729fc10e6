package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

class SmsSendResultReceiver extends BroadcastReceiver
{

    final ActivityAddSMS activity;

    SmsSendResultReceiver(ActivityAddSMS activityAddSms)
    {
        super();
        activity = activityAddSms;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Unregisters on first delivery, so each registration handles one result.
        activity.unregisterReceiver(this);
        String action = intent.getAction();
        // The action carries a numeric id after its 15-character prefix
        long id = Long.parseLong(action.substring(15, action.length()));
        // RESULT_OK (-1) reports 0, SmsManager errors 1 to 4 report 0x80, and other codes change
        // nothing.
        switch (getResultCode())
        {
        default:
            return;

        case Activity.RESULT_OK:
            ActivityAddSMS.updateSmsStatus(activity, id, 0);
            return;

        case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
        case SmsManager.RESULT_ERROR_RADIO_OFF:
        case SmsManager.RESULT_ERROR_NULL_PDU:
        case SmsManager.RESULT_ERROR_NO_SERVICE:
            ActivityAddSMS.updateSmsStatus(activity, id, 0x80);
            break;
        }
    }
}
