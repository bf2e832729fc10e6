/*
 * Attaches FragmentShowJobLog to the fragment_show_joblog layout, which is inflated when the base
 * class supplies no view. onViewCreated binds the detail layout and five text views, then calls
 * onViewsInjected, which reads and fills them. Nothing is moved to another thread, so the record
 * is loaded on the thread that runs onViewCreated.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;

public final class FragmentShowJobLog_ extends FragmentShowJobLog {

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_show_joblog, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        detailLayout = (ViewGroup) findViewById(R.id.joblog_layout_detail);
        subjectView = (TextView) findViewById(R.id.textview_joblog_address);
        phoneView = (TextView) findViewById(R.id.textview_joblog_phone);
        dateView = (TextView) findViewById(R.id.textview_joblog_time);
        durationView = (TextView) findViewById(R.id.textview_joblog_duration);
        noteView = (TextView) findViewById(R.id.textview_joblog_content);
        // Called only after every field above is assigned, because onViewsInjected writes text
        // into them right away and toggles detailLayout.
        onViewsInjected();
    }

    public View findViewById(int id) {
        // Returns null until onCreateView has produced the root view.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    private void preCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_ {
        private Bundle args;

        private FragmentBuilder_() {
            args = new Bundle();
        }
    }
}
