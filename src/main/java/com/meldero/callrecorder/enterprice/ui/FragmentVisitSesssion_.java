/*
 * Gives FragmentVisitSesssion its view and threading. It inflates fragment_visit_list when the
 * superclass has no view, binds listView with SessionItemClickListener, then calls onShow.
 * loadVisits is queued on BackgroundExecutor and showVisits is posted to the Handler. The static
 * callSuper pairs let those runnables reach the superclass bodies instead of queuing again.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.R;

/**
 * The `_` of the session list base (every organisation, any result), as FragmentVisitDraft_ is of
 * its tab: loads in the background, shows on the UI thread, opens a tapped session.
 */
public final class FragmentVisitSesssion_ extends FragmentVisitSesssion
{
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view != null ? view : inflater.inflate(R.layout.fragment_visit_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Searches the view passed in, since no root view is stored; the layout must contain
        // listView or the next line throws.
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setOnItemClickListener(new SessionItemClickListener(this));
        onShow();
    }

    /**
     * Static overload that takes the fragment and forwards to the private no-argument method of
     * the same name.
     */
    static void callSuperLoadVisits(FragmentVisitSesssion_ fragment) {
        fragment.callSuperLoadVisits();
    }

    static void callSuperShowVisits(FragmentVisitSesssion_ fragment, List visits) {
        fragment.callSuperShowVisits(visits);
    }

    private void callSuperLoadVisits() {
        super.loadVisits();
    }

    private void callSuperShowVisits(List visits) {
        super.showVisits(visits);
    }

    @Override
    public void loadVisits() {
        BackgroundExecutor.execute(new SessionLoadVisitsRunnable(this));
    }

    @Override
    public void showVisits(List visits) {
        handler.post(new SessionShowVisitsRunnable(this, visits));
    }
}
