/*
 * Lets generic upload code read and set an entity's upload status.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * An entity that can be uploaded; status 1 means uploaded.
 */
public interface IUploadingObject {

	int getStatus();

	void setStatus(int status);
}
