/*
 * Calls reloadWebView on the activity when run. Any RuntimeException it throws is logged under the
 * BaseWebViewActivity_ tag and not rethrown.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class BaseWebViewTaskRunnable implements Runnable {
   final BaseWebViewActivity_ activity;

   BaseWebViewTaskRunnable(BaseWebViewActivity_ activity) {
      this.activity = activity;
   }

   public void run() {
      try {
         activity.reloadWebView();
      } catch ( RuntimeException e ) {
         Log.e("BaseWebViewActivity_", "A runtime exception was thrown while executing code in a runnable",
            e);
      }
   }
}
