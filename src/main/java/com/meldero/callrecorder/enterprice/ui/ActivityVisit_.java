/*
 * Wires ActivityVisit to its layout, its intent extras and its threads. onCreate copies the extras
 * into the inherited fields before the base onCreate runs. It then sets the content view, which
 * binds the views and click handlers and calls setupViews. Result callbacks (posted visit, loaded
 * visit, config pair, attachment lists) are re-posted to mUiHandler so the superclass bodies run
 * on that handler's thread, while loadData and loadAttachments hand the superclass work to
 * BackgroundExecutor. Each hand-off returns at once, so a caller cannot expect the result to be
 * applied by the time the call returns.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;
import com.meldero.callrecorder.enterprice.http.VisitPostResult;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.enterprise2.R;
import com.garrezo.lib.callrecorder.RecordConfig;

import java.util.List;

public final class ActivityVisit_
    extends ActivityVisit
{

    /**
     * Created during construction with no Looper argument, so it posts to the looper of the thread
     * that builds the activity; every result callback below relies on this to reach that thread.
     */
    private Handler mUiHandler = new Handler();

    /**
     * Copies each known extra into its field independently. A missing key leaves the field
     * untouched, and a value of the wrong type is logged and skipped, so one bad extra does not
     * stop the rest from being read. Nothing happens when the intent carries no extras at all.
     */
    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("extra_allow_edit")) {
                try {
                    canEdit = (Boolean)extras_.get("extra_allow_edit");
                } catch (ClassCastException e) {
                    Log.e("ActivityVisit_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("extra_allow_delete")) {
                try {
                    canDelete = (Boolean)extras_.get("extra_allow_delete");
                } catch (ClassCastException e) {
                    Log.e("ActivityVisit_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("visit_person")) {
                try {
                    contactName = ((String) unwrapExtra(extras_.get("visit_person")));
                } catch (ClassCastException e) {
                    Log.e("ActivityVisit_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("visit_number")) {
                try {
                    phoneNumber = ((String) unwrapExtra(extras_.get("visit_number")));
                } catch (ClassCastException e) {
                    Log.e("ActivityVisit_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("extra_orgnization")) {
                try {
                    companyName = ((String) unwrapExtra(extras_.get("extra_orgnization")));
                } catch (ClassCastException e) {
                    Log.e("ActivityVisit_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("extra_visit_id")) {
                try {
                    visitId = (Long)extras_.get("extra_visit_id");
                } catch (ClassCastException e) {
                    Log.e("ActivityVisit_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("contact_id")) {
                try {
                    contactId = (Long)extras_.get("contact_id");
                } catch (ClassCastException e) {
                    Log.e("ActivityVisit_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    /**
     * Returns its argument unchanged; the string extras pass through it before the cast.
     */
    private Object unwrapExtra(Object obj) {
        return obj;
    }

    /**
     * The saved-state bundle is not used here; state comes only from the intent.
     */
    private void initFromIntent(Bundle bundle) {
        readExtras();
    }

    /**
     * Must run after the content view is set, because every field is looked up by id in the
     * current layout; an id absent from the layout leaves its field null.
     */
    private void bindViews() {
        phoneEdit = ((CGEditText) findViewById(R.id.phoneEdit));
        photoGrid = ((GridView) findViewById(R.id.photoGrid));
        player = ((CGPlayerView) findViewById(R.id.player));
        companyEdit = ((CGEditText) findViewById(R.id.companyEdit));
        remarkEdit = ((CGEditText) findViewById(R.id.remarkEdit));
        nameEdit = ((CGEditText) findViewById(R.id.nameEdit));
        footerLayout = ((LinearLayout) findViewById(R.id.footerLayout));
        recordGrid = ((GridView) findViewById(R.id.recordGrid));
        typeGroup = ((RadioGroup) findViewById(R.id.typeGroup));
        searchButton = ((Button) findViewById(R.id.searchButton));
        moreButton = ((Button) findViewById(R.id.moreButton));
        menuButton = ((Button) findViewById(R.id.menuButton));
        selectionToggle = ((ToggleButton) findViewById(R.id.recordToggleBtn));
        homeButton = ((Button) findViewById(R.id.recordToggleBtn));
        // Each click listener is attached only when its view exists, so a layout lacking one of
        // these ids still binds. The mapping is: initButton saves a draft, refreshButton posts,
        // recordToggleBtn toggles, searchButton saves, menuButton deletes the selection and
        // moreButton goes back.
        View saveDraftView = findViewById(R.id.initButton);
        if (saveDraftView != null) {
            saveDraftView.setOnClickListener(new com.meldero.callrecorder.enterprice.ui.ActivityVisit_.VisitInitClickListener());
        }
        View postView = findViewById(R.id.refreshButton);
        if (postView != null) {
            postView.setOnClickListener(new com.meldero.callrecorder.enterprice.ui.ActivityVisit_.VisitRefreshClickListener());
        }
        View toggleView = findViewById(R.id.recordToggleBtn);
        if (toggleView != null) {
            toggleView.setOnClickListener(new com.meldero.callrecorder.enterprice.ui.ActivityVisit_.VisitToggleClickListener());
        }
        View saveView = findViewById(R.id.searchButton);
        if (saveView != null) {
            saveView.setOnClickListener(new com.meldero.callrecorder.enterprice.ui.ActivityVisit_.VisitSubmitClickListener());
        }
        View deleteView = findViewById(R.id.menuButton);
        if (deleteView != null) {
            deleteView.setOnClickListener(new com.meldero.callrecorder.enterprice.ui.ActivityVisit_.VisitDeleteClickListener());
        }
        View backView = findViewById(R.id.moreButton);
        if (backView != null) {
            backView.setOnClickListener(new com.meldero.callrecorder.enterprice.ui.ActivityVisit_.VisitPickClickListener());
        }
        // Called last so that setupViews sees every bound field and attached listener.
        setupViews();
    }

    @Override
    public void onVisitPosted(VisitPostResult result) {
        // May be called from any thread; the superclass handler runs later through mUiHandler, not
        // before this method returns.
        mUiHandler.post(new VisitPostResultRunnable(result));
    }

    @Override
    public void fillVisit(IVisitHelper.Visit visit) {
        mUiHandler.post(new VisitEventRunnable(visit));
    }

    @Override
    public void onDataReady(RecordConfig current, RecordConfig saved) {
        mUiHandler.post(new VisitPairTaskRunnable(current, saved));
    }

    @Override
    public void bindAttachments(List photos, List records) {
        mUiHandler.post(new VisitListsRunnable(photos, records));
    }

    @Override
    public void loadAttachments() {
        // The superclass loading is handed to a runnable built with this activity and run by
        // BackgroundExecutor, so this call returns before any attachment is loaded.
        BackgroundExecutor.execute(new com.meldero.callrecorder.enterprice.ui.VisitTaskRunnable(this));
    }

    /**
     * Lets package code run the superclass loadAttachments, which the override above otherwise
     * replaces.
     */
    void callSuperLoadAttachments() {
        super.loadAttachments();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Extras are read before super.onCreate so the base onCreate already sees canEdit,
        // contactId and the other fields filled in.
        initFromIntent(bundle);
        super.onCreate(bundle);
        // Goes through the setContentView override below, which binds the views right after
        // inflation.
        setContentView(R.layout.activity_visit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Activity.onBackPressed was added in API level 5, so on older levels the back key is
        // routed to it here, and only on the first press (repeat count 0). The event still goes on
        // to super.onKeyDown afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData() {
        // Runs the superclass loadData off the calling thread; results come back through the
        // posting callbacks above.
        BackgroundExecutor.execute(new VisitRefreshRunnable());
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView variant rebinds the views, so replacing the content at any time
        // refreshes all view fields and listeners.
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    @Override
    public void setIntent(Intent intent) {
        // Re-reads the extras so the fields follow the new intent; keys the new intent lacks keep
        // their old values.
        super.setIntent(intent);
        readExtras();
    }

    private final class VisitInitClickListener
        implements View.OnClickListener
    {

        public void onClick(View view) {
            onSaveDraftBtnClicked();
        }

        private VisitInitClickListener() {
        }


    }


    private final class VisitDeleteClickListener
        implements View.OnClickListener
    {

        public void onClick(View view) {
            onDeleteSelectedBtnClicked();
        }

        private VisitDeleteClickListener() {
        }


    }


    private final class VisitSubmitClickListener
        implements View.OnClickListener
    {

        public void onClick(View view) {
            onSaveBtnClicked();
        }

        private VisitSubmitClickListener() {
        }


    }


    private final class VisitToggleClickListener
        implements View.OnClickListener
    {

        public void onClick(View view) {
            onToggleBtnClicked();
        }

        private VisitToggleClickListener() {
        }


    }


    // The runnables below run the superclass implementation on the UI thread or in the background
    private final class VisitListsRunnable
        implements Runnable
    {

        private List photoList;
        private List recordList;

        public void run() {
            ActivityVisit_.super.bindAttachments(photoList, recordList);
        }

        private VisitListsRunnable(List photos, List records) {
            photoList = photos;
            recordList = records;
        }


    }


    private final class VisitTaskRunnable
        implements Runnable
    {

        public void run() {
            ActivityVisit_.super.loadAttachments();
        }

        private VisitTaskRunnable() {
        }


    }


    private final class VisitRefreshRunnable
        implements Runnable
    {

        public void run() {
            ActivityVisit_.super.loadData();
        }

        private VisitRefreshRunnable() {
        }


    }


    private final class VisitPairTaskRunnable
        implements Runnable
    {

        private RecordConfig currentConfig;
        private RecordConfig savedConfig;

        public void run() {
            ActivityVisit_.super.onDataReady(currentConfig, savedConfig);
        }

        private VisitPairTaskRunnable(RecordConfig current, RecordConfig saved) {
            currentConfig = current;
            savedConfig = saved;
        }


    }


    private final class VisitEventRunnable
        implements Runnable
    {

        private IVisitHelper.Visit visit;

        public void run() {
            ActivityVisit_.super.fillVisit(visit);
        }

        private VisitEventRunnable(IVisitHelper.Visit loadedVisit) {
            visit = loadedVisit;
        }


    }


    private final class VisitPostResultRunnable
        implements Runnable
    {

        private VisitPostResult postResult;

        public void run() {
            ActivityVisit_.super.onVisitPosted(postResult);
        }

        private VisitPostResultRunnable(VisitPostResult posted) {
            postResult = posted;
        }


    }


    private final class VisitPickClickListener
        implements View.OnClickListener
    {

        public void onClick(View view) {
            onBackBtnClicked();
        }

        private VisitPickClickListener() {
        }


    }


    private final class VisitRefreshClickListener
        implements View.OnClickListener
    {

        public void onClick(View view) {
            onPostBtnClicked();
        }

        private VisitRefreshClickListener() {
        }


    }


    public static class IntentBuilder_
    {

    }
}
