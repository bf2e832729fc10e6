/*
 * Binds a visit recording to its visit using the same attachment base as the photo bind. The URL
 * appends session, user, file name, recording duration and visit key. The body sends visit id,
 * start and end times, duration, coordinates, address and format under addVedio with vedioTag set
 * to visit.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IRecordInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordInVisitHelper.RecordInVisit;

import java.util.HashMap;
import java.util.Map;

public class BindRecordRequest extends AttachementBindRequest {

    private IRecordInVisitHelper.RecordInVisit recordVisit;

    public BindRecordRequest(EnterpRequest.Mode mode, IRecordInVisitHelper.RecordInVisit recordVisit, String sessionId, String userId) {
        super(mode, sessionId, userId);
        this.recordVisit = recordVisit;
    }

    @Override
    public String getUrl() {
        // fname is appended without URL encoding, unlike the call bind.
        return super.getUrl() + "?cmd=addVedio&sid=" + getSessionId() +"&uid="+getUserId()
                +"&fname=" + recordVisit.getFileName()+ "&duration=" + recordVisit.getRecordDuration() + "&visit=" + recordVisit.getVisitKey() ;
    }

    @Override
    public Map getBodyParams() {

        String location = recordVisit.getLocation();
        // Same "lat,lon" rule as for photos: a location without a comma makes latlon[1] throw.
        String[] latlon = location.split(",");

        Map<String, String> params = new HashMap<String, String>();
        params.put("cmd", "addVedio");
         params.put("visitId", String.valueOf(recordVisit.getVisitKey()));
        params.put("vedioTag", "visit");
        params.put("vedioAddress", recordVisit.getFileName());
        params.put("startTime", String.valueOf(recordVisit.getStartTime()));
        params.put("endTime", String.valueOf(recordVisit.getEndTime()));
        params.put("recordDuration", String.valueOf(recordVisit.getRecordDuration()));

        params.put("lat", latlon[0]);
        params.put("lon", latlon[1]);
        params.put("address", recordVisit.getAddress());

        params.put("vedioType", recordVisit.getVideoType());
        params.put("sessionid", getSessionId());
        return params;
    }

}
