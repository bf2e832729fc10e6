package com.meldero.callrecorder.enterprice.http;

import java.util.Map;

/**
 * A POST whose URL carries buildUrlQuery() and whose form body is getParams().
 */
public abstract class JSONUploadRequest extends EnterpRequest {

    public JSONUploadRequest(EnterpRequest.Mode mode) {
        super("POST", mode);
    }

    public abstract Map getParams();

    public abstract String buildUrlQuery();

    @Override
    public String getUrl() {
        return super.getUrl() + "?" + buildUrlQuery();
    }

    @Override
    public Map getQueryParams() {
        return null;
    }

    @Override
    public Map getBodyParams() {
        return getParams();
    }
}
