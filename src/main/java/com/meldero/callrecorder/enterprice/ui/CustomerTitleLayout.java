/*
 * Builds a vertical, centred, clickable tab in code from three TextViews: a badge on top, then a
 * title with its icon above the text, then a number. The title text and icon come from the
 * CustomerTitleLayout styleable attributes. The number and badge start at 0 and change only
 * through the setters. selectedIndex is stored, but this class never shows it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;

/**
 * One group tab of the contacts screen: icon and title, the group's contact count and a badge with
 * the count of new contacts. The selected index holds the group id.
 */
public class CustomerTitleLayout extends LinearLayout {

	private final TextView titleView;
	private final TextView numberView;
	private final TextView badgeView;
	private int selectedIndex;
	private int badgeCount;

	public CustomerTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setClickable(true);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomerTitleLayout);
		titleView = new TextView(context);
		titleView.setText(a.getString(R.styleable.CustomerTitleLayout_title));
		// The icon resource id defaults to 0, which sets no drawable. It must be read before
		// a.recycle() below, since the TypedArray can't be used after that.
		titleView.setCompoundDrawablesWithIntrinsicBounds(0, a.getResourceId(R.styleable.CustomerTitleLayout_icon, 0), 0, 0);
		a.recycle();
		numberView = new TextView(context);
		badgeView = new TextView(context);
		badgeView.setBackgroundResource(R.drawable.badge_background);
		badgeView.setTextColor(Color.WHITE);
		addView(badgeView);
		addView(titleView);
		addView(numberView);
		// Starts from a known state: the number text is "0" and the badge is invisible.
		setNumber(0);
		setBadgeCount(0);
	}

	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setNumber(int number) {
		numberView.setText(String.valueOf(number));
	}

	/** The badge; hidden at 0. */
	public void setBadgeCount(int count) {
		badgeCount = count;
		badgeView.setText(String.valueOf(count));
		// INVISIBLE rather than GONE keeps the badge's space, so the title doesn't shift when the
		// count reaches or leaves 0. Negative counts are hidden too.
		badgeView.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
	}

	public int getBadgeCount() {
		return badgeCount;
	}

	public String getTitle() {
		return titleView.getText().toString();
	}
}
