package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.exception.CallRecorderException;
import com.meldero.callrecorder.format.AppStateUtils;
import com.meldero.callrecorder.enterprice.ui.adapter.SearchPromptAdapter;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Adds the chosen suggestion unless its number is already a recipient. Either way it clears the
 * input and redraws the recipients.
 */
class SmsPromptItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ActivityAddSMS activity;

    SmsPromptItemClickListener(ActivityAddSMS activityAddSms)
    {
        activity = activityAddSms;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        try
        {
            // If this throws CallRecorderException, nothing is added and the exception message is
            // shown.
            AppStateUtils.checkAvailability();
            SearchPromptAdapter.SearchPromptItem item = (SearchPromptAdapter.SearchPromptItem)parent.getItemAtPosition(position);
            // Duplicates are found by number only. numbers and names must stay index-aligned.
            if (activity.numbers.contains(item.getNumber()))
            {
                activity.showToast(R.string.sms_recipient_added);
            } else
            {
                activity.numbers.add(item.getNumber());
                activity.names.add(item.getName());
            }
            activity.recipientInput.setText(null);
            ActivityAddSMS.focusMessageInput(activity);
            activity.showRecipients();
        }
        catch (CallRecorderException e)
        {
            e.printStackTrace();
            activity.showToast(e.getMessage());
        }
    }
}
