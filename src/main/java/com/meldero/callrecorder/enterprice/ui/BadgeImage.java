/*
 * ImageView that draws a small red dot in its top-right corner whenever the badge count is above
 * zero; the count itself is not drawn.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.meldero.callrecorder.enterprice.tools.DensityUtil;

public class BadgeImage extends ImageView
{

    public BadgeImage(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        badgeRect = new Rect();
        // Side of the square corner area, in pixels: 20 dp converted for the screen density.
        badgeSize = DensityUtil.dpToPx(getContext(), 20F);
        badgePaint = new Paint();
        badgePaint.setAntiAlias(true);
        badgePaint.setDither(true);
        badgePaint.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
        badgePaint.setStrokeWidth(5F);
    }

    public void setBadgeCount(int count)
    {
        badgeCount = count;
        // postInvalidate schedules a redraw and may be called from a non-UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (badgeCount > 0)
        {
            // The badge area is the top-right square of side badgeSize, and the dot's radius is
            // badgeSize / 5 in integer division. With a badgeSize of 40 px the radius is 8, and
            // the dot is centered 20 px in from the right and top edges.
            badgeRect.set(getWidth() - badgeSize, 0, getWidth(), badgeSize);
            badgePaint.setColor(Color.RED);
            canvas.drawCircle(badgeRect.centerX(), badgeRect.centerY(), badgeSize / 5, badgePaint);
        }
    }

    private int badgeCount;
    private Paint badgePaint;
    private Rect badgeRect;
    private int badgeSize;
}
