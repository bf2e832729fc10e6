/*
 * Builds DownloadJobRecordUtils instances only through create, which keeps the given Context and
 * copies it into the inherited context field.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.app.Activity;
import android.content.Context;

public final class DownloadJobRecordUtils_
    extends DownloadJobRecordUtils
{

    private Context baseContext;

    private DownloadJobRecordUtils_(Context context) {
        baseContext = context;
        initContext();
    }

    private void initContext() {
        if (baseContext instanceof Activity) {
            Activity activity = ((Activity) baseContext);
        }
        context = baseContext;
    }

    /**
     * Each call builds a new instance; nothing is cached.
     */
    public static DownloadJobRecordUtils_ create(Context context) {
        return new DownloadJobRecordUtils_(context);
    }

}
