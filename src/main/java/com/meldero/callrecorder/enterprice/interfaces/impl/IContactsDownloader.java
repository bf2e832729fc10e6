/*
 * A two-step contact download: list all contacts, then fetch their details.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import java.util.List;

public interface IContactsDownloader {
	public List listAllContacts();
	public void fetchDetails(List contacts);
}
