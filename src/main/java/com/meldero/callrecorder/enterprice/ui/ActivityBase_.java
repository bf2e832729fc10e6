/*
 * Gives ActivityBase its threading: any setContentView form leads straight to setupViews(),
 * onButtonsReady() and onDataReady() are posted to the UI thread, and loadData() runs on
 * BackgroundExecutor.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds the views after each setContentView, then calls setupViews(); onButtonsReady and
 * onDataReady run posted on the UI thread, loadData in the background.
 */
public class ActivityBase_ extends ActivityBase {

    /**
     * Built on the main thread with the activity, so everything posted through it runs on the UI
     * thread.
     */
    private Handler handler_ = new Handler();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    private void afterSetContentView_() {
        // There are no fields to bind here; setupViews() looks up the title bar views itself.
        setupViews();
    }

    @Override
    void onButtonsReady() {
        handler_.post(new BaseActivityRunnable(this));
    }

    void callSuperOnButtonsReady() {
        super.onButtonsReady();
    }

    @Override
    void onDataReady(RecordConfig current, RecordConfig saved) {
        handler_.post(new BaseActivityDataReadyRunnable(this, current, saved));
    }

    void callSuperOnDataReady(RecordConfig current, RecordConfig saved) {
        super.onDataReady(current, saved);
    }

    @Override
    void loadData() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Calling loadData() here would hit this override and post again;
                // ActivityBase_.super reaches the base body.
                ActivityBase_.super.loadData();
            }
        });
    }
}
