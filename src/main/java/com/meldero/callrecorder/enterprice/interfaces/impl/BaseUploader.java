/*
 * Abstract base for uploaders: it keeps the target URL given at construction, and uploadAll only
 * stores the list it is given, replacing any earlier one, without sending anything.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IUploader;

import java.util.List;

public abstract class BaseUploader implements IUploader {

    private String uploadUrl;
    private List items;

    public BaseUploader(String url) {
        this.uploadUrl = url;

    }

    @Override
    public void uploadAll(List items) {
        this.items = items;
    }

    public List getItems() {
        return items;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

}
