/*
 * Supplies the contacts fragment's view. onCreateView inflates fragment_contacts when the
 * superclass returns no view, and onViewCreated binds the contact list and add button into the
 * inherited fields before calling setup. findViewById searches only the stored root view.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldero.callrecorder.enterprice.R;

public final class FragmentContacts_ extends FragmentContacts {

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
        // The superclass view takes precedence; the layout is inflated only when it returns null,
        // with attachToRoot false so the container adds it.
        this.rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView_ == null) {
            this.rootView_ = inflater.inflate(R.layout.fragment_contacts, container, false);
        }
        return this.rootView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    /**
     * Binding must come before setup so that setup runs with these fields already set.
     */
    private void bindViews() {
        this.contactsList = (ContactsListView) findViewById(R.id.contactListView);
        this.addButton = (android.widget.Button) findViewById(R.id.addButton);
        setup();
    }

    private void prepareCreate(Bundle savedInstanceState) {

    }

    public static class FragmentBuilder_ {
        private Bundle args = new Bundle();

        private FragmentBuilder_() {}
    }
}
