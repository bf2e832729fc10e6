/*
 * Wires ActivityFragmentShell to its layout and its launching intent. onCreate reads the title and
 * fragment-class extras before the base onCreate, then sets the layout. Every setContentView
 * overload rebinds the toolbar views and listeners and then calls setupViews. onDataReady is
 * re-posted to a main-thread Handler, and loadData is handed to BackgroundExecutor. IntentBuilder_
 * makes an explicit intent for this class.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import com.meldero.callrecorder.enterprice.R;
import com.garrezo.lib.callrecorder.RecordConfig;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;

public final class ActivityFragmentShell_ extends ActivityFragmentShell {
  /**
   * Created as a field while the activity is built, so it binds to that thread's Looper, which is
   * the main thread for activities.
   */
  private Handler handler_ = new Handler();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The extras are read before super.onCreate, so title and fragmentClassName are set before any
    // base code runs. savedInstanceState is not used; the values always come from getIntent.
    restoreExtras(savedInstanceState);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment_shell_layout);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each overload rebinds, so the fields always point into whichever content view is current.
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

  private void bindViews() {
    confirmButton = ((Button) findViewById(R.id.toolItemDone));
    // confirmButton and selectionToggle are cast from the same toolItemDone view. That view must
    // therefore be a ToggleButton; a plain Button fails the second cast.
    selectionToggle = ((ToggleButton) findViewById(R.id.toolItemDone));
    homeButton = ((Button) findViewById(R.id.toolItemSecond));
    moreButton = ((Button) findViewById(R.id.toolItemFirst));
    searchButton = ((Button) findViewById(R.id.toolItemSearch));
    {
      View view = findViewById(R.id.toolItemSecond);
      // A listener is attached only if the layout has that id, so layouts without some toolbar
      // items still work.
      if (view != null) {
        view.setOnClickListener(new ShellPopupClickListener(this));
      }
    }
    {
      View view = findViewById(R.id.toolItemDone);
      if (view != null) {
        view.setOnClickListener(new ShellDoneClickListener(this));
      }
    }
    {
      View view = findViewById(R.id.toolItemFirst);
      if (view != null) {
        view.setOnClickListener(new ShellOpenSearchClickListener(this));
      }
    }
    {
      View view = findViewById(R.id.toolItemSearch);
      if (view != null) {
        view.setOnClickListener(new ShellOverflowClickListener(this));
      }
    }
    // setupViews runs last, after every view field and listener is in place.
    setupViews();
  }

  @Override
  public void onDataReady(final RecordConfig newConfig, final RecordConfig oldConfig) {
    // The override only re-posts. callSuperOnDataReady and callSuperLoadData give access to the
    // base versions that these overrides hide.
    handler_.post(new ShellDataReadyRunnable(this, newConfig, oldConfig));
  }

  void callSuperOnDataReady(RecordConfig newConfig, RecordConfig oldConfig) {
    super.onDataReady(newConfig, oldConfig);
  }

  void callSuperLoadData() {
    super.loadData();
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    // Below API level 5 the platform has no onBackPressed dispatch, so the back key is sent to it
    // by hand here.
    if (SdkVersionHelper.getSdkInt() <5 ) {
      // Only a first press of the back key triggers onBackPressed, never an
      // auto-repeat. Default key handling still follows.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        onBackPressed();
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void loadData() {
    // Work in loadData runs off the main thread; the base method is reachable through
    // callSuperLoadData.
    BackgroundExecutor.execute((new ActivityFragmentShellRunnable(this)));
  }

  private void injectExtras() {
    final android.content.Intent intent_ = getIntent();
    Bundle extras_ = intent_.getExtras();
    if (extras_!= null) {
      if (extras_.containsKey("extra_title")) {
        try {
          // castExtra returns its argument unchanged, so the String cast does the checking. An
          // Integer stored under extra_title throws ClassCastException, which is logged, and title
          // keeps its earlier value.
          title = ((String) castExtra(extras_.get("extra_title")));
        } catch (ClassCastException e) {
          Log.e("ActivityFragmentShell_", "Could not cast extra to expected type, the field is left to its default value", e);
        }
      }
      if (extras_.containsKey("extra_fragment_class")) {
        try {
          fragmentClassName = ((String) castExtra(extras_.get("extra_fragment_class")));
        } catch (ClassCastException e) {
          Log.e("ActivityFragmentShell_", "Could not cast extra to expected type, the field is left to its default value", e);
        }
      }
    }
  }

  private void restoreExtras(Bundle savedInstanceState) {
    // The bundle is ignored; the extras are re-read from getIntent.
    injectExtras();
  }

  private Object castExtra(Object obj) {
    return obj;
  }

  @Override
  public void setIntent(final android.content.Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reading lets getShellTitle and getFragmentClassName follow the new intent. A key missing
    // from it leaves the earlier value, because of the containsKey guards.
    injectExtras();
  }

    /**
     * Entry point for callers, e.g. intent(context).get() and then adding extras before starting.
     */
    public static ActivityFragmentShell_.IntentBuilder_ intent(android.content.Context context) {
        return new ActivityFragmentShell_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private android.content.Context context_;
        private final android.content.Intent intent_;

        public IntentBuilder_(android.content.Context context) {
            context_ = context;
            // The builder sets no extras. Unless extra_fragment_class is added through get()
            // before starting, createFragment throws once the buttons are ready.
            intent_ = new android.content.Intent(context, ActivityFragmentShell_.class);
        }

        public android.content.Intent get() {
            return intent_;
        }

        public ActivityFragmentShell_.IntentBuilder_ flags(int flags) {
            // setFlags replaces every flag already on the intent rather than adding to them.
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            // Started from the stored context. From a non-Activity context, Android requires
            // FLAG_ACTIVITY_NEW_TASK, which flags() can supply.
            context_.startActivity(intent_);
        }
    }
}
