/*
 * Passes two lists, first then second, to ActivityVisit_.bindAttachments when run. A
 * RuntimeException from the binding is logged under the ActivityVisit_ tag and does not escape
 * run.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class VisitListsRunnable implements Runnable {
   
   final ActivityVisit_ activity;
   
   final List firstList;
   final List secondList;

   VisitListsRunnable(ActivityVisit_ activity, List firstList,
      List secondList) {
      this.activity = activity;
      this.firstList = firstList;
      this.secondList = secondList;
   }

   public void run() {
      try {
         activity.bindAttachments(firstList, secondList);
      } catch ( RuntimeException e ) {
         Log.e("ActivityVisit_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
