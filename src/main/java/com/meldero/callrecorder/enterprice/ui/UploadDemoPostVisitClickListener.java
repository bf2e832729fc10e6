/*
 * Ties a view's clicks to postTestVisit on one FragmentUploadDemo_, which is fixed when the
 * listener is constructed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class UploadDemoPostVisitClickListener
        implements View.OnClickListener
{
    final FragmentUploadDemo_ fragment;

    UploadDemoPostVisitClickListener(FragmentUploadDemo_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Each click calls postTestVisit. The clicked view itself is not inspected.
        fragment.postTestVisit();
    }
}
