package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds the about views after setContentView, then calls setupViews(); loadData runs in the
 * background and onDataReady is posted back (AboutLoadDataRunnable, AboutDataReadyRunnable).
 */
public final class ActivityAbout_ extends ActivityAbout {

    private Handler handler_ = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        logoView = (ImageView) findViewById(R.id.img_about_icon);
        appNameView = (TextView) findViewById(R.id.tv_about_name);
        versionView = (TextView) findViewById(R.id.tv_version);
        companyView = (TextView) findViewById(R.id.tv_about_company);
        websiteView = (TextView) findViewById(R.id.tv_about_website);
        emailView = (TextView) findViewById(R.id.tv_about_email);
        copyrightView = (TextView) findViewById(R.id.tv_about_copyright);
        descriptionView = (TextView) findViewById(R.id.tv_about_description);
        View view = findViewById(R.id.img_about_icon);
        if (view != null) {
            view.setOnClickListener(new AboutClickListener(this));
        }
        setupViews();
    }

    @Override
    void loadData() {
        BackgroundExecutor.execute(new AboutLoadDataRunnable(this));
    }

    @Override
    void onDataReady(RecordConfig current, RecordConfig saved) {
        handler_.post(new AboutDataReadyRunnable(this, current, saved));
    }

    static void callSuperLoadData(ActivityAbout_ activity) {
        activity.superLoadData();
    }

    static void callSuperOnDataReady(ActivityAbout_ activity, RecordConfig current, RecordConfig saved) {
        activity.superOnDataReady(current, saved);
    }

    private void superLoadData() {
        super.loadData();
    }

    private void superOnDataReady(RecordConfig current, RecordConfig saved) {
        super.onDataReady(current, saved);
    }

    public static ActivityAbout_.IntentBuilder_ intent(Context context) {
        return new ActivityAbout_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private final Intent intent_;

        public IntentBuilder_(Context context) {
            intent_ = new Intent(context, ActivityAbout_.class);
        }

        public Intent get() {
            return intent_;
        }
    }
}
