/*
 * Immutable pair: both fields are final and set only by the constructor.
 */
package com.meldero.callrecorder.model;

/**
 * A name and phone number read from the system contacts.
 */
public class PhoneContact {
	private final String name;
	private final String number;

	public PhoneContact(String name, String number) {
		this.name = name;
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}
}
