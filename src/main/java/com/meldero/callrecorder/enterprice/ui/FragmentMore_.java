/*
 * Connects FragmentMore to the fragment_more layout and to two threads. onViewCreated calls
 * initViews, which binds the four views and attaches the password click and grid item listeners.
 * Only then does it call setupIconGrid, and onViewsInjected after that. fillAccountInfo and
 * showAccountInfo are overridden to hop threads. The static callSuper helpers and the private
 * super wrappers let the runnables run the base versions without entering these overrides again.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Binds views by id and moves fillAccountInfo to BackgroundExecutor, with showAccountInfo posted
 * back through handler.
 */
public final class FragmentMore_ extends FragmentMore {

    private View rootView;

    /**
     * Bound to the looper of the thread that constructs the fragment; the runnables posted by
     * showAccountInfo run there.
     */
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // A view supplied by the base class takes precedence; fragment_more is inflated,
        // unattached, only when it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_more, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews needs rootView, which onCreateView has set by the time onViewCreated runs.
        initViews();
    }

    private void initViews() {
        companyView = (TextView) findViewById(R.id.layout_more_account_company);
        iconGrid = (GridView) findViewById(R.id.gridview_more_icongrid);
        passwordView = (TextView) findViewById(R.id.layout_more_account_password);
        nameView = (TextView) findViewById(R.id.layout_more_account_name);
        {
            // The null check skips the listener when the layout has no view with this id.
            View view = findViewById(R.id.layout_more_account_password);
            if (view != null) {
                view.setOnClickListener(new MorePasswordClickListener(this));
            }
        }
        {
            AdapterView<?> adapterView = (AdapterView<?>) findViewById(R.id.gridview_more_icongrid);
            if (adapterView != null) {
                adapterView.setOnItemClickListener(new MoreItemClickListener(this));
            }
        }
        // Must follow the assignments above, because it reads iconGrid and later, through
        // showAccountInfo, the name and company views.
        setupIconGrid();
        onViewsInjected();
    }

    // Lets the posted runnables reach the base implementations
    static void callSuperFillAccountInfo(FragmentMore_ fragment) {
        fragment.superFillAccountInfo();
    }

    static void callSuperShowAccountInfo(FragmentMore_ fragment, String name, String company) {
        fragment.superShowAccountInfo(name, company);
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
    public void fillAccountInfo() {
        // Returns at once; the token reads happen when FragmentMoreRunnable executes.
        BackgroundExecutor.execute(new FragmentMoreRunnable(this));
    }

    @Override
    public void showAccountInfo(final String name, final String company) {
        // The base fillAccountInfo calls showAccountInfo, which dispatches here, so the TextViews
        // are updated on handler's thread.
        handler.post(new FragmentMoreStringRunnable(this, name, company));
    }

    private void superFillAccountInfo() {
        // A direct super call; calling fillAccountInfo() instead would reach the override and
        // queue another background task.
        super.fillAccountInfo();
    }

    private void superShowAccountInfo(String name, String company) {
        super.showAccountInfo(name, company);
    }

    public static class FragmentBuilder_ {
        private Bundle args;

        private FragmentBuilder_() {
            args = new Bundle();
        }
    }
}
