/*
 * Each loadName call runs one blocking contacts query on the caller's thread. getInstance builds a
 * fresh loader every time, so nothing is cached between lookups.
 */
package com.meldero.callrecorder.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;
import android.widget.TextView;

import com.meldero.callrecorder.format.NamedItem;

/**
 * Shows the contact name of a number: looks the item's key up in the phone's contacts and, when
 * found, stores it in the item and the view.
 */
public class ContactNameLoader {
    private final Context context;

    private ContactNameLoader(Context context) {
        this.context = context;
    }

    public static ContactNameLoader getInstance(Context context) {
        return new ContactNameLoader(context);
    }

    public void loadName(NamedItem item, TextView view) {
        // The item's current name is used as the phone number to look up. On a match setName
        // overwrites it with the contact name.
        String number = item.getName();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // Only DISPLAY_NAME is requested, and the first matching row wins. Without the contacts
        // read permission the resolver throws SecurityException.
        Cursor cursor = context.getContentResolver().query(uri,
                new String[] { PhoneLookup.DISPLAY_NAME }, null, null, null);
        if (cursor == null) {
            // A null cursor, or a cursor with no rows, leaves both the item and the view
            // unchanged.
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                String name = cursor.getString(0);
                item.setName(name);
                view.setText(name);
            }
        } finally {
            // Closed in finally, so the cursor is released even if setName or setText throws.
            cursor.close();
        }
    }
}
