/*
 * Shows a twelve-key phone keypad in a grid with dismiss, delete and call buttons, and forwards
 * the user's actions to listeners set by the host. init builds the key list and adapter and wires
 * the button clicks, and keypad item clicks go to a DialPadItemClickListener given this fragment
 * and the adapter. Showing and hiding use fragment transactions, and hiding also notifies the
 * hidden listener. The views must be bound before init, since setupKeypad dereferences them.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.ui.adapter.DailPadAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.DailPadAdapter.ItemDailPad;

import java.util.ArrayList;
import java.util.List;

public class FragmentDialPad extends FragmentBase implements View.OnClickListener {
    GridView keypadGrid;
    ImageView dismissButton;
    ImageView deleteButton;
    ImageView callButton;
    RelativeLayout container;
    FragmentDialPad.OnTextAddedListener textAddedListener;

    /**
     * ItemDailPad entries in grid order, rebuilt on each setupKeypad call.
     */
    private List keys;
    private FragmentDialPad.OnCallNumberClickedListener callNumberListener;
    private FragmentDialPad.OnDeleteClickedListener deleteListener;
    private FragmentDialPad.OnDialPadHiddenListener hiddenListener;

    /**
     * Keys are added row by row, 1 to 9 and then *, 0 and #, each with its label and the letters
     * shown under it; "0" carries "+". The soft keyboard is kept hidden so it does not cover the
     * keypad.
     */
    private void setupKeypad() {
        this.dismissButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        this.callButton.setOnClickListener(this);
        this.keys = new ArrayList();
        this.keys.add(new DailPadAdapter.ItemDailPad("1", ""));
        this.keys.add(new DailPadAdapter.ItemDailPad("2", "abc"));
        this.keys.add(new DailPadAdapter.ItemDailPad("3", "def"));
        this.keys.add(new DailPadAdapter.ItemDailPad("4", "ghi"));
        this.keys.add(new DailPadAdapter.ItemDailPad("5", "jkl"));
        this.keys.add(new DailPadAdapter.ItemDailPad("6", "mno"));
        this.keys.add(new DailPadAdapter.ItemDailPad("7", "pqrs"));
        this.keys.add(new DailPadAdapter.ItemDailPad("8", "tuv"));
        this.keys.add(new DailPadAdapter.ItemDailPad("9", "wxyz"));
        this.keys.add(new DailPadAdapter.ItemDailPad("*", ""));
        this.keys.add(new DailPadAdapter.ItemDailPad("0", "+"));
        this.keys.add(new DailPadAdapter.ItemDailPad("#", ""));
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        DailPadAdapter adapter = new DailPadAdapter(this.getActivity(), this.keys);
        this.keypadGrid.setAdapter(adapter);
        this.keypadGrid.setOnItemClickListener(new DialPadItemClickListener(this, adapter));
    }

    void init() {
        this.setupKeypad();
    }

    /**
     * commit only schedules the hide, so the listener is notified before the fragment is actually
     * hidden.
     */
    public void dismiss() {
        this.getFragmentManager().beginTransaction().hide(this).commit();
        if(this.hiddenListener != null) {
            this.hiddenListener.onDialPadHidden();
        }

    }

    public void show() {
        this.getFragmentManager().beginTransaction().show(this).commit();
    }

    public boolean isDialPadShown() {
        return !this.isHidden();
    }

    public void setCallNumberClickedListener(FragmentDialPad.OnCallNumberClickedListener listener) {
        this.callNumberListener = listener;
    }

    public void setDeleteClickedListener(FragmentDialPad.OnDeleteClickedListener listener) {
        this.deleteListener = listener;
    }

    public void setDialPadHiddenListener(FragmentDialPad.OnDialPadHiddenListener listener) {
        this.hiddenListener = listener;
    }

    public void setTextAddedListener(FragmentDialPad.OnTextAddedListener listener) {
        this.textAddedListener = listener;
    }

    /**
     * Only the hidden listener is null-checked, so the call and delete listeners must be set
     * before those buttons can be clicked, or the click throws NullPointerException. Other view
     * ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.button_dismiss:
                this.dismiss();
                break;
            case R.id.button_add:
                this.callNumberListener.onCallNumberClicked();
                break;
            case R.id.button_delete:
                this.deleteListener.onDeleteClicked();
                break;
        }

    }

    /**
     * Combines all four callbacks so that one host object can be passed to each setter.
     */
    public interface IDialPadFunctionAcceptor extends FragmentDialPad.OnCallNumberClickedListener,
            FragmentDialPad.OnDeleteClickedListener, FragmentDialPad.OnDialPadHiddenListener,
            FragmentDialPad.OnTextAddedListener {
    }

    public interface OnCallNumberClickedListener {
        void onCallNumberClicked();
    }

    public interface OnDeleteClickedListener {
        void onDeleteClicked();
    }

    public interface OnDialPadHiddenListener {
        void onDialPadHidden();
    }

    public interface OnTextAddedListener {
        void onTextAdded(String text);
    }
}
