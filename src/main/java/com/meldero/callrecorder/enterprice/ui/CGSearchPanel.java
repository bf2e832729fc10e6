/*
 * Search overlay that hosts a result ListView. Text changes from a CGSearchView are forwarded,
 * with the list, to the listener. Closing the search, pressing back, or releasing a touch while
 * the list has no rows removes the panel from the WindowManager and then reports onDismiss. The
 * listener must be set before any of these events, since each path calls it without a null check.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

public class CGSearchPanel extends LinearLayout implements View.OnTouchListener, CGSearchView.OnSearchEventChanged {
	private ListView listView;
	private CGSearchPanel.OnSearchViewDataChangeListener listener;

	/**
	 * Expects the panel to be added to the window manager; the view is removed before the listener
	 * is told.
	 */
	private void dismiss(){
		((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(this);
		listener.onDismiss();
	}
	
	@Override
	public void onSearchOpened(View view) {
		
	}

	@Override
	public void onSearchClosed() {
		dismiss();
	}

	@Override
	public void onSearchCleared() {
	}

	@Override
	public void onSearchTextChanged(String text) {
		listener.onDataChanged(listView, text);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only a release on an empty list dismisses; while rows are shown it returns false and
		// leaves the touch to other handlers.
		if(event.getAction() == MotionEvent.ACTION_UP &&
				listView.getChildCount() == 0){
			dismiss();
			return true;
		}else{
			return false;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		switch (event.getKeyCode()) {
		// Back dismisses the panel, and the event is still handed on to the default dispatch.
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			break;
		default:
			break;
		}
		return super.dispatchKeyEvent(event);
	}

	protected CGSearchPanel() {
		super(null);
	}

	public CGSearchPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(CGSearchPanel.OnSearchViewDataChangeListener listener) {
		this.listener = listener;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

    public interface OnSearchViewDataChangeListener{
    	public void onDataChanged(ListView listView, String searchTerm);
    	public void onDismiss();
    }
}
