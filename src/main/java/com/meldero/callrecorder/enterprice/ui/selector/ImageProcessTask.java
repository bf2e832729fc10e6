package com.meldero.callrecorder.enterprice.ui.selector;

import android.os.AsyncTask;

/**
 * Processes the capture on a background thread and reports the result on the main thread. A null
 * result, meaning decoding failed, is reported as a cancel.
 */
class ImageProcessTask extends AsyncTask {

	ImageProcessTask(PhotoSelector photoselector) {
		selector = photoselector;
	}

	protected ProcessedImage runInBackground(Void avoid[]) {
		return selector.processCapturedPhoto();
	}

	/**
	 * Nothing is reported when no listener is set.
	 */
	protected void deliverResult(ProcessedImage processedimage) {
		if (selector.listener != null)
			if (processedimage != null)
				selector.listener.onImageCaptured(processedimage.miniPath, processedimage.fullPath);
			else
				selector.listener.onCaptureCancelled();
	}

	@Override
	protected Object doInBackground(Object aobj[]) {
		return runInBackground((Void[]) aobj);
	}

	@Override
	protected void onPostExecute(Object obj) {
		deliverResult((ProcessedImage) obj);
	}

	final PhotoSelector selector;
}
