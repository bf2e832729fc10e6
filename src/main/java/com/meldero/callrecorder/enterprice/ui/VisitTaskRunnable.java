package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Runs the superclass loadAttachments. Runtime exceptions are logged and swallowed, not rethrown.
 */
class VisitTaskRunnable implements Runnable {
   final ActivityVisit_ activity;

   VisitTaskRunnable(ActivityVisit_ activity) {
      this.activity = activity;
   }

   public void run() {
      try {
         activity.callSuperLoadAttachments();
      } catch ( RuntimeException e ) {
         Log.e("ActivityVisit_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
