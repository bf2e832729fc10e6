package com.meldero.callrecorder.enterprice.tools;

import android.content.Context;

public class DensityUtil {

	/** dp to pixels, rounded. */
	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}
}
