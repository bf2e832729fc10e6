/*
 * The concrete player bar. When inflation finishes it inflates the bottom-player layout into
 * itself once, binds the widget fields that CGPlayerView uses, and attaches click listeners to the
 * title and the play toggle. It then calls setupControls.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.meldero.callrecorder.enterprise2.R;

public final class CGPlayerView_ extends CGPlayerView {

	private Context context_;
	private boolean initialized = false;

	public CGPlayerView_(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		initContext();
	}


	private void initContext() {
		context_ = getContext();
		if (context_ instanceof Activity) {
			Activity activity = (Activity) context_;
		}
	}

	/**
	 * All fields are assigned before setupControls, which needs progressBar to be bound.
	 */
	private void bindViews() {
			titleText = (TextView) findViewById(R.id.playerView_tvtitle);
			durationText = (TextView) findViewById(R.id.playtime);
			elapsedText = (TextView) findViewById(R.id.playerView_tvdur);
			progressBar = (SeekBar) findViewById(R.id.playerView_seekBar);
			playToggle = (ToggleButton) findViewById(R.id.playerView_ivplay);
	
			{
				View view = findViewById(R.id.playerView_tvtitle);
				// A layout without this id skips the listener instead of failing.
				if (view != null) {
					view.setOnClickListener(new PlayerDismissClickListener(this));
				}
			}
	
			{
		
	
				View view = findViewById(R.id.playerView_ivplay);
				if (view != null) {
					view.setOnClickListener(new PlayerToggleClickListener(this));
				}
			}
			setupControls();
	}

	@Override
	public void onFinishInflate() {
		// The flag makes a repeated onFinishInflate skip this block, so the layout is never added
		// twice.
		if (!initialized) {
			initialized = true;
			// Passing this as the root attaches the inflated layout, so findViewById in bindViews
			// can reach its views.
			inflate(
					getContext(),
					R.layout.layout_player_bottom, this);
			bindViews();
		}
		super.onFinishInflate();
	}

}
