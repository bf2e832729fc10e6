/*
 * Downloads one review of a daily record by numeric review id, which goes into both the URL and
 * the body. A reply with result 0 and a dailyRecordReviewVo object yields a JobRecord holding only
 * the reviewer name, content and time. It shares DownLoadJobRecordResponse with the record
 * download.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper.JobRecord;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadJobRecordReviewRequest extends EnterpRequest {

    private long reviewId;

    public DownloadJobRecordReviewRequest(String method, EnterpRequest.Mode mode, long reviewId) {
        super(method, mode);
        this.reviewId = reviewId;
    }

    public DownLoadJobRecordResponse parseJobRecordReview(JSONObject jo) {
        try {
            // A non-zero result, a null review object or a missing field gives a response with a
            // null record.
            int res = jo.getInt("result");
            if (res == 0) {
                if (!jo.isNull("dailyRecordReviewVo")) {
                    JSONObject reviewJson = jo.getJSONObject("dailyRecordReviewVo");

                    String reviewName = reviewJson.getString("reviewName");
                    String reviewContent = reviewJson.getString("reviewContent");
                    long createTime = reviewJson.getLong("createTime");

                    // Uses the same slots as the full record download: reviewName in address,
                    // reviewContent in note and createTime in updateTime. Code reading either
                    // response finds review data in the same place; no other fields are set here.
                    IJobRecordHelper.JobRecord record = new IJobRecordHelper.JobRecord();
                    record.setAddress(reviewName);
                    record.setNote(reviewContent);
                    record.setUpdateTime(createTime);

                    return new DownLoadJobRecordResponse(jo, record);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new DownLoadJobRecordResponse(jo, null);
    }

    @Override
    public String getUrl() {
        return super.getUrl() + "?cmd=downloadDailyRecordReview&sid=" + reviewId;
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return parseJobRecordReview(jo);
    }

    @Override
    public Map getQueryParams() {
        return null;
    }

    @Override
    public Map getBodyParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionid", getSessionId());
        params.put("dailyRecordReviewId", Long.toString(reviewId));
        return params;
    }
}
