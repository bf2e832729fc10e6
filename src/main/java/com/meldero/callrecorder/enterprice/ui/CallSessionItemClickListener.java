/*
 * Click handler for session list rows that starts a call for the tapped row: a session row calls
 * through its CallSession, and a person row calls its contact number.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.meldero.callrecorder.format.AppStateUtils;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionAdapter.ItemCallSession;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionNumberMatchAdapter.ItemPerson;

class CallSessionItemClickListener implements OnItemClickListener {

	final CallSessionListView listView;
	CallSessionItemClickListener(CallSessionListView listView){
		this.listView = listView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Object item = parent.getItemAtPosition(position);
		// The adapter can hold two row types; an item of any other type at the position is
		// ignored.
		if(item instanceof ItemCallSession){
			ItemCallSession itemCallSession = (ItemCallSession)item;
			AppStateUtils.startCall(listView.getContext(), itemCallSession.getCallSession());
		}
		else if(item instanceof ItemPerson){
			ItemPerson itemPerson = (ItemPerson)item;
			// A person whose number is null or empty gets no call, since TextUtils.isEmpty treats
			// both as empty.
			if(!TextUtils.isEmpty(itemPerson.getContactPair().getNumber())){
				AppStateUtils.startCall(listView.getContext(), itemPerson.getContactPair().getNumber());
			}
		}
	}

}
