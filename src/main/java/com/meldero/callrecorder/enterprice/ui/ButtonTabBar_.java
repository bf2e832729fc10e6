/*
 * Inflates the tab bar layout into itself on onFinishInflate, binds the four tab buttons by id and
 * calls setUpTabs so that the left tab starts selected.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.widget.Button;

import com.meldero.callrecorder.enterprise2.R;

public final class ButtonTabBar_ extends ButtonTabBar
{

    private boolean viewInjected;

    private void bindTabs() {
        rightTabButton = ((Button)findViewById(R.id.rightTab));
        centerTabButton = ((Button)findViewById(R.id.centerTab));
        lastTabButton = ((Button)findViewById(R.id.thirdTab));
        leftTabButton = ((Button)findViewById(R.id.leftTab));
        setUpTabs();
    }

    @Override
    public void onFinishInflate() {
        // Guards against inflating the layout a second time if onFinishInflate runs again.
        if (!viewInjected) {
            viewInjected = true;
            inflate(getContext(), R.layout.botoom_tab_bar, this);
            bindTabs();
        }
        super.onFinishInflate();
    }

}
