package com.meldero.callrecorder.enterprice.ui;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

class DialPadTouchListener implements View.OnTouchListener {
    final ActivityDiaPad pad;

    DialPadTouchListener(ActivityDiaPad pad) {
        this.pad = pad;
    }

    // Clears the input type while forwarding the touch so the cursor moves without opening the soft keyboard
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int type = pad.numberInput.getInputType();
        pad.numberInput.setInputType(InputType.TYPE_NULL);
        pad.numberInput.onTouchEvent(event);
        // The saved input type is restored right after forwarding, so typing keeps its original
        // behaviour.
        pad.numberInput.setInputType(type);
        // Returning true consumes the event, so no other touch handling sees it.
        return true;
    }
}
