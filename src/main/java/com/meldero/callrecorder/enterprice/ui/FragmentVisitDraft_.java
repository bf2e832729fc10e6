/*
 * Wires FragmentVisitDraft to the fragment_visit_list layout and moves its loading off the calling
 * thread. loadVisits gives a VisitDraftRunnable to BackgroundExecutor, and showVisits posts a
 * VisitDraftListRunnable to a Handler. The static callSuper helpers let other classes run the
 * parent's query and adapter code, since calling the overridden methods would only schedule them
 * again. initViews binds the list and its item listener, then calls onShow, which registers the
 * visit callback and starts the first load.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.R;

public final class FragmentVisitDraft_
    extends FragmentVisitDraft
{

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if present; fragment_visit_list is inflated only as a
        // fallback.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_visit_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public View findView(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    private void initViews() {
        // listView must be assigned before onShow, since the first load finishes by setting an
        // adapter on it.
        listView = ((ListView) findView(R.id.listView));
        AdapterView adapterView = ((AdapterView) findView(R.id.listView));
        if (adapterView!= null) {
            adapterView.setOnItemClickListener(new VisitDraftItemClickListener(this));
        }
        onShow();
    }

    static void callSuperLoadVisits(FragmentVisitDraft_ fragment) {
        fragment.callSuperLoadVisits();
    }

    static void callSuperShowVisits(FragmentVisitDraft_ fragment, List visits) {
        fragment.callSuperShowVisits(visits);
    }

    private void callSuperLoadVisits() {
        super.loadVisits();
    }

    private void callSuperShowVisits(List visits) {
        super.showVisits(visits);
    }

    /**
     * Tied to the Looper of the constructing thread, which is where posted display work runs.
     */
    private Handler handler = new Handler();

    @Override
    public void loadVisits() {
        // The load is handed to BackgroundExecutor instead of running in the caller.
        BackgroundExecutor.execute(new VisitDraftRunnable(this));
    }

    @Override
    public void showVisits(List visits) {
        // Visits loaded in the background are shown on the Handler's thread, not on the loading
        // thread.
        handler.post(new VisitDraftListRunnable(this, visits));
    }


    public static class FragmentBuilder_ {

        private Bundle arguments = new Bundle();

        private FragmentBuilder_() {
        }

    }
}
