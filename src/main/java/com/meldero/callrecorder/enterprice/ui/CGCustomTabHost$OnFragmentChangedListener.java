package com.meldero.callrecorder.enterprice.ui;

import android.support.v4.app.Fragment;

/**
 * Callback receiving an int position and its Fragment.
 */
public interface CGCustomTabHost$OnFragmentChangedListener
{

    public abstract void onFragmentChanged(int i, Fragment fragment);
}
