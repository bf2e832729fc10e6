/*
 * Menu entry pairing a key with a display title; toString returns the title, so adapters that
 * render toString show it.
 */
package com.meldero.callrecorder.enterprice.ui;

class ContactDataSubTypeMenuItem{
	String key;
	String title;
	final ContactDataViewGroup group;
	public ContactDataSubTypeMenuItem(ContactDataViewGroup group, String key, String title){
		this.group = group;
		this.key = key;
		this.title = title;
	}
	
	@Override
	public String toString() {
		return title;
	}
}
