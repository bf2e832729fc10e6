/*
 * Gets one location fix for a callback, reusing a recent fix that all instances share.
 * startLocating either delivers the cached fix at once or builds a new k client, passes this
 * object to it as its d, starts it and arms a timeout message. When a result reaches a, the
 * timeout is removed, the client is stopped if needed, and a fix is delivered or a failure
 * reported. release clears the callback, stops the client and drops the timeout, and
 * LocationTimeoutHandler calls it after a timeout.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.d;
import com.baidu.location.k;
import com.baidu.location.o;
import com.meldero.callrecorder.format.AppStateUtils;
import com.garrezo.crypto.SystemTools;

public class LocationWrapper implements d {

	/**
	 * Static, so every instance shares it: it is set only in a after a fix passes the h() check,
	 * and startLocating clears it once it is older than 300000 ms.
	 */
	private static long cacheTime = 0L;
	private static BDLocation cachedLocation = null;
	private Context context;
	/**
	 * Built with no Looper argument, so this Handler binds to the thread that creates the wrapper,
	 * and that thread must have a Looper.
	 */
	private Handler timeoutHandler = new LocationTimeoutHandler(this);
	private k locationClient;
	LocationWrapper.OnLocationCallback callback;

	private LocationWrapper(Context ctx) {
		this.context = ctx;
	}

	public synchronized static LocationWrapper create(Context context) {
		return new LocationWrapper(context);
	}

	/**
	 * direct is true for the cached fix and false for a fresh one; a null address becomes an empty
	 * string, so receivers never see null there.
	 */
	private void deliverLocation(BDLocation location, boolean direct) {
		LocationWrapper.LocationData data = new LocationWrapper.LocationData();
		data.setLatitude(location.b());
		data.setLongitude(location.c());
		data.setAddress(location.i() == null ? "" : location.i());
		if (callback != null)
			callback.onLocationFound(data, direct);
	}

	public LocationWrapper.OnLocationCallback getCallback() {
		return callback;
	}

	public void setCallback(
			LocationWrapper.OnLocationCallback callback) {
		this.callback = callback;
	}

	@Override
	public void a(BDLocation location) {
		// The timeout is removed first, so a late timeout message cannot report failure after this
		// result.
		timeoutHandler.removeMessages(1);
		// Makes the same e() call as stopLocating, but only when c() returns true.
		if (locationClient.c())
			locationClient.e();
		// The fix is delivered before it is cached; a null location or one failing h() leaves the
		// cache unchanged and reports onLocationFailed.
		if (location != null && location.h()) {
			deliverLocation(location, false);
			cachedLocation = location;
			cacheTime = System.currentTimeMillis();
			Log.d("LocationWrapper", (new StringBuilder()).append("caching location success at ").append(AppStateUtils.formatTime(cacheTime)).toString());
		} else if (callback != null)
			callback.onLocationFailed();
	}

	@Override
	public void b(BDLocation location) {
	}

	/**
	 * The cached path delivers synchronously inside this call and returns before
	 * onLocationStarted, so a receiver can get onLocationFound with no start event.
	 */
	public void startLocating() {
		// a cached fix is reused for up to five minutes
		if (cachedLocation != null)
			if (System.currentTimeMillis() - cacheTime <= 300000L) {
				Log.i("LocationWrapper", "use cached location");
				deliverLocation(cachedLocation, true);
				return;
			} else {
				Log.e("LocationWrapper", "location cache is expired");
				cachedLocation = null;
			}
		// The API key comes from the app's meta-data entry, and passing this object to b is what
		// makes results come back through a.
		locationClient = new k(context);
		locationClient.a(SystemTools.getMetaData(context,
				"com.baidu.lbsapi.API_KEY"));
		locationClient.b(this);
		o option = new o();
		option.b(true);
		option.b("all");
		option.a("bd09ll");
		option.a(30000);
		locationClient.a(option);
		locationClient.d();
		locationClient.b();
		if (getCallback() != null)
			getCallback().onLocationStarted();
		// gives up if no location arrives shortly after the scan span
		timeoutHandler.sendEmptyMessageDelayed(1, 30005L);
	}

	public void stopLocating() {
		if (locationClient != null)
			locationClient.e();
	}

	/**
	 * The callback is cleared first, so after a timeout this wrapper reports nothing more until
	 * setCallback is called again.
	 */
	public void release() {
		setCallback(null);
		stopLocating();
		timeoutHandler.removeMessages(1);
	}
	
	

    /**
     * Plain holder; its coordinates default to 0.0 and its address to null unless set.
     */
    public static class LocationData {

    	private double latitude;
    	private double longitude;
    	private String address;

    	public double getLatitude() {
    		return latitude;
    	}

    	public void setLatitude(double latitude) {
    		this.latitude = latitude;
    	}

    	public void setAddress(String address) {
    		this.address = address;
    	}

    	public double getLongitude() {
    		return longitude;
    	}

    	public void setLongitude(double longitude) {
    		this.longitude = longitude;
    	}

    	public String getAddress() {
    		return address;
    	}

    }

    public interface OnLocationCallback {

    	void onLocationStarted();

    	/**
    	 * direct is true when the fix came from the shared cache inside startLocating and false
    	 * when it came from a new request.
    	 */
    	void onLocationFound(LocationWrapper.LocationData data, boolean direct);

    	void onLocationFailed();

    }
}
