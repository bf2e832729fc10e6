/*
 * Shows the visits of one session, filtered by values read from the hosting activity's intent, and
 * keeps the list current. initList must run after listView and selectPanel are set. It registers
 * this fragment as a visit callback and a VISITS_CHANGED receiver, reads the result, organization,
 * number and draft filters, and loads the list. Every insert, update, single removal or batch
 * removal reloads with the same filters. The toggle switches the list into edit mode and shows the
 * selection panel; the action button opens a visit, offers a chooser or creates a new visit.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.VisitHelperV2;

import java.util.ArrayList;
import java.util.List;

public class FragmentVisitList extends FragmentWithActionBar implements VisitHelperV2.IVisitCURLCallback
{
	protected VisitListView listView;
	protected MutiSelectPanel selectPanel;
	private int visitResult;
	private int draftMode;
	private String organization;
	private String visitNumber;
	
	private BroadcastReceiver visitReceiver = new VisitListReceiver(this);
	
	void reloadList()
	{
		// Uses the filters stored by initList; before that runs, the fields hold Java defaults of
		// 0 and null.
		listView.loadVisits(visitNumber, visitResult, organization, draftMode);
	}
	
	private static String formatTitle(String number, String name)
	{
		// Example: number 123 and name Client give "123 - Client".
		return number + " - " + name;
	}
	
	void openVisit(IVisitHelper.Visit visit)
	{
		AppDelegate.getInstance().createVisit(getActivity(), visit.getNumber(), visit.getPerson(), visit.getOrganization());
	}
	
	@Override
	public boolean isToggleShown()
	{
		return true;
	}
	
	@Override
	public boolean isActionButtonShown()
	{
		return true;
	}
	
	protected void initList()
	{
		AppDelegate.getInstance().addVisitCallback(this);
		selectPanel.setOnActionListener(new VisitListActionListener(this));
		getActivity().registerReceiver(visitReceiver, new IntentFilter("com.meldero.action.VISITS_CHANGED"));
		
		// When the extras are absent, result defaults to 0, draft to -1 and the strings to null.
		// FragmentVisitSesssion.openSession writes these same keys.
		visitResult = getActivity().getIntent().getIntExtra("extra_visit_result", 0);
		organization = getActivity().getIntent().getStringExtra("extra_orgnization");
		visitNumber = getActivity().getIntent().getStringExtra("visit_number");
		draftMode = getActivity().getIntent().getIntExtra("draft", -1);
		reloadList();
	}
	
	@Override
	protected boolean onToggleOn()
	{
		// Returns false when the list is already in edit mode, so a second toggle-on is refused
		// and nothing changes.
		if (listView.isInEditMode())
		{
			return false;
		}
		else
		{
			selectPanel.setPanelVisible(true);
			listView.enterEditMode();
		}
		return true;
	}
	
	@Override
	protected boolean onToggleOff()
	{
		listView.exitEditMode();
		selectPanel.setPanelVisible(false);
		return true;
	}
	
	@Deprecated
	public void refreshSelection()
	{
		
	}
	
	@Override
	protected void onActionButtonClicked(View anchor)
	{
		// Exactly one row opens its visit directly. Zero rows take the else branch, build no items
		// and end by creating a new visit for this organization.
		int visitCount = listView.getCount();
		// show directly
		if (visitCount == 1)
		{
			openVisit(listView.getVisitBundle(0).getVisit());
		}
		else
		{
			List<VisitMenuItem> menuItems = new ArrayList<VisitMenuItem>();
			IVisitHelper.Visit item = null;
			for (int i = 0; i < visitCount; ++i)
			{
				item = listView.getVisitBundle(i).getVisit();
				String number = item.getNumber();
				String contact = item.getPerson();
				// Rows with an empty person are skipped, so they never appear in the chooser.
				if (!TextUtils.isEmpty(contact))
				{
					String title = formatTitle(number, contact);
					if (!TextUtils.isEmpty(title))
					{
						VisitMenuItem menuItem = new VisitMenuItem(title, item);
						// Duplicates are judged by VisitMenuItem's equals.
						if (!menuItems.contains(menuItem)) menuItems.add(menuItem);
					}
				}
			}
			// Example: three rows, two of them without a person, leave one item, which opens
			// directly. If every row lacks a person, a new visit is created for this list's
			// organization.
			if (menuItems.size() == 1)
			{
				openVisit(menuItems.get(0).getVisit());
			}
			else if (menuItems.isEmpty())
			{
				AppDelegate.getInstance().createVisit(getActivity(), null, null, organization);
			}
			else
			{
				// With two or more items, a cancelable dialog lists them, and the listener
				// receives the same list so it can map a clicked position back to a visit.
				new CGListViewDialog.Builder(getActivity()).setTitle(R.string.visit_list_choose_action).setCancelable(true).setItems(menuItems)
						.setOnItemClickListener(new VisitListDialogItemClickListener(this, menuItems)).create().show();
			}
		}
	}
	
	@Override
	public void onInserted(IVisitHelper.Visit inserted)
	{
		reloadList();
	}
	
	@Override
	public void onUpdated(IVisitHelper.Visit oldVisit, IVisitHelper.Visit newVisit)
	{
		reloadList();
	}
	
	@Override
	public void onBatchRemoved(List removedVisits)
	{
		reloadList();
	}
	
	@Deprecated
	public void onTabSelected(int tab)
	{
		
	}
	
	@Override
	public void onRemoved(IVisitHelper.Visit removedVisit)
	{
		reloadList();
	}
	
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// This removes the callback and the receiver added in initList.
		AppDelegate.getInstance().removeVisitCallback(this);
		getActivity().unregisterReceiver(this.visitReceiver);
	}
}
