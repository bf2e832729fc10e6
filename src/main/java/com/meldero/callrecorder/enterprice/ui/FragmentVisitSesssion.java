/*
 * Base class for the session lists. Subclasses choose a visit result and a draft flag; this class
 * queries the visit helper with them and shows the sessions through a SessionListAdapter. onShow
 * registers the fragment as a visit callback and loads once, and onDestroyView removes the
 * callback. Changes that touch the chosen result trigger a reload. Opening a session launches
 * ActivityFragmentShell_ hosting FragmentVisitList_, passing the same filters as intent extras.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.VisitHelperV2;

import java.util.List;

public class FragmentVisitSesssion extends FragmentWithActionBar implements VisitHelperV2.IVisitCURLCallback
{
	protected ListView listView;
	
	@Override
	protected void onShow()
	{
		AppDelegate.getInstance().addVisitCallback(this);
		loadVisits();
	}
	
	protected int getVisitResult()
	{
		// Returns -1 here, and getDraftFlag returns -1, for any subclass that does not override
		// them.
		return -1;
	}

	protected int getDraftFlag()
	{
		return -1;
	}

	protected void loadVisits()
	{
		// Both filters go straight to getVisits, and the returned list is handed to showVisits,
		// which subclasses may run on another thread.
		showVisits(AppDelegate.getInstance().getVisitHelper().getVisits(getVisitResult(), getDraftFlag()));
	}
	
	@Override
	public void onInserted(IVisitHelper.Visit inserted)
	{
		if (inserted.getResult() == getVisitResult()) loadVisits();
	}
	
	@Override
	public void onUpdated(IVisitHelper.Visit oldVisit, IVisitHelper.Visit newVisit)
	{
		// Reloads when a visit moves into or out of this result. For example, a change from 3 to 1
		// refreshes both the result-3 and the result-1 lists.
		if (oldVisit.getResult() == getVisitResult() || newVisit.getResult() == getVisitResult()) loadVisits();
	}

	protected void openSession(IVisitHelper.VisitSession session)
	{
		Intent intent = new Intent(getActivity(), ActivityFragmentShell_.class);
		intent.putExtra("extra_orgnization", session.getOrganization());
		intent.putExtra("extra_visit_result", getVisitResult());
		intent.putExtra("draft", getDraftFlag());
		intent.putExtra("extra_title", session.getOrganization());
		intent.putExtra("extra_fragment_class", FragmentVisitList_.class.getName());
		getActivity().startActivity(intent);
		
	}
	
	@Override
	public void onBatchRemoved(List visits)
	{
		// Batch removals reload without checking any visit's result.
		loadVisits();
	}
	
	@Override
	public void onRemoved(IVisitHelper.Visit removedVisit)
	{
		if (removedVisit.getResult() == getVisitResult()) loadVisits();
	}
	protected void showVisits(List list)
	{
		SessionListAdapter adapter = new SessionListAdapter(this, getActivity(), R.layout.fragment_visit_session_item, R.id.tv_visit_session_item_name, list);
		// listView must already be bound. Each load creates a new adapter that replaces the old
		// one.
		this.listView.setAdapter(adapter);
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		AppDelegate.getInstance().removeVisitCallback(this);
	}
}
