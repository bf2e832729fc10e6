/*
 * Dial-pad screen: digits from FragmentDialPad are inserted into numberInput at the cursor, delete
 * removes the character before the cursor, and the call button dials the typed number through
 * AppStateUtils and clears the input. Below the pad, callSessionList shows call sessions and is
 * loaded once the buttons are ready. A receiver for the call-log created and removed broadcasts is
 * registered for the activity's lifetime. Touching the input shows the pad and scrolling hides it.
 * onStart sends the user to login when AppDelegate has no uid.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.format.AppStateUtils;

public class ActivityDiaPad extends ActivityBaseWithActionBar implements AbsListView.OnScrollListener, FragmentDialPad.IDialPadFunctionAcceptor {

    ImageView dialPadToggle;

    EditText numberInput;

    CallSessionListView callSessionList;

    LinearLayout dialPadLayout;

    FrameLayout listContainer;

    FragmentDialPad dialPadFragment;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, since
     * unregisterReceiver throws for a receiver that is not registered.
     */
    private BroadcastReceiver callLogReceiver = new DialPadReceiver(this);

    /**
     * Inserts at the cursor. A selection start below 0 or past the end appends instead. Example:
     * text "123", cursor at 1, str "9" gives "1923".
     */
    private void insertText(String str) {
        int start = numberInput.getSelectionStart();
        Editable editable = numberInput.getEditableText();
        if (start < 0 || start > editable.length()) {
            editable.append(str);
        } else {
            editable.insert(start, str);
        }
    }

    @Override
    protected boolean onBackIntercepted() {
        // Consumes Back: the activity closes with fade animations and true is returned.
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        return true;
    }

    @Override
    protected boolean isMoreButtonVisible() {
        return false;
    }

    @Override
    public void onTextAdded(String text) {
        insertText(text);
    }

    @Override
    void onButtonsReady() {
        super.onButtonsReady();

        // The screen starts with the dial-pad area shown and the list container hidden.
        dialPadLayout.setVisibility(View.VISIBLE);
        listContainer.setVisibility(View.GONE);
        // Once the fragment hides the pad, the toggle icon reappears so the pad can be reopened.
        dialPadFragment.setDialPadHiddenListener(new FragmentDialPad.OnDialPadHiddenListener() {
            @Override
            public void onDialPadHidden() {
                dialPadToggle.setVisibility(View.VISIBLE);
            }
        });
        dialPadFragment.setTextAddedListener(this);
        dialPadFragment.setCallNumberClickedListener(this);
        dialPadFragment.setDeleteClickedListener(this);
        if (numberInput != null) {
            numberInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touching the input while the pad is hidden opens it. Returning false lets
                    // the EditText still handle the touch itself.
                    if (dialPadFragment != null && !dialPadFragment.isDialPadShown() && MotionEvent.ACTION_DOWN == event.getAction()) {
                        onDialPadButtonClicked();
                    }
                    return false;
                }
            });
            numberInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The clear button is visible only while the input has text; INVISIBLE keeps
                    // its space in the layout.
                    View clearButton = findViewById(R.id.dialpad_button_refresh);
                    if (clearButton != null) {
                        if (numberInput.getText().length() > 0) {
                            clearButton.setVisibility(View.VISIBLE);
                        } else {
                            clearButton.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            numberInput.addTextChangedListener(new DialPadTextWatcher(this));
        }
        refreshList();
    }

    void onDialPadButtonClicked() {
        // Hides the toggle before showing the pad, the reverse of the hidden listener set in
        // onButtonsReady.
        if (dialPadFragment != null && !dialPadFragment.isDialPadShown()) {
            dialPadToggle.setVisibility(View.GONE);
            dialPadFragment.show();
        }
    }

    void clearInput() {
        // Clears only when there is text, so watchers are not called for an input that is already
        // empty.
        if (numberInput.getText().length() > 0) {
            numberInput.setText(null);
        }
    }

    protected void refreshList() {
        callSessionList.loadSessions();
    }

    @Override
    public void onDialPadHidden() {
    }

    @Override
    public void onCallNumberClicked() {
        String number = numberInput.getText().toString();
        // Empty input does nothing; after dialing, the input is cleared.
        if (!TextUtils.isEmpty(number)) {
            AppStateUtils.call(this, number);
            numberInput.setText(null);
        }
    }

    @Override
    public void onDeleteClicked() {
        String number = numberInput.getText().toString();
        int start = numberInput.getSelectionStart();
        // Removes the one character before the cursor; an empty input or a cursor at 0 does
        // nothing. Example: "5551" with the cursor at 4 becomes "555".
        if (number.length() > 0 && start > 0) {
            Editable editable = numberInput.getText();
            editable.delete(start - 1, start);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same receiver handles both the created and the removed call-log actions.
        IntentFilter filter = new IntentFilter("com.meldero.action.CALL_LOG_CREATED");
        filter.addAction("com.meldero.action.CALL_LOG_REMOVED");
        registerReceiver(callLogReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(callLogReceiver);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any change of scroll state, including the start of a scroll, dismisses a pad that is
        // showing.
        if (dialPadFragment != null) {
            if (dialPadFragment.isDialPadShown()) {
                dialPadFragment.dismiss();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Without a uid, login is started with extra_not_to_mainpage set to true, and this
        // activity finishes so Back does not return to it.
        if (AppDelegate.getInstance().getUid() == null) {
            Intent intent = new Intent();
            intent.setClass(this, ActivityLogin_.class);
            intent.putExtra("extra_not_to_mainpage", true);
            startActivity(intent);
            finish();
        }
    }

}
