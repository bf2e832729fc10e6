package com.meldero.callrecorder.format;

import java.util.List;

public class AppStateUtils {

	/** Joins items with sep between open and close, e.g. join(",", "(", ")", [1,2,5]) = "(1,2,5)". */
	public static String join(String sep, String open, String close, List items) {
		StringBuilder sb = new StringBuilder(open);
		for (int i = 0; i < items.size(); i++) {
			if (i > 0) {
				sb.append(sep);
			}
			sb.append(items.get(i));
		}
		return sb.append(close).toString();
	}
}
