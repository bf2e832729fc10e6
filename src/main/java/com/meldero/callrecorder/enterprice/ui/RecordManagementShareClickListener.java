/*
 * Click handler bound to one record management activity. Every click, from any view, ends in a
 * call to addCachedNameAsContact there, with nothing taken from the click.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Calls addCachedNameAsContact on the activity; the clicked view is not passed on.
 */
final class RecordManagementShareClickListener
    implements android.view.View.OnClickListener
{

    RecordManagementShareClickListener(ActicityRecordManagement_ management)
    {
        this.activity = management;
    }

    public void onClick(View view)
    {
        activity.addCachedNameAsContact();
    }

    final ActicityRecordManagement_ activity;
}
