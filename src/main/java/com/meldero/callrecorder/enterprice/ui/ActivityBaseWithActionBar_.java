/*
 * Connects ActivityBaseWithActionBar to its layout: after any setContentView it binds the five
 * action bar fields, attaches the four click listeners and calls setupViews(). The hooks are split
 * across threads: onButtonsReady() and onDataReady() are posted to handler_, and loadData() goes
 * to BackgroundExecutor.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds the views after each setContentView, then calls setupViews(); onButtonsReady and
 * onDataReady run posted on the UI thread, loadData in the background.
 */
public class ActivityBaseWithActionBar_ extends ActivityBaseWithActionBar {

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
        // Both fields point at btn_delete, so the home button and the selection toggle are one
        // view; the Button cast works because ToggleButton is a Button.
        homeButton = (Button) findViewById(R.id.btn_delete);
        selectionToggle = (ToggleButton) findViewById(R.id.btn_delete);
        moreButton = (Button) findViewById(R.id.btn_search);
        // btn_search is stored as moreButton (it opens search) and btn_more as searchButton (it
        // opens the overflow menu).
        searchButton = (Button) findViewById(R.id.btn_more);
        menuButton = (Button) findViewById(R.id.btn_add);
        bindClick(R.id.btn_search, new ActionBarOpenSearchClickListener(this));
        bindClick(R.id.btn_more, new ActionBarOverflowClickListener(this));
        bindClick(R.id.btn_add, new ActionBarPopupClickListener(this));
        bindClick(R.id.btn_delete, new ActionBarRefreshClickListener(this));
        setupViews();
    }

    private void bindClick(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    void onButtonsReady() {
        // This post is queued before loadData() can finish, and both posts go to the same
        // main-thread handler, so onButtonsReady() runs before onDataReady().
        handler_.post(new ActionBarRunnable(this));
    }

    void callSuperOnButtonsReady() {
        super.onButtonsReady();
    }

    @Override
    void onDataReady(RecordConfig current, RecordConfig saved) {
        handler_.post(new ActionBarDataReadyRunnable(this, current, saved));
    }

    void callSuperOnDataReady(RecordConfig current, RecordConfig saved) {
        super.onDataReady(current, saved);
    }

    @Override
    void loadData() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The outer-class super reaches the inherited body; that body's call to
                // onDataReady() lands in the override above and is posted to the UI thread.
                ActivityBaseWithActionBar_.super.loadData();
            }
        });
    }
}
