/*
 * Deferred task that carries an item list and a position into a later superOnRemoveFinished call
 * on the record management activity, so that step runs on the thread that executes it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Passes the items and the position to onRemoveFinished. A runtime exception is logged under the
 * activity tag and swallowed.
 */
class RecordManagementRemovedRunnable implements Runnable {
   
   final ActicityRecordManagement_ activity;
   
   /**
    * This raw List is held by reference, not copied, so the activity sees its contents as they are
    * when run() executes.
    */
   final List items;
   final int position;
   
   RecordManagementRemovedRunnable(ActicityRecordManagement_ activity, List items, int position) {
      this.activity = activity;
      this.items = items;
      this.position = position;
   }

   public void run() {
      try {
         activity.superOnRemoveFinished(items, position);
      } catch ( RuntimeException e ) {
         Log.e("ActicityRecordManagement_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
