/*
 * Deletes the selected SMS sessions after confirmation, then leaves selection mode, hides the
 * panel, reports the deleted count and reloads the list.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;

class SmsDeleteConfirmListener
        implements android.content.DialogInterface.OnClickListener
{
    final FragmentSMS fragment;

    SmsDeleteConfirmListener(FragmentSMS fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The selected ids are collected before selection mode is switched off; cnt is whatever
        // deleteSessions returns and is formatted into msg_deleted_x, so three deletions show that
        // message with 3.
        int cnt = AppDelegate.getInstance().createSmsHelper().deleteSessions(FragmentSMS.collectSelectedSessionIds(fragment));
        this.fragment.adapter.setSelectionMode(false);
        this.fragment.hidePanel();
        this.fragment.showToast(this.fragment.getString(R.string.msg_deleted_x, new Object[] { Integer.valueOf(cnt) }));
        fragment.loadSessions();
    }
}
