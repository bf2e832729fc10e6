/*
 * A vertical or horizontal group container: it inflates the group layout into itself and sets the
 * group title from the text attribute in its XML.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldero.callrecorder.enterprise2.R;

public class CGGroupLayout extends LinearLayout {
	private TextView titleView;

	public CGGroupLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_group, this);
		titleView = (TextView) findViewById(R.id.group_title);
		// Only the attribute set is read, with no default style, so the title comes solely from
		// the tag's own attribute.
		TypedArray styles = context.obtainStyledAttributes(attrs,
				R.styleable.CGGroupLayout);
		String title = styles.getString(R.styleable.CGGroupLayout_text);
		titleView.setText(title);
		// TypedArrays are pooled, so this one is returned once the title has been read.
		styles.recycle();
	}

}
