/*
 * Holds the two buttons that the subclass binds and turns their taps into calls on one
 * OnActionListener; with no listener set, taps do nothing. Showing or hiding the panel always
 * unchecks select-all first.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * Bottom panel of a list in edit mode: a select-all toggle and the main action button (delete,
 * or "return checked" in a picker).
 */
public class MutiSelectPanel extends LinearLayout {

    protected CompoundButton selectAllButton;
    protected View actionButton;
    /**
     * A single listener; setting another replaces it, and null turns the callbacks off.
     */
    private MutiSelectPanel.OnActionListener listener;

    public MutiSelectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnActionListener(MutiSelectPanel.OnActionListener listener) {
        this.listener = listener;
    }

    public void setPanelVisible(boolean visible) {
        resetSelection();
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** setPanelVisible under the names the contacts importer uses. */
    public void setShown(boolean shown) {
        setPanelVisible(shown);
    }

    public void setActive(boolean active) {
        setPanelVisible(active);
    }

    public void resetSelection() {
        if (selectAllButton != null) selectAllButton.setChecked(false);
    }

    /** The select-all toggle was tapped. */
    public void onItemToggle(View view) {
        // selectAllButton is non-null when this is reached from the listener bound to it; a
        // CompoundButton toggles itself before its click listener runs, so the new state is what
        // gets passed.
        if (listener != null) listener.onSelectAllChanged(selectAllButton.isChecked());
    }

    /** The action button was tapped. */
    public void onActionClick(View view) {
        if (listener != null) listener.onAction();
    }

    public interface OnActionListener {
        void onSelectAllChanged(boolean selectAll);

        /** The panel's main action (delete, confirm). */
        void onAction();
    }
}
