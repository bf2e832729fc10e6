/*
 * Lists SMS sessions and lets the user select and delete them. loadSessions reads sessions from an
 * ISMSHelper and wraps each in an ItemSMSSession, and showSessions installs a new
 * SMSSessionAdapter. The adapter field is null until then, and several handlers check or rely on
 * it. The action-bar toggle enters selection mode and shows the select-all/delete panel, while
 * back or toggling off leaves it. selectMode only tracks which label the select-all button shows
 * and what its next tap does.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper.SMSSession;
import com.meldero.callrecorder.enterprice.ui.adapter.SMSSessionAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.SMSSessionAdapter.ItemSMSSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信界面
 * 
 * @deprecated
 */
@Deprecated
public class FragmentSMS extends FragmentWithActionBar {

    ListView listView;

    LinearLayout panel;

    Button selectAllButton;
    Button deleteButton;

    /**
     * 0 means the next select-all tap selects every row, 1 means it clears them; toggleSelectAll
     * flips it.
     */
    private int selectMode = 0;

    /**
     * Null until showSessions runs; selectedSessionIds, setAllSelected and onSessionClicked use it
     * without checking.
     */
    SMSSessionAdapter adapter = null;

    void loadSessions() {
        ISMSHelper smsHelper = AppDelegate.getInstance().createSmsHelper();
        List<ISMSHelper.SMSSession> sessions = smsHelper.getSessions();

        // Sized to the session count, with one item per session in the helper's order.
        List<SMSSessionAdapter.ItemSMSSession> sessionItems =
                new ArrayList<SMSSessionAdapter.ItemSMSSession>(sessions.size());

        for (ISMSHelper.SMSSession session : sessions) {
            sessionItems.add(new SMSSessionAdapter.ItemSMSSession(session));
        }

        showSessions(sessionItems);
    }

    /**
     * Scans every row in adapter order and returns the ids of checked rows, cast to int; an empty
     * list means nothing is selected, which confirmDelete tests.
     */
    private List<Integer> selectedSessionIds() {
        List<Integer> selectedIds = new ArrayList<Integer>();

        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            if (((SMSSessionAdapter.ItemSMSSession) adapter.getItem(i)).isSelected()) {
                selectedIds
                        .add((int) ((SMSSessionAdapter.ItemSMSSession) adapter.getItem(i)).getSession()
                                .getSessionId());
            }
        }

        return selectedIds;
    }

    // Lets the delete confirmation listener read the current selection
    static List<Integer> collectSelectedSessionIds(FragmentSMS fragment) {
        return fragment.selectedSessionIds();
    }

    void hidePanel() {
        // Only a visible panel is hidden and animated, so a repeated call does not replay the
        // drop-down animation.
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.drop_down_out);
            panel.startAnimation(anim);
        }
    }

    private void setAllSelected(boolean isSelected) {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            ((SMSSessionAdapter.ItemSMSSession) adapter.getItem(i)).setSelected(isSelected);
        }
        // Makes the list redraw its rows so their checked state matches the new flags.
        adapter.notifyDataSetChanged();
    }

    void showSessions(List<SMSSessionAdapter.ItemSMSSession> sessionItems) {
        hideProgress();
        // A new adapter over freshly created items replaces the old one, so selections made before
        // a reload are not carried over.
        adapter = new SMSSessionAdapter(getActivity(), sessionItems);
        listView.setAdapter(adapter);
    }

    void onSessionClicked(int position) {
        SMSSessionAdapter.ItemSMSSession session = (SMSSessionAdapter.ItemSMSSession) adapter.getItem(position);
        AppDelegate.getInstance().viewSmsSession(session.getSession().getSessionId(), session.getSession().getTitle());
    }

    void toggleSelectAll() {
        // Example: the first tap checks every row and relabels the button deselect_all; the second
        // clears them and restores select_all.
        if (selectMode == 0) {
            setAllSelected(true);
            selectAllButton.setText(getString(R.string.deselect_all));
            selectMode = 1;
        }
        else {
            setAllSelected(false);
            selectAllButton.setText(getString(R.string.select_all));
            selectMode = 0;
        }
    }

    void confirmDelete() {
        int count = selectedSessionIds().size();

        // With nothing selected only a toast is shown; otherwise OK is set as the neutral button
        // and hands off to SmsDeleteConfirmListener, while cancel has no listener.
        if (count == 0) {
            showToastResource(R.string.sms_none_selected);
        }
        else {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.delete_selected_confirm)
                    .setTitle(R.string.dialog_title_confirm)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setNeutralButton(android.R.string.ok, new SmsDeleteConfirmListener(this))
                    .create().show();
        }
    }

    @Override
    void onViewsInjected() {
        // In FragmentSMS_ loadSessions only queues background work, so showProgress runs first and
        // the later showSessions call hides it.
        loadSessions();
        showProgress();
        IntentFilter filter = new IntentFilter("action.sms.update");
        // Each "action.sms.update" broadcast reloads the list. This registration must be paired
        // with exactly one unregister in onDestroy().
        getActivity().registerReceiver(updateReceiver, filter);
    }

    /**
     * Created when the fragment is constructed, so the same instance exists for registration here
     * and for unregistration in onDestroy.
     */
    private BroadcastReceiver updateReceiver = new SmsReceiver(this);

    /** The shell shows its add button (compose) and selection toggle (select mode). */
    @Override
    public boolean isToggleShown() {
        return true;
    }

    @Override
    protected void onActionButtonClicked(View anchor) {
        startActivity(ActivityAddSMS_.intentBuilder(getActivity()).get());
    }

    /** The toggle turned on: rows show their checkboxes and the select-all/delete panel shows. */
    @Override
    protected boolean onToggleOn() {
        // Before the list has loaded there is no adapter, so the toggle reports false and no panel
        // appears.
        if (adapter == null) {
            return false;
        }
        adapter.setSelectionMode(true);
        panel.setVisibility(View.VISIBLE);
        return true;
    }

    /** The toggle turned off: select mode ends as with back. */
    @Override
    protected boolean onToggleOff() {
        // Returns true even when selection mode was not active.
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(updateReceiver);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the press was used to leave selection mode, and false when there was
        // no selection mode to leave.
        if (adapter != null && adapter.isSelectionMode()) {
            adapter.setSelectionMode(false);
            hidePanel();
            return true;
        }
        else {
            return false;
        }
    }

}
