package com.meldero.callrecorder.enterprice.tools;

public interface UploadStatusReport$OnReportUploadListener {

}
