package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper$Visit;

import java.util.List;

/**
 * Events sent by VisitHelperV2 after a write reports success.
 */
public interface VisitHelperV2$IVisitCURLCallback {
	public void onUpdated(IVisitHelper$Visit old, IVisitHelper$Visit newer);

	public void onInserted(IVisitHelper$Visit e);

	public void onBatchRemoved(List<IVisitHelper$Visit> es);

	public void onRemoved(IVisitHelper$Visit e);
}
