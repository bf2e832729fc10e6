/*
 * Holds a report-upload listener interface that declares no methods.
 */
package com.meldero.callrecorder.enterprice.tools;

public class UploadStatusReport {


    public interface OnReportUploadListener {

    }
}
