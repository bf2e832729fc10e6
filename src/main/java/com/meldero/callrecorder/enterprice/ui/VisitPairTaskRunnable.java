/*
 * Hands a current and a saved RecordConfig to ActivityVisit_.onDataReady in one call when run.
 * Runtime exceptions are logged under the ActivityVisit_ tag and not rethrown.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

class VisitPairTaskRunnable implements Runnable {
   final ActivityVisit_ activity;
   
   final RecordConfig current;
   final RecordConfig saved;

   VisitPairTaskRunnable(ActivityVisit_ activity, RecordConfig current,
      RecordConfig saved) {
      this.activity = activity;
      this.current = current;
      this.saved = saved;
   }

   public void run() {
      try {
         activity.onDataReady(current, saved);
      } catch ( RuntimeException e ) {
         Log.e("ActivityVisit_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
