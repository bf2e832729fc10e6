/*
 * On a tap in the visit list, opens the call log for that visit through the app delegate. It
 * passes whether the visit is a draft and whether deleting it is allowed. Deletion is allowed for
 * a draft, or when the bundle's sync count equals its record count plus its photo count.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.VisitManagerAdapter;

final class VisitListItemClickListener implements AdapterView.OnItemClickListener {
	final VisitListView listView;

	VisitListItemClickListener(VisitListView visitList) {
		listView = visitList;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// getItemAtPosition must yield an ItemVisitManager here, or the cast throws.
		VisitManagerAdapter.ItemVisitManager item = (VisitManagerAdapter.ItemVisitManager) adapterView
				.getItemAtPosition(position);
		IVisitHelper.VisitBundle visitBundle = item.getBundle();
		IVisitHelper.Visit visit = visitBundle.getVisit();
		// Example: 2 records and 3 photos give 5; a posted visit gets allowDelete true only at 5 syncs.
		int total = visitBundle.getRecords() + visitBundle.getPhotos();
		int bundleState = (item.getBundle()).getSyncs();
		boolean allowDelete = visit.isDraft() || bundleState == total;
		// Drafts pass true for both booleans.
		boolean isPendingItem = visit.isDraft();
		AppDelegate.getInstance().viewCallLog(listView.getActivity(),
				visit.getId(), isPendingItem, allowDelete);
	}

}
