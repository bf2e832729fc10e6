package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Inflates its own layout and binds the five labels once, on the first onFinishInflate.
 */
public final class VisitButtonBar_
    extends VisitButtonBar
{

    private Context context_;
    private boolean initialized_ = false;

    private void initContext() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
    }

    private void bindViews_() {
        newVisitButton = ((TextView) findViewById(R.id.btn_new_visit));
        failedTab = ((TextView) findViewById(R.id.btn_unchengjiao));
        doneTab = ((TextView) findViewById(R.id.btn_chengjiao));
        draftTab = ((TextView) findViewById(R.id.btn_draft));
        pendingTab = ((TextView) findViewById(R.id.btn_undetermined));
        // Labels are updated only after all five views are bound.
        initButtons();
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate from inflating the layout into this view again
        // and duplicating its children.
        if (!initialized_) {
            initialized_ = true;
            inflate(getContext(), 2130903135, this);
            bindViews_();
        }
        super.onFinishInflate();
    }

    public VisitButtonBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext();
    }

}
