/*
 * Combines one action label and four tab labels into a bar that reports taps to a single
 * OnButtonClickCallBack. The five TextView fields are not assigned in this class, and they must be
 * set before initButtons runs or its loop throws NullPointerException. After that, onClick routes
 * every tap. The new-visit label fires startNewVisit and leaves the tab selection alone. A tab tap
 * clears every tab, selects only itself and then notifies the callback.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five text buttons over the visit list: new visit, then the Done, Failed, Pending and Draft tabs.
 */
public class VisitButtonBar extends LinearLayout implements View.OnClickListener {

    TextView newVisitButton;
    TextView doneTab;
    TextView failedTab;
    TextView pendingTab;
    TextView draftTab;
    private VisitButtonBar.OnButtonClickCallBack callback;

    public VisitButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the five labels tappable. */
    void initButtons() {
        for (TextView label : new TextView[] {newVisitButton, doneTab, failedTab, pendingTab, draftTab}) {
            label.setOnClickListener(this);
        }
    }

    /**
     * Clears only the four tabs and leaves the new-visit label's selected state as it was.
     */
    public void reset() {
        for (TextView label : new TextView[] {doneTab, failedTab, pendingTab, draftTab}) {
            label.setSelected(false);
        }
    }

    public void setButtonsEnabled(boolean enabled) {
        for (TextView label : new TextView[] {newVisitButton, doneTab, failedTab, pendingTab, draftTab}) {
            label.setEnabled(enabled);
        }
    }

    public void setCallback(VisitButtonBar.OnButtonClickCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // With no callback registered, taps change nothing, not even the tab selection.
        if (callback == null) return;
        if (view == newVisitButton) {
            callback.startNewVisit();
            return;
        }
        // Every view other than the new-visit label is treated as a tab, and the final else sends
        // any unmatched view to selectDraftTab.
        reset();
        view.setSelected(true);
        if (view == doneTab) callback.selectDoneTab();
        else if (view == failedTab) callback.selectFailedTab();
        else if (view == pendingTab) callback.selectPendingTab();
        else callback.selectDraftTab();
    }

    public interface OnButtonClickCallBack {
        void startNewVisit();

        void selectPendingTab();

        void selectDoneTab();

        void selectFailedTab();

        void selectDraftTab();

        void refreshList();
    }
}
