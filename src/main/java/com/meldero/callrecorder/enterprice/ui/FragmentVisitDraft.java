package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

import java.util.List;

/**
 * Drafts use result -1 and draft flag 1. Their callbacks filter on isDraft instead of comparing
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
	public void onInserted(IVisitHelper.Visit inserted) {
		if (inserted.isDraft()) loadVisits();
	}

	@Override
	public void onUpdated(IVisitHelper.Visit oldVisit, IVisitHelper.Visit newVisit) {
		// Reloads if either version is enabled, so a visit that stops being enabled still
		// disappears from the list.
		if (oldVisit.isDraft() || newVisit.isDraft()) loadVisits();
	}

	@Override
	public void onBatchRemoved(List visits) {
		loadVisits();
	}
	
	@Override
	public void onRemoved(IVisitHelper.Visit removedVisit) {
		if (removedVisit.isDraft()) loadVisits();
	}
}
