/*
 * Runs the activity's loadAttachments when executed. A RuntimeException is caught and logged under
 * the ActivityVisit_ tag, so it never escapes run.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class VisitRefreshRunnable implements Runnable {
   final ActivityVisit_ activity;

   VisitRefreshRunnable(ActivityVisit_ activity) {
      this.activity = activity;
   }

   public void run() {
      try {
         activity.loadAttachments();
      } catch ( RuntimeException e ) {
         Log.e("ActivityVisit_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
