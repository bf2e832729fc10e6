/*
 * Downloads one daily record by its key: the URL and body both carry the key. A reply with result
 * 0 and a dailyRecordVo object is copied field by field into a JobRecord. The reply fields land in
 * JobRecord setters whose names differ from the field names, so the mapping below is what readers
 * of the record rely on.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper.JobRecord;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadJobRecordRequest extends EnterpRequest {

    private String dailyRecordKey;

    public DownloadJobRecordRequest(String method, EnterpRequest.Mode mode, String dailyRecordKey) {
        super(method, mode);
        this.dailyRecordKey = dailyRecordKey;
    }

    public DownLoadJobRecordResponse parseDownloadJobRecord(JSONObject jo) {
        try {
            // All nine fields are read with getString or getLong, so any missing one throws
            // JSONException and gives a null record. A non-zero result or a null dailyRecordVo has
            // the same outcome.
            int res = jo.getInt("result");
            if (res == 0) {
                if (!jo.isNull("dailyRecordVo")) {
                    JSONObject recordJson = jo.getJSONObject("dailyRecordVo");

                    String dailyRecordSummery = recordJson.getString("dailyRecordSummary");
                    String dailyRecordContent = recordJson.getString("dailyRecordContent");
                    String dailyRecordPlan = recordJson.getString("dailyRecordPlan");
                    long dailyRecordCreateTime = recordJson.getLong("dailyRecordCreateTime");
                    String approveStatus = recordJson.getString("approveStatus");
                    String dailyRecordUnikey = recordJson.getString("dailyRecordUnikey");
                    String reviewName = recordJson.getString("reviewName");
                    String reviewContent = recordJson.getString("reviewContent");
                    long reviewCreateTime = recordJson.getLong("reviewCreateTime");


                    // Mapping: summary to name, content to content, plan to phone, approveStatus
                    // to extra, record key to remark, reviewName to address, reviewContent to
                    // note, and reviewCreateTime to updateTime.
                    IJobRecordHelper.JobRecord record = new IJobRecordHelper.JobRecord();
                    record.setName(dailyRecordSummery);
                    record.setContent(dailyRecordContent);
                    record.setPhone(dailyRecordPlan);
                    record.setCreateTime(dailyRecordCreateTime);
                    record.setExtra(approveStatus);
                    record.setRemark(dailyRecordUnikey);
                    record.setAddress(reviewName);
                    record.setNote(reviewContent);
                    record.setUpdateTime(reviewCreateTime);
                    // Status is set to 1 on every record parsed from a reply.
                    record.setStatus(1);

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
        // The record key goes into the sid query value, separate from the session id sent in the
        // body.
        return super.getUrl() + "?cmd=downloadDailyRecord&sid=" + dailyRecordKey;
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return parseDownloadJobRecord(jo);
    }

    @Override
    public Map getQueryParams() {
        return null;
    }

    @Override
    public Map getBodyParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionid", getSessionId());
        params.put("dailyRecordUnikey", dailyRecordKey);
        return params;
    }
}
