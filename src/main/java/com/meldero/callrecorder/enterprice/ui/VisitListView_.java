package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.googlecode.androidannotations.api.BackgroundExecutor;

import java.util.List;

/**
 * Loading and deleting run on BackgroundExecutor, while list updates and result messages are
 * posted to handler_.
 */
public final class VisitListView_
    extends VisitListView
{

    private Context context_;
    private boolean initialized_ = false;
    /**
     * Created at construction, so it is bound to the looper of the constructing thread.
     */
    private Handler handler_ = new Handler();

    public VisitListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext();
    }

    /**
     * Static entry points that let the runnables reach the base behaviour without going back
     * through these overrides.
     */
    static void callSuperShowResults(VisitListView_ view, int count, List visitsToDelete) {
        view.callSuperShowResults(count, visitsToDelete);
    }

    static void callSuperLoadVisits(VisitListView_ view, String phone, int operatorIndex, String contact, int dateIndex) {
        view.callSuperLoadVisits(phone, operatorIndex, contact, dateIndex);
    }

    static void callSuperSetVisits(VisitListView_ view, List items) {
        view.callSuperSetVisits(items);
    }

    static void callSuperDeleteVisits(VisitListView_ view, List visitsToDelete) {
        view.callSuperDeleteVisits(visitsToDelete);
    }

    private void initContext() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
    }

    private void initViews_() {
    }

    @Override
    public void showResults(final int count, final List visitsToDelete) {
        // Posted so that messages and the reload start from the handler's thread even when the
        // delete task calls this.
        handler_.post(new VisitListResultsRunnable(this, count, visitsToDelete));
    }

    @Override
    public void loadVisits(final String phone, final int operatorIndex, final String contact, final int dateIndex) {
        // The query runs in the background. It ends in setVisits, which this class posts back to
        // handler_.
        BackgroundExecutor.execute(new VisitListBindRunnable(this, phone, operatorIndex, contact, dateIndex));
    }

    @Override
    public void setVisits(final List items) {
        handler_.post(new VisitListUpdateRunnable(this, items));
    }

    @Override
    public void deleteVisits(final List visitsToDelete) {
        BackgroundExecutor.execute(new VisitListDeleteRunnable(this, visitsToDelete));
    }

    @Override
    public void onFinishInflate() {
        if (!initialized_) {
            initialized_ = true;
            initViews_();
        }
        super.onFinishInflate();
    }

    /**
     * Calling super skips the override. Otherwise each runnable would post or schedule itself
     * again without end.
     */
    private void callSuperShowResults(int count, List visitsToDelete) {
        super.showResults(count, visitsToDelete);
    }

    private void callSuperLoadVisits(String phone, int operatorIndex, String contact, int dateIndex) {
        super.loadVisits(phone, operatorIndex, contact, dateIndex);
    }

    private void callSuperSetVisits(List items) {
        super.setVisits(items);
    }

    private void callSuperDeleteVisits(List visitsToDelete) {
        super.deleteVisits(visitsToDelete);
    }

}
