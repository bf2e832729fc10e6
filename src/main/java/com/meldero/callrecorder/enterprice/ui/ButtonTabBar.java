/*
 * Bottom bar of tab buttons that all share this view as their click listener. A click maps the
 * button id to a position and restyles the old and new tabs. It then tells the listener whether
 * the tab changed or was pressed again, comparing against the previous selection before replacing
 * it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.meldero.callrecorder.enterprise2.R;

public class ButtonTabBar extends LinearLayout
    implements android.view.View.OnClickListener
{

    protected ButtonTabBar()
    {
        super(null);
    }

    private int indexOfTab(View view)
    {
        // The left, center and right tabs map to 0, 1 and 2; any other id, the last tab included,
        // maps to 3.
        int ret = 3;
        switch (view.getId())
        {
        default:
            break;

        case R.id.leftTab:
            ret = 0;
            break;

        case R.id.centerTab:
            ret = 1;
            break;

        case R.id.rightTab:
            ret = 2;
            break;
        }
        return ret;
    }

    private Button selectTab(View view, int index)
    {
        Button currentTab = (Button)view;
        if (selectedTab != null)
        {
            selectedTab.setSelected(false);
            selectedTab.setTextColor(getResources().getColor(R.color.botoom_bar_text));
            // Tags decide the previous tab's normal background, so every tab button needs a
            // non-null tag; only a tag equal to the left tab's tag gets the left background.
            if (selectedTab.getTag().equals(leftTabButton.getTag()))
                selectedTab.setBackgroundResource(R.drawable.bg_bottom_left);
            else
                selectedTab.setBackgroundResource(R.drawable.bg_bottom_right);
        }
        // Only position 0 gets the left highlighted background; positions 1 to 3 all get the right
        // one.
        if (index == 0)
            currentTab.setBackgroundResource(R.drawable.bg_bottom_left_hit);
        else
            currentTab.setBackgroundResource(R.drawable.bg_bottom_right_hit);
        currentTab.setSelected(true);
        currentTab.setTextColor(getResources().getColor(R.color.botoom_bar_text_hit));
        return currentTab;
    }

    public void setOnTabChangedListener(ButtonTabBar.OnTabChangedListener listener)
    {
        tabChangedListener = listener;
    }

    void setUpTabs()
    {
        leftTabButton.setOnClickListener(this);
        rightTabButton.setOnClickListener(this);
        centerTabButton.setOnClickListener(this);
        lastTabButton.setOnClickListener(this);
        // Selects the left tab at setup by going through onClick; the listener hears this only if
        // it was registered before this call.
        leftTabButton.performClick();
    }

    @Override
    public void onClick(View view)
    {
        int position = indexOfTab(view);
        Button currentTab = selectTab(view, position);
        // selectedTab still holds the earlier tab at this point, so a click on the tab that is
        // already selected is reported as a reselect.
        if (tabChangedListener != null)
            if (currentTab.equals(selectedTab))
                tabChangedListener.onTabReselected(position, currentTab);
            else
                tabChangedListener.onTabChanged(position, currentTab);
        selectedTab = currentTab;
    }

    private Button selectedTab;
    Button leftTabButton;
    Button rightTabButton;
    Button centerTabButton;
    Button lastTabButton;
    private ButtonTabBar.OnTabChangedListener tabChangedListener;

    public interface OnTabChangedListener
    {

        public abstract void onTabChanged(int position, Button tab);

        public abstract void onTabReselected(int position, Button tab);
    }
}
