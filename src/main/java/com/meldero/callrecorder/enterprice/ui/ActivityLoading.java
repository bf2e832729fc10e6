/*
 * Startup screen that prepares the app singletons and then opens login, the pattern lock or the
 * main screen. onCreate builds CGDevicePolicyManager and calls initStartup. initStartup runs
 * loadAppData unless firstRun is false and device admin is inactive, in which case it requests
 * activation. Activation and pattern-lock results come back through onActivityResult. There
 * onPolicyResult checks isActive and calls routeToNextScreen, and onLockResult opens the main
 * screen only on RESULT_OK.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.CGDevicePolicyManager;
import com.meldero.callrecorder.enterprise2.R;
import com.meldero.callrecorder.enterprice.tools.CGLockPatternUtil;
import com.meldero.callrecorder.exception.CallRecorderException;
import com.umeng.analytics.MobclickAgent;
import com.umeng.common.Log;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;

public class ActivityLoading extends Activity {

    TextView titleView;

    String titleText;

    CGDevicePolicyManager devicePolicyManager;

    void onPolicyResult(int requestCode, Intent data) {
        // Success is judged by isActive, not by the result code, so granting admin in any way
        // counts.
        boolean result = devicePolicyManager.isActive();
        if (result) {

            if (AppDelegate.getInstance().isInitialized()) {
                titleView.setVisibility(View.INVISIBLE);
                routeToNextScreen();
            } else {
                // The title text is kept before a first-time load, which loadAppData also records.
                titleText = titleView.getText().toString();

                loadAppData();
            }

        } else {
            finish();
        }
    }

    private boolean firstRun = true;
    /**
     * Gets what=1 before loading and what=0 after it.
     */
    private Handler handler = new LoadingDotsHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        titleView = (TextView) findViewById(R.id.loading_text);
        initDevicePolicy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches by request code: activation goes to onPolicyResult, and 10086, the code used
        // by startPatternLock, goes to onLockResult.
        if (requestCode == CGDevicePolicyManager.REQUEST_ACTIVATION) {
            onPolicyResult(requestCode, data);
        } else if (requestCode == 10086) {
            onLockResult(resultCode);
        }
    }

    protected void initDevicePolicy() {
        devicePolicyManager = new CGDevicePolicyManager(this);
        initStartup();
    }

    private void initStartup() {
        // Example: firstRun is true, so startActivation is false and loadAppData runs.
        boolean startActivation = (!firstRun && !(devicePolicyManager.isActive()));
        if (startActivation) {
            devicePolicyManager.requestActivation();
        } else {
            loadAppData();
        }
    }

    /**
     * Empty body, so back does nothing while loading.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume call here is matched by the pause call in onPause.
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    protected void loadAppData() {
        // Everything between the two messages runs on the calling thread, which is the main thread
        // when started from onCreate.
        handler.sendEmptyMessage(1);
        configureAnalytics();
        if (AppDelegate.getInstance().isInitialized()) {
            titleView.setVisibility(View.INVISIBLE);

        } else {
            // initialize runs only on the first load; prepareData below runs every time.
            AppDelegate.getInstance().initialize();
            titleText = titleView.getText().toString();
        }
        AppDelegate.getInstance().prepareData();
        handler.sendEmptyMessage(0);
    }


    void onLockResult(int result) {
        // Any other result, such as a cancelled check, just finishes.
        if (result == RESULT_OK) {
            startActivity(MainActivityV2_.intent(this).get());
        }

        finish();
    }

    void configureAnalytics() {
        Log.LOG = true;
        MobclickAgent.onError(this);
        MobclickAgent.updateOnlineConfig(this);
        MobclickAgent.setDefaultReportPolicy(this, 1);
    }

    protected boolean hasPatternLock() {
        return CGLockPatternUtil.isPatternSet();
    }

    protected String readPattern() {
        String result = null;

        try {
            // A load failure is printed and null is returned; routeToNextScreen then opens
            // nothing.
            result = CGLockPatternUtil.loadPattern();
        } catch (CallRecorderException e) {
            e.printStackTrace();
        }

        return result;
    }

    void routeToNextScreen() {
        String session = AppDelegate.getInstance().getAccountHelper().getToken("session_id");
        // With no session_id token the user goes to login.
        if (session == null) {
            startActivity(ActivityLogin_.intent(this).get());
            finish();
        } else {
            boolean hasLock = hasPatternLock();
            if (hasLock) {
                String lock = readPattern();
                // If the pattern cannot be read, no screen starts and this activity stays open.
                if (lock != null) {
                    startPatternLock(lock);
                }
            } else {
                startHanziService();
                startActivity(MainActivityV2_.intent(this).get());
                finish();
            }
        }
    }

    void startPatternLock(String lock) {
        Intent checkPattern = new Intent(this, LockPatternActivity.class);
        checkPattern.putExtra(LockPatternActivity.EXTRA_THEME, group.pals.android.lib.ui.lockpattern.R.style.Alp_42447968_Theme_Dark);
        checkPattern.setAction(LockPatternActivity.ACTION_COMPARE_PATTERN);
        checkPattern.putExtra(LockPatternActivity.EXTRA_PATTERN, lock.toCharArray());

        // The forgot-pattern action opens login with extra_forgot_pattern set to true.
        Intent goLogin = ActivityLogin_.intent(this).get();
        goLogin.putExtra("extra_forgot_pattern", true);
        checkPattern.putExtra(LockPatternActivity.EXTRA_INTENT_ACTIVITY_FORGOT_PATTERN,
                goLogin);

        // The result returns to onActivityResult under 10086.
        startActivityForResult(checkPattern, 10086);
    }

    private void startHanziService() {
        Intent pinyinService = new Intent("com.meldero.action.HanZiToPinYinService");
        // setPackage limits the implicit service intent to this app's own package.
        pinyinService.setPackage(getPackageName());
        startService(pinyinService);
    }
}
