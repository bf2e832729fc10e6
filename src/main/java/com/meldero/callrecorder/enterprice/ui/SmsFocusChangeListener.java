package com.meldero.callrecorder.enterprice.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.meldero.callrecorder.format.AppStateUtils;
import com.meldero.callrecorder.enterprise2.R;

/**
 * On focus the recipient field is cleared for typing. On leaving, typed text is checked and added,
 * or the last-recipient summary is put back.
 */
class SmsFocusChangeListener
    implements android.view.View.OnFocusChangeListener
{

    final ActivityAddSMS activity;

    SmsFocusChangeListener(ActivityAddSMS activityAddSms)
    {
        activity = activityAddSms;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        if (hasFocus)
        {
            activity.recipientInput.setText(null);
        } else
        if (!TextUtils.isEmpty(activity.recipientInput.getText()))
        {
            // An invalid number shows a dialog whose button refocuses the field, and nothing is
            // added.
            if (!AppStateUtils.isValidNumber(activity.recipientInput.getText().toString()))
            {
                (new AlertDialog.Builder(activity)).setTitle(R.string.dialog_title_notice).setMessage(R.string.sms_number_invalid).setPositiveButton(R.string.delete_action, new SmsFocusDialogClickListener(this)).create().show();
                return;
            }
            // Typed text is added only when the list already has entries. With an empty list it
            // stays as plain text.
            if (activity.numbers.size() != 0)
            {
                activity.numbers.add(activity.recipientInput.getText().toString());
                // The number is also stored as the name, keeping names index-aligned with numbers.
                activity.names.add(activity.recipientInput.getText().toString());
                // Shows the last name plus a suffix built from the count of the others. With 3
                // names that count is 2.
                activity.recipientInput.setText(new StringBuilder(String.valueOf(activity.names.get(-1 + activity.names.size()))).append(activity.getString(R.string.sms_recipients_more, new Object[] {
                    Integer.valueOf(-1 + activity.names.size())
                })).toString());
                return;
            }
        } else
        if (activity.numbers.size() != 0)
        {
            activity.recipientInput.setText(new StringBuilder(String.valueOf(activity.names.get(-1 + activity.names.size()))).append(activity.getString(R.string.sms_recipients_more, new Object[] {
                Integer.valueOf(-1 + activity.names.size())
            })).toString());
            return;
        }
    }
}
