/*
 * Delivers a Visit to ActivityVisit_.fillVisit on whichever thread runs this task. Runtime
 * exceptions are logged under the ActivityVisit_ tag and swallowed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper.Visit;

class VisitEventRunnable implements Runnable {
   final ActivityVisit_ activity;
   
   final Visit visit;

   VisitEventRunnable(ActivityVisit_ activity, Visit visit) {
      this.activity = activity;
      this.visit = visit;
   }

   public void run() {
      try {
         activity.fillVisit(visit);
      } catch ( RuntimeException e ) {
         Log.e("ActivityVisit_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
