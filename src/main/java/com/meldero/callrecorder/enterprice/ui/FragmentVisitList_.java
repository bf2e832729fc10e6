/*
 * Supplies FragmentVisitList's view: the parent's view if it is non-null, otherwise
 * fragment_visit_mgr. It then binds the list view and the selection panel before initList and
 * onShow run.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldero.callrecorder.enterprice.R;

public final class FragmentVisitList_
    extends FragmentVisitList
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
        // Inflation is only the fallback when the parent provides no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_visit_mgr, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Returns null until onCreateView has stored the root.
     */
    public View findView(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    private void initViews() {
        // Both fields must be assigned before initList, which sets the panel's action listener and
        // loads through listView. If the calls ran in the other order, initList would find the
        // fields still null.
        listView = ((VisitListView) findView(R.id.lv_data));
        selectPanel = ((MutiSelectPanel) findView(R.id.panelSelect));
        initList();
        onShow();
    }


    public static class FragmentBuilder_ {

        private Bundle arguments = new Bundle();

        private FragmentBuilder_() {
        }

    }
}
