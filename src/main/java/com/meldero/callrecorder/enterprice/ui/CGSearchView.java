/*
 * Search bar that reports opening, text edits, clearing and closing to a single
 * OnSearchEventChanged listener. The input and clearButton fields are bound by a subclass after
 * inflation, and that subclass must call initTextWatcher once input exists. show, hideSearch,
 * clearText and requestFocus all dereference input, so they require that binding.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CGSearchView extends LinearLayout {

	EditText input;
	Button clearButton;

	CGSearchView.OnSearchEventChanged listener;
	
	public CGSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	void initTextWatcher(){
		input.addTextChangedListener(new SearchTextWatcher(this));
	}
	
	/**
	 * @param listener the listener to set
	 */
	public void setListener(CGSearchView.OnSearchEventChanged listener) {
		this.listener = listener;
	}

	void closeSearch(){
		hideSearch();
	}
	
	void clearText(){
		// The text is reset only when it is non-empty, but onSearchCleared fires either way.
		if(!TextUtils.isEmpty(input.getText().toString())){
			input.setText(null);
		}
		if(listener != null)
			listener.onSearchCleared();
	}
	
	public void show(){
		setVisibility(View.VISIBLE);
		if(listener != null)
			listener.onSearchOpened(this);
		input.requestFocus();
		((InputMethodManager)getContext()
	            .getSystemService(Context.INPUT_METHOD_SERVICE))
	           .showSoftInput(this.input, InputMethodManager.SHOW_IMPLICIT);
	}
	
	public void hideSearch(){
		// Notifies before dropping the listener, so the owner gets onSearchClosed, and show and
		// clearText skip it until setListener is called again.
		setVisibility(View.GONE);
		if(listener != null)
			listener.onSearchClosed();
		listener = null;
		input.setText(null);
		((InputMethodManager)getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
               .hideSoftInputFromWindow(getWindowToken(),
                InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	@Override
	public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
		// Redirects any focus request on the bar to the text field, which also keeps show's
		// keyboard request aimed at it.
		return input.requestFocus(direction, previouslyFocusedRect);
	}

    public interface OnSearchEventChanged{
    	public void onSearchTextChanged(String text);
    	public void onSearchOpened(View view);
    	public void onSearchClosed();
    	public void onSearchCleared();
    }
}
