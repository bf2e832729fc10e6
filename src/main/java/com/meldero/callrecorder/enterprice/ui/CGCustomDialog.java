package com.meldero.callrecorder.enterprice.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * Themed Dialog whose layout and buttons are filled in by CGCustomDialog$Builder.
 */
public class CGCustomDialog extends Dialog
{

    public CGCustomDialog(Context context, int theme)
    {
        super(context, theme);
    }

}
