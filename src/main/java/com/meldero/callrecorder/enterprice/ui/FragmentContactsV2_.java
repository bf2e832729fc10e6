/*
 * Adds view inflation, view binding and threading to the contacts fragment. onCreateView inflates
 * fragment_contacts_v2 unless the superclass supplies a view, and onViewCreated binds the tabs and
 * button, attaches the download click and then calls setup. loadGroupCounts runs the count query
 * on BackgroundExecutor, and updateCounts posts the tab updates to handler_, so the query runs off
 * the handler's thread and the views are touched only on it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.R;

import java.util.List;

public final class FragmentContactsV2_ extends FragmentContactsV2 {
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * updateCounts posts its work there.
     */
    private android.os.Handler handler_ = new android.os.Handler();
    private View rootView_;

    /**
     * Returns null until onCreateView has stored the root view.
     */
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
            this.rootView_ = inflater.inflate(R.layout.fragment_contacts_v2, container, false);
        }
        return this.rootView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    private void prepareCreate(Bundle savedInstanceState) {

    }

    /**
     * All four fields are assigned before setup, which dereferences every one of them.
     * btn_download is looked up a second time to attach the click that opens the downloader.
     */
    private void bindViews() {
        this.bottomButton = (Button) findViewById(R.id.btn_download);
        this.undealTab = (CustomerTitleLayout) findViewById(R.id.undeal_tab);
        this.dealTab = (CustomerTitleLayout) findViewById(R.id.deal_tab);
        this.intentionTab = (CustomerTitleLayout) findViewById(R.id.intention_tab);
        View view = findViewById(R.id.btn_download);
        if(view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    FragmentContactsV2_.this.openDownloader();
                }
            });
        }
        setup();
    }

    @Override
    public void loadGroupCounts() {
        // The superclass body runs inside a Runnable handed to BackgroundExecutor.execute. Its call to
        // updateCounts dispatches to the override below.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FragmentContactsV2_.super.loadGroupCounts();
            }
        });
    }

    @Override
    public void updateCounts(final List counts) {
        this.handler_.post(new Runnable() {
            @Override
            public void run() {
                FragmentContactsV2_.super.updateCounts(counts);
            }
        });
    }

    public static class FragmentBuilder_ {
        private Bundle args = new Bundle();

        private FragmentBuilder_() {}
    }
}
