/*
 * Connects FragmentSMS to the fragment_sms layout and to two threads. After onCreateView produces
 * the root view, initViews binds the list, panel and two buttons and attaches the select-all,
 * delete and item-click listeners. It then calls onViewsInjected, which starts loading.
 * loadSessions queues a FragmentSmsRunnable on BackgroundExecutor, and showSessions posts a
 * FragmentSmsListRunnable through handler. The static callSuper methods and private super wrappers
 * let those runnables reach the base methods without going through these overrides.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.ui.adapter.SMSSessionAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.SMSSessionAdapter.ItemSMSSession;
import com.googlecode.androidannotations.api.BackgroundExecutor;

import java.util.List;

/**
 * Binds views by id, runs loadSessions on BackgroundExecutor and posts showSessions back through
 * handler.
 */
public final class FragmentSMS_ extends FragmentSMS {

    private View rootView;

    /**
     * Bound to the looper of the thread that constructs the fragment; showSessions work runs
     * there.
     */
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sms, container, false);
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
        // All four fields must be set before onViewsInjected, since FragmentSMS uses listView,
        // panel and selectAllButton once sessions arrive or selection mode starts.
        listView = (ListView) findViewById(R.id.sms_listview);
        selectAllButton = (Button) findViewById(R.id.button_sms_selectall);
        panel = (LinearLayout) findViewById(R.id.layout_sms_commands);
        deleteButton = (Button) findViewById(R.id.button_sms_delete);
        {
            View view = findViewById(R.id.button_sms_selectall);
            if (view != null) {
                view.setOnClickListener(new SmsSelectAllClickListener(this));
            }
        }
        {
            View view = findViewById(R.id.button_sms_delete);
            if (view != null) {
                view.setOnClickListener(new SmsDeleteClickListener(this));
            }
        }
        {
            AdapterView<?> adapterView = (AdapterView<?>) findViewById(R.id.sms_listview);
            if (adapterView != null) {
                adapterView.setOnItemClickListener(new SmsItemClickListener(this));
            }
        }
        // Runs last because it starts loading and registers the update receiver, both of which
        // rely on the views bound above.
        onViewsInjected();
    }

    // Lets the posted runnables reach the base implementations
    static void callSuperLoadSessions(FragmentSMS_ fragment) {
        fragment.superLoadSessions();
    }

    static void callSuperShowSessions(FragmentSMS_ fragment,
            List<SMSSessionAdapter.ItemSMSSession> sessionItems) {
        fragment.superShowSessions(sessionItems);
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

    @Override
    public void loadSessions() {
        // Returns at once; the helper query happens when FragmentSmsRunnable executes.
        BackgroundExecutor.execute(new FragmentSmsRunnable(this));
    }

    @Override
    public void showSessions(List<SMSSessionAdapter.ItemSMSSession> sessionItems) {
        // The base loadSessions calls showSessions, which dispatches here, so hideProgress and the
        // new adapter run on handler's thread.
        handler.post(new FragmentSmsListRunnable(this, sessionItems));
    }

    private void superLoadSessions() {
        // A direct super call; calling loadSessions() instead would reach the override and queue
        // the work again.
        super.loadSessions();
    }

    private void superShowSessions(List<SMSSessionAdapter.ItemSMSSession> sessionItems) {
        super.showSessions(sessionItems);
    }

    public static class FragmentBuilder_ {
        private Bundle args;

        private FragmentBuilder_() {
            args = new Bundle();
        }
    }
}
