/*
 * Exposes the inherited getSubscriberId2 as a static getSubscriberId that takes a Context.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.content.Context;

import com.garrezo.crypto.SystemTools;

public class SystemToolsProxy extends SystemTools
{
	public static String getSubscriberId(Context context)
	{
		return getSubscriberId2(context);
	}

}
