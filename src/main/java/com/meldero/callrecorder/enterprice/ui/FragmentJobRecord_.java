/*
 * Gives the job record fragment its view and threading. fragment_job_record is inflated unless the
 * superclass returns a view, and onViewCreated binds the list view before calling setup.
 * loadJobRecords runs the superclass query on BackgroundExecutor, and showRecords posts adapter
 * creation to handler_, so reading records stays off the handler thread and the list view is
 * changed only on it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.R;

import java.util.List;

public final class FragmentJobRecord_ extends FragmentJobRecord {
    /**
     * Bound to the looper of the thread that constructs the fragment; the posted showRecords work
     * runs there.
     */
    private android.os.Handler handler_ = new android.os.Handler();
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
            this.rootView_ = inflater.inflate(R.layout.fragment_job_record, container, false);
        }
        return this.rootView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    /**
     * listView must be set before setup, which installs its click listener and starts loading.
     */
    private void bindViews() {
        this.listView = (CGEditableListView) findViewById(R.id.listViewJobRecord);
        setup();
    }

    private void prepareCreate(Bundle savedInstanceState) {

    }

    @Override
    public void loadJobRecords() {
        // The superclass body runs inside a Runnable handed to BackgroundExecutor.execute. Its showRecords
        // call dispatches to the override below.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FragmentJobRecord_.super.loadJobRecords();
            }
        });
    }

    @Override
    public void showRecords(final List records) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                FragmentJobRecord_.super.showRecords(records);
            }
        });
    }

    public static class FragmentBuilder_ {
        private Bundle args = new Bundle();

        private FragmentBuilder_() {}
    }
}
