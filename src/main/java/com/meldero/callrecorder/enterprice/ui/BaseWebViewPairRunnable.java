/*
 * Carries a current and a saved RecordConfig into BaseWebViewActivity_.onDataReady when run, so
 * both arrive in one call from whichever thread executes the task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

class BaseWebViewPairRunnable implements Runnable {
   final BaseWebViewActivity_ activity;
   
   final RecordConfig current;
   final RecordConfig saved;

   BaseWebViewPairRunnable(BaseWebViewActivity_ activity, RecordConfig current,
      RecordConfig saved) {
      this.activity = activity;
      this.current = current;
      this.saved = saved;
   }

   public void run() {
      // A RuntimeException from onDataReady is logged under the activity's tag and swallowed, so
      // it never propagates out of run.
      try {
         activity.onDataReady(current, saved);
      } catch ( RuntimeException e ) {
         Log.e("BaseWebViewActivity_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
