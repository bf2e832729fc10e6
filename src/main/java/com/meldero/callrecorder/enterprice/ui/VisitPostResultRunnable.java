/*
 * Delivers a VisitPostResult to the activity's onVisitPosted when run. Any RuntimeException thrown
 * while handling it is logged with the ActivityVisit_ tag and dropped.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.meldero.callrecorder.enterprice.http.VisitPostResult;

class VisitPostResultRunnable implements Runnable {
   final ActivityVisit_ activity;
   final VisitPostResult result;

   VisitPostResultRunnable(ActivityVisit_ activity, VisitPostResult result) {
      this.activity = activity;
      this.result = result;
   }

   public void run() {
      try {
         activity.onVisitPosted(result);
      } catch ( RuntimeException e ) {
         Log.e("ActivityVisit_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
