/*
 * A list that shows its own empty-state view when it has nothing to show. The XML constructor
 * reads an optional message resource id. On the first attach the view creates a CGEmptyView, adds
 * it to its parent filling the parent, and registers it as the ListView empty view, so ListView
 * swaps visibility between the two. The message is applied if one was given.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meldero.callrecorder.enterprise2.R;

/**
 * ListView that adds its own CGEmptyView to its parent when it is first attached to a window.
 */
public class CGListViewAutoEmpty extends ListView {

	private Context context;
	private CGEmptyView emptyView;
	/**
	 * A value of 0 means no message; only the XML constructor sets it.
	 */
	private int emptyTextResId;

	public CGListViewAutoEmpty(Context context) {
		super(context);
		this.context = context;
	}

	public CGListViewAutoEmpty(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		TypedArray styles = context.obtainStyledAttributes(attrs,
				R.styleable.CGListViewAutoEmpty);
		emptyTextResId = styles.getResourceId(R.styleable.CGListViewAutoEmpty_emptyMessage, 0);
		styles.recycle();
	}

	/**
	 * Needs a ViewGroup parent, which exists by the time onAttachedToWindow calls this.
	 */
	private void addEmptyView(View emptyView) {
		ViewGroup parentContainer = (ViewGroup) getParent();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		parentContainer.addView(emptyView, layoutParams);
		setEmptyView(emptyView);

		// Resource ids are positive, so 0 or less means the attribute was absent and the default
		// layout text stays.
		if (emptyTextResId > 0) {
			setEmptyText(emptyTextResId);
		}
	}

	/**
	 * Writes into emptyView, which exists only after the first attach, so calls made earlier have
	 * no view to write to.
	 */
	public void setEmptyText(int resId) {
		Resources resources = getResources();
		String emptyText = resources.getString(resId);
		emptyView.setMessage(emptyText);
	}

	/**
	 * Returns true both when no adapter is set and when the adapter has no items.
	 */
	protected boolean isAdapterEmpty() {
		return getAdapter() == null || getAdapter().isEmpty();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Added once: on a later attach the parent still holds it, and it is set again.
		if (emptyView == null) {
			emptyView = new CGEmptyView(context);
			addEmptyView(emptyView);
		} else {
			setEmptyView(emptyView);
		}
	}
	
}
