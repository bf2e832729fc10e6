package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper.Visit;

import java.util.List;

/**
 * Drafts use result -1 and draft flag 1. Their callbacks filter on isEnabled instead of comparing
 * status with getVisitResult.
 */
public class FragmentVisitDraft extends FragmentVisitSesssion {
	@Override
	protected int getVisitResult() {
		return -1;
	}

	@Override
	protected int getDraftFlag() {
		return 1;
	}

	@Override
	public void onInserted(IVisitHelper.Visit _visit) {
		if (_visit.isEnabled()) loadVisits();
	}

	@Override
	public void onUpdated(IVisitHelper.Visit _old, IVisitHelper.Visit _new) {
		// Reloads if either version is enabled, so a visit that stops being enabled still
		// disappears from the list.
		if (_old.isEnabled() || _new.isEnabled()) loadVisits();
	}

	@Override
	public void onListLoaded(List _list) {
		loadVisits();
	}
	
	@Override
	public void onRemoved(IVisitHelper.Visit _visit) {
		if (_visit.isEnabled()) loadVisits();
	}
}
