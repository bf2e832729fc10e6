package com.meldero.callrecorder.enterprice.ui.adapter;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper$CallLogBundle;

/**
 * Adds the selected2 flag alongside the base item's selection. An item with selected2 set is
 * excluded from selectAll and never gets the edit-mode checkbox.
 */
public class RecordManagementAdapter$ItemCallLogBundle extends EditModeAdapter$BaseItem {
  private ICallLogBundleHelper$CallLogBundle bundle;

  private boolean selected2;

  public RecordManagementAdapter$ItemCallLogBundle(ICallLogBundleHelper$CallLogBundle bundle) {
    this.bundle = bundle;
  }

  public boolean isSelected2() {
    return selected2;
  }

  public ICallLogBundleHelper$CallLogBundle getBundle() {
    return bundle;
  }

  protected void setSelected2(boolean selected2) {
    this.selected2 = selected2;
  }
}
