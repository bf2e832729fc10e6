/*
 * Supplies the view and click wiring for FragmentUploadDemo. onCreateView keeps the parent's view
 * when there is one and otherwise inflates page_demo_upload. onViewCreated then binds the test
 * button, attaches click listeners to the description text and the button, and calls onShow.
 * Visit-post results are not handled on the calling thread: each one is wrapped in a runnable and
 * posted to a Handler. The callSuper methods let outside classes run the parent's handling,
 * because calling the overridden methods would only post again.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.meldero.callrecorder.enterprice.R;

public final class FragmentUploadDemo_
    extends FragmentUploadDemo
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
        // The parent's view takes priority; inflation happens only when it returns null. The root
        // is stored so findView can search it later.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.page_demo_upload, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Returns null until onCreateView has stored a root, so callers must null-check the result.
     */
    public View findView(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    private void initViews() {
        // testButton is the same btn_test view that receives the post-visit click listener below.
        testButton = ((Button) findView(R.id.btn_test));
        View v = findView(R.id.tv_description);
        if (v!= null) {
            v.setOnClickListener(new UploadDemoRecordsClickListener(this));
        }
        v = findView(R.id.btn_test);
        if (v!= null) {
            v.setOnClickListener(new UploadDemoPostVisitClickListener(this));
        }
        onShow();
    }

    /**
     * A Handler built without a Looper argument binds to the Looper of the thread that constructs
     * the fragment, so posted results run there.
     */
    private Handler handler = new Handler();

    @Override
    protected void onVisitPostFailed() {
        handler.post(new UploadDemoPostFailedRunnable(this));
    }

    @Override
    protected void onVisitPostSuccess() {
        handler.post(new UploadDemoPostSuccessRunnable(this));
    }

    void callSuperOnVisitPostSuccess() {
        super.onVisitPostSuccess();
    }

    void callSuperOnVisitPostFailed() {
        super.onVisitPostFailed();
    }


    public static class FragmentBuilder_ {

        private Bundle arguments = new Bundle();

        private FragmentBuilder_() {
        }

    }
}
