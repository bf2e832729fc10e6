/*
 * Builds a mini thumbnail for an attachment on an AsyncTask worker thread, then tells the adapter
 * its data changed on the UI thread. doInBackground hands its first string to the adapter, and
 * onPostExecute refreshes the list once that call returns.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.os.AsyncTask;

class AttachmentLoadTask extends AsyncTask<String, Void, Void> {

    final AttachmentAdapter adapter;

    AttachmentLoadTask(AttachmentAdapter adapter) {
        super();

        this.adapter = adapter;
    }

    protected Void loadAttachment(String... params) {
        // Only params[0] is read, so executing the task with no arguments throws
        // ArrayIndexOutOfBoundsException.
        adapter.createMiniThumbnail(params[0]);
        return null;
    }

    protected void notifyAfterLoad(Void result) {
        super.onPostExecute(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Void doInBackground(String... params) {
        return loadAttachment(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Void result) {
        notifyAfterLoad(result);
    }

}
