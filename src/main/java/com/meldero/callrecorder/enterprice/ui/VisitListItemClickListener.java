package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.VisitManagerAdapter;

/**
 * Opens the tapped visit's call log.
 */
final class VisitListItemClickListener implements AdapterView.OnItemClickListener {
	final VisitListView listView;

	VisitListItemClickListener(VisitListView visitlistview) {
		listView = visitlistview;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		VisitManagerAdapter.ItemVisitManager visitmanageradapter = (VisitManagerAdapter.ItemVisitManager) adapterView
				.getItemAtPosition(position);
		IVisitHelper.VisitBundle visitbundle = visitmanageradapter.getBundle();
		IVisitHelper.Visit visit = visitbundle.getVisit();
		// Example: bundle position 2 and total 3 give 5; a disabled visit gets flag true only at
		// state 5.
		int total = visitbundle.getPosition() + visitbundle.getTotal();
		int bundleState = (visitmanageradapter.getBundle()).getState();
		boolean flag = visit.isEnabled() || bundleState == total;
		// Enabled visits pass true for both booleans.
		boolean isPendingItem = visit.isEnabled();
		AppDelegate.getInstance().viewCallLog(listView.getActivity(),
				visit.getCallId(), isPendingItem, flag);
	}

}
