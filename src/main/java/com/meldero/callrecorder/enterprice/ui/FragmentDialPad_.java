/*
 * Gives the dial pad its view. fragment_dial_pad is inflated unless the superclass provides one,
 * and onViewCreated binds the five views into the inherited fields, then runs init and then setup.
 * findViewById searches only the stored root view and returns null before onCreateView.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meldero.callrecorder.enterprice.R;

public final class FragmentDialPad_ extends FragmentDialPad {
    private View rootView_;

    public View findViewById(int id) {
        return (this.rootView_ == null) ? null : this.rootView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        prepareCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if(this.rootView_ == null) {
            this.rootView_ = inflater.inflate(R.layout.fragment_dial_pad, container, false);
        }
        return this.rootView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindViews();
    }

    /**
     * Every field is set before init, because setupKeypad calls into the three buttons and the
     * grid; init then runs ahead of setup.
     */
    private void bindViews() {
        this.dismissButton = (ImageView) this.findViewById(R.id.button_dismiss);
        this.container = (RelativeLayout) this.findViewById(R.id.primary_container);
        this.deleteButton = (ImageView) this.findViewById(R.id.button_delete);
        this.keypadGrid = (GridView) this.findViewById(R.id.keypad_grid);
        this.callButton = (ImageView) this.findViewById(R.id.button_add);
        this.init();
        this.setup();
    }

    private void prepareCreate(Bundle savedInstanceState) {

    }

    public static class FragmentBuilder_ {
        private Bundle args = new Bundle();

        private FragmentBuilder_() {}
    }
}
