/*
 * Connects BaseWebViewActivity to its layout and its threads. onCreate sets the content view, and
 * every setContentView variant binds the web view, configures and loads it through initWebView,
 * and then calls setupViews, in that order. onDataReady is re-posted to uiHandler so the
 * superclass body runs on that handler's thread. loadData runs the superclass loading on
 * BackgroundExecutor and returns at once.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;
import com.meldero.callrecorder.enterprise2.R;
import com.garrezo.lib.callrecorder.RecordConfig;

public final class BaseWebViewActivity_ extends BaseWebViewActivity
{

    /**
     * Created without a Looper argument, so it posts to the thread that constructs the activity.
     */
    private Handler uiHandler = new Handler();

    /**
     * Has no body; the saved bundle is not read.
     */
    private void initState(Bundle bundle)
    {
    }

    private void bindViews()
    {
        // initWebView uses webView, so it must be bound first.
        webView = (CGProgressWebView)findViewById(R.id.webView);
        initWebView();
        setupViews();
    }

    @Override
    public void onDataReady(RecordConfig current, RecordConfig saved)
    {
        uiHandler.post(new BaseWebViewPairRunnable(current, saved));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_webview);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Before API level 5 the framework has no onBackPressed dispatch, so the first back press
        // is routed to it here before normal key handling continues.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData()
    {
        BackgroundExecutor.execute(new BaseWebViewTaskRunnable());
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        bindViews();
    }

    // Runs the superclass implementation in the background
    private final class BaseWebViewTaskRunnable
        implements Runnable
    {

        public void run()
        {
            BaseWebViewActivity_.super.loadData();
        }

        private BaseWebViewTaskRunnable()
        {
        }

    }


    // Runs the superclass implementation on the UI thread
    private final class BaseWebViewPairRunnable
        implements Runnable
    {

        private RecordConfig currentConfig;
        private RecordConfig savedConfig;

        public void run()
        {
            BaseWebViewActivity_.super.onDataReady(currentConfig, savedConfig);
        }

        private BaseWebViewPairRunnable(RecordConfig current, RecordConfig saved)
        {
            currentConfig = current;
            savedConfig = saved;
        }

    }


    public static class IntentBuilder_
    {

    }
}
