package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper$Visit;

import java.util.List;

/**
 * No-op adapter: subclass it and override only the events you need.
 */
public class VisitHelperV2$BaseVisitCURLCallback implements VisitHelperV2$IVisitCURLCallback {

	@Override
	public void onUpdated(IVisitHelper$Visit old, IVisitHelper$Visit newer) {

	}

	@Override
	public void onInserted(IVisitHelper$Visit e) {

	}

	@Override
	public void onBatchRemoved(List<IVisitHelper$Visit> es) {

	}

	@Override
	public void onRemoved(IVisitHelper$Visit e) {

	}

}
