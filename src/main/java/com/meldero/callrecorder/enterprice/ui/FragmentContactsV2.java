/*
 * Shows three contact-group tabs with per-group counts and unread badges, plus a button that opens
 * the enterprise contacts downloader. setup wires the tabs, the CONTACTS_CHANGED receiver and
 * three badge-monitor callbacks, then requests the group counts; onDestroyView removes the
 * receiver and the callbacks. Each tab's selected index doubles as its group id, and that is how
 * count results and clicks are routed to a tab. A successful downloader result records the
 * download in preferences and broadcasts CONTACTS_CHANGED. The tab and button fields must be bound
 * before setup runs, because setup dereferences all of them.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.CGSharedPreferenceImpl;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.tools.InAppBadgeMonitor;
import com.meldero.callrecorder.enterprice.tools.InAppBadgeMonitor.ICountBadgeCallback;
import com.meldero.callrecorder.exception.AppException;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.List;

public class FragmentContactsV2 extends FragmentWithActionBar
        implements View.OnClickListener, InAppBadgeMonitor.ICountBadgeCallback {

    /**
     * setup gives intention 3, deal 1 and undeal 2 as selected index, and those numbers act as
     * group ids for counting and for opening a group.
     */
    CustomerTitleLayout intentionTab;
    CustomerTitleLayout dealTab;
    CustomerTitleLayout undealTab;

    Button bottomButton;

    CGSharedPreferenceImpl preferences = null;

    @Override
    void setup() {
        super.setup();

        // Registered here and unregistered in onDestroyView(). Keep the two paired, since unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        getActivity().registerReceiver(receiver,
                new IntentFilter("com.meldero.action.CONTACTS_CHANGED"));

        preferences = new CGSharedPreferenceImpl();
        // These indices must match the ids passed to countByGroups, {3, 1, 2}, or updateCounts
        // will send counts to the wrong tab.
        intentionTab.setSelectedIndex(3);
        dealTab.setSelectedIndex(1);
        undealTab.setSelectedIndex(2);

        // Must follow the preferences assignment above, since updateButtonVisibility reads
        // preferences, which is null until then.
        updateButtonVisibility();

        intentionTab.setOnClickListener(this);
        dealTab.setOnClickListener(this);
        undealTab.setOnClickListener(this);

        loadGroupCounts();

        // Each tag registered here has a matching unregisterCallback in onDestroyView.
        InAppBadgeMonitor badgeMonitor = InAppBadgeMonitor.getInstance(getActivity());
        badgeMonitor.registerCallback("tag_contact_deal", this);
        badgeMonitor.registerCallback("tag_contact_undeal", this);
        badgeMonitor.registerCallback("tag_contact_intention", this);

    }

    @Override
    public int getSearchIdentity() {
        return 3;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(receiver);
        InAppBadgeMonitor badgeMonitor = InAppBadgeMonitor.getInstance(getActivity());
        badgeMonitor.unregisterCallback("tag_contact_deal", this);
        badgeMonitor.unregisterCallback("tag_contact_undeal", this);
        badgeMonitor.unregisterCallback("tag_contact_intention", this);
    }

    void loadGroupCounts() {
        List counts = AppDelegate.getInstance().createContactsHelper().countByGroups(
                new int[] {3, 1, 2}
        );
        updateCounts(counts);
    }

    /**
     * Zeroes all three tab numbers first, so a group missing from the list shows 0. Each entry is
     * then matched to a tab by comparing its group id with the tab's selected index, and any id
     * that is neither the deal nor the intention index lands on the undeal tab. Example: entries
     * (3, 5) and (1, 2) give intention 5, deal 2 and undeal 0.
     */
    void updateCounts(List counts) {
        int dealCount = 0;
        int undealCount = 0;
        int intentionCount = 0;
        dealTab.setNumber(dealCount);
        intentionTab.setNumber(intentionCount);
        undealTab.setNumber(undealCount);

        updateButtonVisibility();

        for (IContactsHelper.GroupCount count : (List<IContactsHelper.GroupCount>) counts) {
            if(count.getGroupId() == dealTab.getSelectedIndex()) {
                dealCount = count.getCount();
                dealTab.setNumber(dealCount);
            }
            else if(count.getGroupId() == intentionTab.getSelectedIndex()) {
                intentionCount = count.getCount();
                intentionTab.setNumber(intentionCount);
            }
            else {
                undealCount = count.getCount();
                undealTab.setNumber(undealCount);
            }
        }
    }

    /**
     * The button shows while contacts are not yet recorded as downloaded, or whenever
     * AppStateUtils allows a download. It is hidden only when both conditions fail, and INVISIBLE
     * keeps its layout space.
     */
    private void updateButtonVisibility() {
        if(!preferences.isContactsDownloaded() || AppStateUtils.isDownloadAllowed(getActivity()))
            bottomButton.setVisibility(View.VISIBLE);
        else
            bottomButton.setVisibility(View.INVISIBLE);
    }

    /**
     * If checkDownloadAllowed throws AppException, the downloader is not started and the
     * exception's message is shown as a toast.
     */
    void openDownloader() {
        try {
            AppStateUtils.checkDownloadAllowed(getActivity());
            // Request code 1 is matched in handleActivityResult.
            AppDelegate.getInstance().startFragmentForResult(getActivity(),
                    FragmentContactsDownloader_.class, getString(R.string.title_enterprise_contacts), 1);
        } catch (AppException e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Only request code 1 with RESULT_OK is handled here. It marks contacts as downloaded and
     * broadcasts the action that the receiver registered in setup filters on; every other result
     * goes to the superclass.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean returnValue = false;
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            preferences.setContactsDownloaded(true);
            AppDelegate.getInstance().sendBroadcastAction("com.meldero.action.CONTACTS_CHANGED");
            returnValue = true;
        }
        else {
            returnValue = super.handleActivityResult(requestCode, resultCode, data);
        }
        return returnValue;
    }

    private BroadcastReceiver receiver = new ContactsV2Receiver(this);

    @Override
    public void onCountChanged(String tag, int count) {
        updateCount(tag, count);
    }

    @Override
    public void onCountCleared(String tag) {
        updateCount(tag, 0);
    }

    /**
     * Any tag other than the deal or intention tag updates the undeal tab; onCountCleared passes
     * 0.
     */
    private void updateCount(String tag, int count) {
        if(TextUtils.equals("tag_contact_deal", tag)) {
            dealTab.setBadgeCount(count);
        }
        else if(TextUtils.equals("tag_contact_intention", tag)) {
            intentionTab.setBadgeCount(count);
        }
        else {
            undealTab.setBadgeCount(count);
        }
    }

    /**
     * setPackage restricts the intent to a service inside this app's own package.
     */
    void startPinYinService(Context activity) {
        Intent intent =new Intent("com.meldero.action.HanZiToPinYinService");
        intent.setPackage(activity.getPackageName());
        activity.startService(intent);
    }

    /**
     * Only the three tabs use this listener, so the cast holds. Badges are cleared under the
     * "tag_contact" group only when the tab's badge count is positive. The group is opened on
     * every click, with the tab's title and its selected index as group id.
     */
    @Override
    public void onClick(View v) {
        CustomerTitleLayout tab = (CustomerTitleLayout) v;
        if(tab.getBadgeCount()>0) {
            InAppBadgeMonitor badgeMonitor = InAppBadgeMonitor.getInstance(getActivity());
            if(tab == dealTab)
                badgeMonitor.clearBadges("tag_contact", "tag_contact_deal");
            else if(tab == intentionTab)
                badgeMonitor.clearBadges("tag_contact", "tag_contact_intention");
            else
                badgeMonitor.clearBadges("tag_contact", "tag_contact_undeal");
        }
        AppDelegate.getInstance().openDifferentGroup(getActivity(), tab.getTitle(), tab.getSelectedIndex());
    }
}
