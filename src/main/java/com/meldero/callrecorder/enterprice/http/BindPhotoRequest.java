/*
 * Binds a visit photo to its visit. The URL adds the photo command, session, user, file name and
 * visit key to the base attachment URL. The body sends the photo's tag, creation time, coordinates
 * and address. Session and user ids come in through the parent constructor.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IPhotoInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoInVisitHelper.PhotoInVisit;

import java.util.HashMap;
import java.util.Map;

public class BindPhotoRequest extends AttachementBindRequest {

    private IPhotoInVisitHelper.PhotoInVisit photo;

    public BindPhotoRequest(EnterpRequest.Mode mode, IPhotoInVisitHelper.PhotoInVisit photo, String sessionId, String userId) {
        super(mode, sessionId, userId);
        this.photo = photo;
    }

    @Override
    public String getUrl() {
        return super.getUrl()+"?cmd=addPhoto&sid=" + getSessionId() +"&uid="+getUserId()
                + "&fname="+photo.getFileName() + "&visit=" + photo.getVisitKey() ;
    }

    @Override
    public Map getBodyParams() {
        String location = photo.getLocation();
        // location must be "lat,lon" with at least one comma. With none, latlon has one element
        // and latlon[1] throws ArrayIndexOutOfBoundsException. A null location throws
        // NullPointerException.
        String[] latlon = location.split(",");

        Map<String, String> params = new HashMap<String, String>();
        params.put("cmd", "addPhoto");
        params.put("visitId", String.valueOf(photo.getVisitKey()));
        params.put("photoAddress", photo.getFileName());
        params.put("photoTag", photo.getPhotoTag());
        params.put("createTime", String.valueOf(photo.getCreateTime()));
        params.put("lat", latlon[0]);
        params.put("lon", latlon[1]);
        params.put("address", photo.getAddress());
        params.put("sessionid", getSessionId());
        return params;
    }
}
