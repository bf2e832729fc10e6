package com.meldero.callrecorder.enterprice.ui;

import android.widget.Button;

/**
 * Receives the tab index (0 to 3) and the clicked button.
 */
public interface ButtonTabBar$OnTabChangedListener
{

    public abstract void onTabChanged(int i, Button button);

    public abstract void onTabReselected(int i, Button button);
}
