/*
 * Uploads a whole list of items in one call and returns nothing.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

public interface IUploader {

	void uploadAll(List items);
}
