/*
 * Supplies the picker fragment's view. fragment_enterprise_contacts_picker is inflated unless the
 * superclass returns one, and onViewCreated binds the picker view into contactsPicker and then
 * calls setup, which uses it. findViewById looks only inside the stored root view and returns null
 * before it exists.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldero.callrecorder.enterprice.R;

public final class FragmentEnterpriseContactsPicker_ extends FragmentEnterpriseContactsPicker {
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
        // The superclass view takes precedence; the layout is inflated with attachToRoot false
        // only when it returns null.
        this.rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if(this.rootView_ == null) {
            this.rootView_ = inflater.inflate(R.layout.fragment_enterprise_contacts_picker, container, false);
        }
        return this.rootView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    private void bindViews() {
        this.contactsPicker = (EnterpriseContactsPicker) findViewById(R.id.enterpriseContactsPicker);
        setup();
    }

    private void prepareCreate(Bundle savedInstanceState) {

    }

    public static class FragmentBuilder_ {
        private Bundle args = new Bundle();

        private FragmentBuilder_() {}
    }
}
