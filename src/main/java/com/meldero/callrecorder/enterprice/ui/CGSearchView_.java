/*
 * Completes CGSearchView by inflating its layout into itself on the first onFinishInflate, then
 * binding the text field and buttons and wiring the text watcher. The initialized flag keeps a
 * second onFinishInflate from inflating the children twice.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.meldero.callrecorder.enterprise2.R;

public final class CGSearchView_ extends CGSearchView {
    
    private boolean initialized = false;
    
    private Context context_;

    public CGSearchView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        this.context_ = getContext();
        if (this.context_ instanceof Activity) {
            Activity activity = (Activity) this.context_;
        }
    }

    @Override
    public void onFinishInflate() {
        if (!initialized ) {
            initialized = true;
            inflate(getContext(), 2130903134, this);
            initViews();
        }
        super.onFinishInflate();
    }

    // Binds the inflated child views and their click listeners
    private void initViews() {
    	input = (EditText)findViewById(R.id.edt_content);
        clearButton = (Button)findViewById(R.id.btn_back);
    	// Both buttons are optional; a layout that lacks one simply gets no listener for it.
    	View view = findViewById(R.id.btn_num_all_delete);
    	if(view != null){
    		view.setOnClickListener(new SearchClearClickListener(this));
    	}
    	view = findViewById(R.id.btn_back);
    	if(view != null){
    		view.setOnClickListener(new SearchBackClickListener(this));
    	}
    	// Runs last because the watcher attaches to input, which is bound just above.
    	initTextWatcher();
    }

}
