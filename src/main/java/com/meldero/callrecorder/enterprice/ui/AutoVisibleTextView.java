/*
 * TextView that hides itself (GONE) whenever its text is set to empty or null and shows itself
 * otherwise, so an empty label takes up no layout space.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class AutoVisibleTextView extends TextView
{

    public AutoVisibleTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, android.widget.TextView.BufferType type)
    {
        super.setText(text, type);
        // Checked after the text is stored, so visibility matches the latest text.
        if (TextUtils.isEmpty(text))
            setVisibility(View.GONE);
        else
            setVisibility(View.VISIBLE);
    }
}
