/*
 * ViewPager whose swiping can be turned off through swipeEnabled, and which does not steal
 * horizontal drags from a HorizontalScrollView inside a page.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class CGCustomeViewPager extends ViewPager
{

    public CGCustomeViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        swipeEnabled = true;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y)
    {
        // Reporting that such a child can scroll makes the pager leave the drag to that child.
        if (v instanceof HorizontalScrollView)
            return true;
        else
            return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // When swiping is off, both touch methods return false, so the pager neither intercepts
        // nor handles touches.
        if (swipeEnabled)
            return super.onInterceptTouchEvent(event);
        else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (swipeEnabled)
            return super.onTouchEvent(event);
        else
            return false;
    }

    private boolean swipeEnabled;
}
