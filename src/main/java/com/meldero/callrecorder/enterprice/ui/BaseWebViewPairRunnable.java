package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Runs onDataReady on the web view activity with both configs. A runtime exception is logged under
 * that activity's tag and swallowed.
 */
class BaseWebViewPairRunnable implements Runnable {
   final BaseWebViewActivity_ activity;
   
   final RecordConfig first;
   final RecordConfig second;

   BaseWebViewPairRunnable(BaseWebViewActivity_ activity, RecordConfig first,
      RecordConfig second) {
      this.activity = activity;
      this.first = first;
      this.second = second;
   }

   public void run() {
      try {
         activity.onDataReady(first, second);
      } catch ( RuntimeException e ) {
         Log.e("BaseWebViewActivity_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
