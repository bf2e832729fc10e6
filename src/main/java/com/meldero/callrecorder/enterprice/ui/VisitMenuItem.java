/*
 * A dialog menu entry tied to one visit; it compares and prints itself by its label alone.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.text.TextUtils;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.ListViewDialogAdapter;

class VisitMenuItem extends ListViewDialogAdapter.ItemDialogMenu {
	private IVisitHelper.Visit visit;

	public VisitMenuItem(String title, IVisitHelper.Visit visit) {
		super(title);
		this.visit = visit;
	}

	public IVisitHelper.Visit getVisit() {
		return this.visit;
	}

	@Override
	public boolean equals(Object o) {
		// Equality rests on text only: any object whose toString matches the label counts as
		// equal, whatever visit it holds.
		return TextUtils.equals(o.toString(), getLabel());
	}

	@Override
	public String toString() {
		return getLabel();
	}
}
