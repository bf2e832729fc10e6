/*
 * Logs the outcome of a push-service alias and tag registration: code zero logs success for the
 * alias and for each tag, and any other code logs one error line with the code.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Iterator;
import java.util.Set;

final class AliasTagCallback implements TagAliasCallback {

	@Override
	public void gotResult(int i, String alias, Set tags) {
		if (i == 0) {
			Log.i("JPushInterfaceProxy", "set alias to " + alias + " ok!");
			// The loop body is empty because the logging happens in the update clause; on code
			// zero the tag set must be non-null or iterator() throws.
			for (Iterator iterator = tags.iterator(); iterator
					.hasNext(); Log.i("JPushInterfaceProxy",
					(new StringBuilder()).append("set tag ")
							.append((String) iterator.next()).append(" ok!")
							.toString()))
				;
		} else {
			Log.e("JPushInterfaceProxy",
					(new StringBuilder())
							.append("set alias and tags resulted ").append(i)
							.toString());
		}
	}
	
}
