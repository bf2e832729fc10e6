/*
 * Binds the dial-pad screen's views, its FragmentDialPad and its click listeners, and moves two
 * callbacks onto the right thread. onDataReady is posted through a Handler, and loadData runs on
 * BackgroundExecutor. The runnables reach the base bodies through callSuperLoadData and
 * callSuperOnDataReady. onCreate sets the dial-pad layout, and setting the content view runs
 * initViews, so the fields are filled before ActivityDiaPad uses them.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.meldero.callrecorder.enterprice.R;
import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;

public final class ActivityDiaPad_ extends ActivityDiaPad {

    /**
     * Created during construction, so posts run on the Looper of the thread that built the
     * activity.
     */
    private Handler handler = new Handler();

    /**
     * Empty: this screen reads no intent extras.
     */
    private void readExtras(Bundle savedInstanceState) {
    }

    /**
     * Runs after every setContentView overload. Fields and the fragment are looked up first, each
     * listener is attached only if its view exists, and setupViews runs last.
     */
    private void initViews() {
        listContainer = (FrameLayout) findViewById(R.id.call_session_list_container);
        dialPadLayout = (LinearLayout) findViewById(R.id.dialpad_container);
        dialPadToggle = (ImageView) findViewById(R.id.dialpad_togglebutton);
        numberInput = (EditText) findViewById(R.id.numberInput);
        callSessionList = (CallSessionListView) findViewById(R.id.callSessionList);
        selectionToggle = (ToggleButton) findViewById(R.id.button_home);
        searchButton = (Button) findViewById(R.id.button_search);
        homeButton = (Button) findViewById(R.id.button_home);
        moreButton = (Button) findViewById(R.id.button_more);
        menuButton = (Button) findViewById(R.id.button_menu);
        // Found through the support FragmentManager, so this is null if the layout has no such
        // fragment; several uses in ActivityDiaPad check for null before calling it.
        dialPadFragment = ((FragmentDialPad) findFragment(R.id.DialPadFragment));

        View clearButtonView = findViewById(R.id.dialpad_button_refresh);
        if (clearButtonView != null) {
            clearButtonView.setOnClickListener(new DialPadClearClickListener(this));
        }
        View dialPadToggleView = findViewById(R.id.dialpad_togglebutton);
        if (dialPadToggleView != null) {
            dialPadToggleView.setOnClickListener(new DialPadButtonClickListener(this));
        }
        View menuButtonView = findViewById(R.id.button_menu);
        if (menuButtonView != null) {
            menuButtonView.setOnClickListener(new DialPadPopupClickListener(this));
        }
        View homeButtonView = findViewById(R.id.button_home);
        if (homeButtonView != null) {
            homeButtonView.setOnClickListener(new DialPadDoneClickListener(this));
        }
        View searchButtonView = findViewById(R.id.button_search);
        if (searchButtonView != null) {
            searchButtonView.setOnClickListener(new DialPadOverflowClickListener(this));
        }
        View moreButtonView = findViewById(R.id.button_more);
        if (moreButtonView != null) {
            moreButtonView.setOnClickListener(new DialPadOpenSearchClickListener(this));
        }
        setupViews();
    }

    /**
     * Returns null when this activity is not a FragmentActivity; otherwise it returns whatever the
     * support manager holds for that id, which may be null.
     */
    private Fragment findFragment(int id) {
        if (this instanceof FragmentActivity)
            return ((FragmentActivity) this).getSupportFragmentManager().findFragmentById(id);
        return null;
    }

    @Override
    public void onDataReady(final RecordConfig current, final RecordConfig saved) {
        // Posted so the base onDataReady runs on the handler's thread.
        handler.post(new DialPadDataReadyRunnable(this, current, saved));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        readExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Setting the layout runs initViews through the override below.
        setContentView(R.layout.activity_dialpad);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the first, non-repeated Back press is forwarded to onBackPressed;
        // super still receives every key event.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData() {
        // The base loadData runs off the calling thread through callSuperLoadData.
        BackgroundExecutor.execute(new DialPadLoadDataRunnable(this));
    }

    // Let the runnables reach the base implementations
    void callSuperLoadData() {
        // A plain super call reaches ActivityDiaPad.loadData directly; calling the override
        // instead would send the work back to the executor.
        super.loadData();
    }

    void callSuperOnDataReady(RecordConfig current, RecordConfig saved) {
        super.onDataReady(current, saved);
    }

    @Override
    public void setContentView(int layoutResID) {
        // super first so that initViews and findFragment search the new view hierarchy.
        super.setContentView(layoutResID);
        initViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
    }


    public static class IntentBuilder_
    {
    }
}
