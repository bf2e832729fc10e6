package com.meldero.callrecorder.enterprice.http;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Uploads a recording or photo file whole with its signature: POST ?cmd=uploadFile&sid=S&type=T,
 * body sessionid, type, fname, signature and data (the file in Base64).
 */
public class FileUploadRequest extends EnterpRequest {

    private String type;
    private File file;
    private String signature;
    private String data;

    /**
     * @param type "record" or "photo"
     * @throws IOException when the file cannot be read
     */
    public FileUploadRequest(EnterpRequest.Mode mode, String sessionId, String type, String path, String signature)
            throws IOException {
        super("POST", mode);
        setSessionId(sessionId);
        this.type = type;
        this.file = new File(path);
        this.signature = signature;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(file);
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        this.data = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    @Override
    public String getUrl() {
        return super.getUrl() + "?cmd=uploadFile&sid=" + getSessionId() + "&type=" + type;
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return new UploadResponse(jo);
    }

    @Override
    public Map getQueryParams() {
        return null;
    }

    @Override
    public Map getBodyParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionid", getSessionId());
        params.put("type", type);
        params.put("fname", file.getName());
        params.put("signature", signature);
        params.put("data", data);
        return params;
    }

    public UploadResponse getResponse() {
        return (UploadResponse) execute();
    }
}
