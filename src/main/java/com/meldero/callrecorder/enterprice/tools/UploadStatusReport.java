package com.meldero.callrecorder.enterprice.tools;

public class UploadStatusReport {

}
