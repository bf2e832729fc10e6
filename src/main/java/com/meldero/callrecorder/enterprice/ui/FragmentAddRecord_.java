/*
 * Supplies the form's view. onCreateView keeps any view the superclass makes or else inflates
 * fragment_add_record, and onViewCreated binds the three EditText fields and wires the save button
 * to FragmentAddRecordSaveClickListener.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meldero.callrecorder.enterprice.R;

/**
 * Binds the form fields and the save button.
 */
public final class FragmentAddRecord_ extends FragmentAddRecord {

    private View rootView_;

    /**
     * Searches inside rootView_, so it returns null for every id until onCreateView has run.
     */
    public View findViewById(int id) {
        return (this.rootView_ == null) ? null : this.rootView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView_ == null) {
            this.rootView_ = inflater.inflate(R.layout.fragment_add_record, container, false);
        }
        return this.rootView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.summaryField = (EditText) findViewById(R.id.edt_today_summary);
        this.planField = (EditText) findViewById(R.id.edt_tomorrow_project);
        this.problemsField = (EditText) findViewById(R.id.edt_problem_scheme);
        // The result is not null-checked, so the layout must contain btn_save_job_record or this
        // line throws NullPointerException.
        findViewById(R.id.btn_save_job_record).setOnClickListener(new FragmentAddRecordSaveClickListener(this));
    }
}
