package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Wraps one explicit Intent for ActivityContacts_. getIntent returns that same instance on every
 * call.
 */
public class ActivityContacts_$IntentBuilder_
{
  private Context context_;
  private final Intent intent_;

  public ActivityContacts_$IntentBuilder_(Context context)
  {
    this.context_ = context;
    this.intent_ = new Intent(context, ActivityContacts_.class);
  }

  public Intent getIntent()
  {
    return this.intent_;
  }
}
