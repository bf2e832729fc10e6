/*
 * Captures a photo with the camera app into a new timestamped file and turns it into a full and a
 * mini JPEG. launch stores the target path in capturedPath, and handleResult reads it for request
 * code 0. It then either opens a square crop activity or tells the listener the image was accepted
 * and starts an ImageProcessTask. That task calls processCapturedPhoto on a worker thread and
 * reports the paths or a cancellation through listener, so launch must run before any result
 * arrives.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.meldero.callrecorder.exception.CallRecorderException;
import com.meldero.callrecorder.exception.CameraUnavailableException;
import com.meldero.callrecorder.format.AppStateUtils;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.tools.ImageDispose;
import com.meldero.callrecorder.enterprice.ui.ErrorAlert;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.IOException;

public class PhotoSelector extends FileSelector {

	/**
	 * Package-private because ImageProcessTask reads it to report results.
	 */
	PhotoSelector.OnProgressingImageListener listener;
	private Activity hostActivity;
	private boolean cropEnabled;
	/**
	 * -1 in either dimension means unset; processCapturedPhoto then writes 150 into both, so later
	 * captures keep that size.
	 */
	private int requestedWidth;
	private int requestedHeight;
	/**
	 * Set by launch and read by handleResult and processCapturedPhoto; when launch sets it, it
	 * ends in ".jpg", so the lastIndexOf(".") below finds a dot.
	 */
	private String capturedPath;

	public PhotoSelector(Activity activity, boolean cropImage) {
		super(activity);
		requestedWidth = -1;
		requestedHeight = -1;
		hostActivity = activity;
		cropEnabled = cropImage;
	}

	/**
	 * Runs on the worker thread. Worked example: capturedPath /p/Photos/1234.jpg gives
	 * /p/Photos/1234_full.jpg and /p/Photos/1234_mini.jpg. A file that cannot be decoded returns
	 * null, which the task reports as onCaptureCancelled.
	 */
	final ProcessedImage processCapturedPhoto() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The camera file is decoded subsampled, so the _full.jpg written below comes from this
		// reduced bitmap, not from the original pixels.
		options.inSampleSize = 5;
		Bitmap bitmap = BitmapFactory.decodeFile(capturedPath, options);
		if (bitmap == null) {
			return null;
		} else {
			if (requestedWidth == -1 || requestedHeight == -1) {
				requestedWidth = 150;
				requestedHeight = 150;
			}
			Bitmap miniBitmap = ImageDispose.scale(bitmap, requestedWidth, requestedHeight);
			String basePath = capturedPath.substring(0, capturedPath.lastIndexOf("."));
			String fullPath = (new StringBuilder()).append(basePath).append("_full.jpg").toString();
			String miniPath = (new StringBuilder()).append(basePath).append("_mini.jpg").toString();
			ImageDispose.saveBitmap(bitmap, fullPath);
			ImageDispose.saveBitmap(miniBitmap, miniPath);
			// The bitmaps are recycled only after both files are written; the camera file is then
			// deleted, so only the two derived files remain.
			bitmap.recycle();
			miniBitmap.recycle();
			(new File(capturedPath)).delete();
			return new ProcessedImage(this, miniPath, fullPath);
		}
	}

	private void startProcessing() {
		// A new task is made each time because an AsyncTask instance can execute only once.
		ImageProcessTask task = new ImageProcessTask(this);
		task.execute(new Void[0]);
	}
	
	public void setSize(int width, int height) {
		requestedWidth = width;
		requestedHeight = height;
	}

	public void setListener(PhotoSelector.OnProgressingImageListener imageListener) {
		listener = imageListener;
	}

	/**
	 * Request code 0 is claimed even without RESULT_OK, and a non-OK result reports
	 * onCaptureCancelled. Any other code, including 1 used for the crop activity, returns false.
	 */
	@Override
	public boolean handleResult(int requestCode, int resultCode, Intent data) {
		boolean handled = true;
		if (requestCode == 0) {
			if (resultCode == Activity.RESULT_OK) {
				if (cropEnabled) {
					// Asks for a 1:1 crop of the captured file, scaled to 600 by 600.
					Intent intent = new Intent(hostActivity, CropImage.class);
					intent.putExtra("image-path", capturedPath);
					intent.putExtra("scale", true);
					intent.putExtra("aspectX", 1);
					intent.putExtra("aspectY", 1);
					intent.putExtra("outputX", 600);
					intent.putExtra("outputY", 600);
					hostActivity.startActivityForResult(intent, 1);
				} else {
					// onImageAccepted is reported before processing starts; the paths arrive later
					// from the task.
					listener.onImageAccepted();
					startProcessing();
				}
			} else {
				listener.onCaptureCancelled();
			}
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public void launch() {
		try {
			// Nothing is launched when checkState returns false; each exception caught below shows
			// its own error message.
			if (AppStateUtils.checkState()) {
				String photoDir = AppDelegate.buildBaseUrl("/PinuocEnterPrice/Photos/");
				File file = new File((new StringBuilder()).append(photoDir).append(System.currentTimeMillis()).append(".jpg").toString());
				// The empty file is created before the camera starts, so a failure to create it
				// shows the photo-file error instead of opening the camera.
				file.createNewFile();
				capturedPath = file.getAbsolutePath();
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				// The camera app writes the full-size image to this file Uri instead of returning
				// it in the result Intent.
				intent.putExtra("output", Uri.fromFile(file));
				hostActivity.startActivityForResult(intent, 0);
			}
		} catch (CallRecorderException e) {
			(new ErrorAlert(hostActivity)).handleError(hostActivity.getString(R.string.error_storage_unavailable));
		} catch (CameraUnavailableException e) {
			(new ErrorAlert(hostActivity)).handleError(hostActivity.getString(R.string.error_camera_unavailable));
		} catch (IOException ioException) {
			(new ErrorAlert(hostActivity)).handleError(hostActivity.getString(R.string.error_photo_file));
		}
	}
	
	

    /**
     * No-op implementation, so a listener can override only the callbacks it needs.
     */
    public static class BaseImageProgressListener implements
    		PhotoSelector.OnProgressingImageListener {

    	@Override
    	public void onCaptureCancelled() {
    	}

    	@Override
    	public void onImageCaptured(String mini, String medium) {
    	}

    	@Override
    	public void onImageAccepted() {
    	}
    }

    /**
     * onImageAccepted comes on an OK camera result without cropping, onCaptureCancelled on a
     * non-OK result or a failed decode, and onImageCaptured with the mini and full paths after
     * processing.
     */
    public interface OnImageCapturedListener {

    	public void onImageAccepted();

    	public void onCaptureCancelled();

    	public void onImageCaptured(String mini, String medium);
    }

    /**
     * Adds nothing; the listener field of PhotoSelector is declared with this type.
     */
    public interface OnProgressingImageListener extends PhotoSelector.OnImageCapturedListener {

    }
}
