/*
 * Forwards taps on dial pad cells to the fragment's text-added listener, passing the value of the
 * tapped adapter item; taps are ignored while that listener is null.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.ui.adapter.DailPadAdapter;

class DialPadItemClickListener implements AdapterView.OnItemClickListener
{
   final FragmentDialPad               dialPad;
   final DailPadAdapter adapter;

   DialPadItemClickListener(FragmentDialPad fragment, DailPadAdapter    dialPadAdapter) {
      this.dialPad = fragment;
      adapter = dialPadAdapter;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position,
         long id) {
      if (dialPad.textAddedListener != null) {
         // The cast holds only while the adapter returns ItemDailPad entries at every position.
         DailPadAdapter.ItemDailPad item = (DailPadAdapter.ItemDailPad) adapter
               .getItem(position);
         dialPad.textAddedListener.onTextAdded(item.getValue());
      }
   }
}
