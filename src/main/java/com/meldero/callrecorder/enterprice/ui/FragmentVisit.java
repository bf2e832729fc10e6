/*
 * Visit screen that pairs a VisitButtonBar with a FragmentVisitList and passes toggles, bar clicks
 * and activity results on to the list. Bar tab callbacks map to fixed list tab numbers: draft 0,
 * pending 1, done 2, failed 3. registerVisitReceiver connects the bar callback and listens for the
 * VISITS_CHANGED action. onDestroyView unregisters that receiver and clears the field.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.meldero.callrecorder.enterprice.AppDelegate;

@Deprecated
public class FragmentVisit extends FragmentWithActionBar implements VisitButtonBar.OnButtonClickCallBack
{
	VisitButtonBar buttonBar;
	FragmentVisitList visitList;
	
	/**
	 * Created with the fragment; onDestroyView sets it to null after unregistering, so a later
	 * call skips the unregister.
	 */
	private BroadcastReceiver visitReceiver = new VisitChangeReceiver(this);
	
	private void reloadVisits()
	{
		// The bar is reset before the list is asked to refresh its selection.
		buttonBar.reset();
		visitList.refreshSelection();
	}
	
	@Override
	public boolean isActionButtonShown()
	{
		return true;
	}
	
	void registerVisitReceiver()
	{
		// Bar clicks reach this fragment only after this method has run, because this line is
		// where the callback is attached.
		buttonBar.setCallback(this);
		getActivity().registerReceiver(visitReceiver, new IntentFilter("com.meldero.action.VISITS_CHANGED"));
	}
	
	@Override
	protected boolean onToggleOn()
	{
		if (this.visitList != null)
		{
			boolean taken = this.visitList.onToggleOn();
			// The bar buttons are enabled exactly when the list refuses the toggle.
			this.buttonBar.setButtonsEnabled(!taken);
			return taken;
		}
		else
		{
			return super.onToggleOn();
		}
	}
	
	@Override
	protected boolean onToggleOff()
	{
		if (this.visitList != null)
		{
			boolean taken = this.visitList.onToggleOff();
			// Here the polarity is reversed: buttons are enabled when the list takes the toggle
			// off.
			this.buttonBar.setButtonsEnabled(taken);
			return taken;
		}
		else
		{
			return super.onToggleOff();
		}
	}
	
	@Override
	public int getSearchIdentity()
	{
		// Uses search identity 2, the same value FragmentVisitManage returns.
		return 2;
	}
	
	@Override
	public void startNewVisit()
	{
		// The three nulls start the visit with no number, person or organization filled in.
		AppDelegate.getInstance().createVisit(getActivity(), null, null, null);
	}
	
	@Override
	public void selectPendingTab()
	{
		visitList.onTabSelected(1);
	}
	
	@Override
	public void selectDoneTab()
	{
		visitList.onTabSelected(2);
	}
	
	@Override
	public void selectFailedTab()
	{
		visitList.onTabSelected(3);
	}
	
	@Override
	public void selectDraftTab()
	{
		visitList.onTabSelected(0);
	}
	
	@Override
	public void refreshList()
	{
		visitList.refreshSelection();
	}
	
	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request code 256 with RESULT_OK is handled here. Every other result goes to the list
		// first, and to the parent only if the list does not claim it. For example, code 256 with
		// RESULT_CANCELED goes to the list.
		if (requestCode == 256 && resultCode == Activity.RESULT_OK)
		{
			reloadVisits();
		}
		else
		{
			if (!this.visitList.handleActivityResult(requestCode, resultCode, data))
			{
				return super.handleActivityResult(requestCode, resultCode, data);
			}
		}
		return true;
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// The null check together with clearing the field means the receiver is unregistered only
		// once.
		if (this.visitReceiver != null)
		{
			getActivity().unregisterReceiver(this.visitReceiver);
			this.visitReceiver = null;
		}
	}
}
