package com.meldero.callrecorder.enterprice.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.meldero.callrecorder.enterprice.http.StatusReportRequest;
import com.meldero.callrecorder.enterprice.ui.ActivitySettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the recorder settings the user chose (the "solution") as JSON and reports them to the
 * server with the status report, which carries them.
 */
public class CGRecordSolutionCollector {

    private Context context;

    public CGRecordSolutionCollector(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("record_solution", Context.MODE_PRIVATE);
    }

    /**
     * @return {channel, root, delay, is_special_recorder}, or null when nothing was saved
     */
    public JSONObject loadSolutionJson() {
        String solution = getPreferences().getString("solution", null);
        try {
            return solution == null ? null : new JSONObject(solution);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the settings; unless silent, uploads them on a thread of their own.
     */
    public void saveSolution(RecordConfig config, boolean silent) {
        JSONObject json = new JSONObject();
        try {
            json.put("channel", config.getAudioSource());
            json.put("root", config.getRecorderType() == 4);
            json.put("delay", config.isDelay());
            json.put("is_special_recorder", config.isSpecCallRecorder());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPreferences().edit().putString("solution", json.toString()).commit();
        if (!silent) {
            new SolutionCollectorThread(this).start();
        }
    }

    /** Sends the status report, filled as the Settings screen fills it; it carries the saved settings. */
    public void uploadSolution() {
        StatusReportRequest request = new StatusReportRequest(context);
        ActivitySettings.fillStatusReport(context, request);
        request.getResponse();
    }
}
