/*
 * Runs PhotoSelector.processCapturedPhoto on a worker thread, then reports the outcome to that
 * selector's listener on the UI thread.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.os.AsyncTask;

class ImageProcessTask extends AsyncTask {

	ImageProcessTask(PhotoSelector photoSelector) {
		selector = photoSelector;
	}

	protected ProcessedImage runInBackground(Void params[]) {
		return selector.processCapturedPhoto();
	}

	/**
	 * A null image comes from a file that failed to decode and is reported as onCaptureCancelled;
	 * nothing is reported when no listener is set.
	 */
	protected void deliverResult(ProcessedImage image) {
		if (selector.listener != null)
			if (image != null)
				selector.listener.onImageCaptured(image.miniPath, image.fullPath);
			else
				selector.listener.onCaptureCancelled();
	}

	/**
	 * The task uses raw AsyncTask types, so these overrides cast to and from the typed helpers
	 * above.
	 */
	@Override
	protected Object doInBackground(Object params[]) {
		return runInBackground((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object processed) {
		deliverResult((ProcessedImage) processed);
	}

	final PhotoSelector selector;
}
