/*
 * Returns a random UUID as 32 hex characters with the hyphens removed.
 */
package com.meldero.callrecorder.enterprice.tools;

import java.util.UUID;

public class UUIDTool {
	
	public static String generateUuid() {
		UUID uuid = UUID.randomUUID();
		String ret =  uuid.toString().replace("-", "");
		
		return ret;
	}
	
	
}
