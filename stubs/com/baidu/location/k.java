// Stand-in for the Baidu location SDK's client (obfuscated com.baidu.location.k), answering from
// Android's LocationManager: the last known fix if there is one, else the next update of an
// enabled provider. With no enabled provider (or no permission) it reports an unusable fix.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class k implements LocationListener {
    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private d listener;
    private o option = new o();
    private boolean started;

    public k(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** API key (not needed by the stand-in). */
    public void a(String apiKey) {
    }

    /** Registers the listener. */
    public void b(d listener) {
        this.listener = listener;
    }

    /** Sets the options. */
    public void a(o opt) {
        option = opt;
    }

    /** Starts the client. */
    public void d() {
        // Only sets the flag here, so nothing reaches the listener until b() is called, and the
        // scan span stored in o is never read; the location SDK's client, once started with a scan
        // span of 1000 ms or more, locates on its own at that interval.
        started = true;
    }

    /** Requests one location. */
    public void b() {
        if (!started) return;
        try {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    deliver(last);
                    return;
                }
            }
            boolean requested = false;
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if ((option.openGps || !LocationManager.GPS_PROVIDER.equals(provider)) && manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
                    requested = true;
                }
            }
            if (requested) return;
        } catch (SecurityException e) {
            // no location permission: reported as an unusable fix below
        }
        post(new BDLocation(false, 0D, 0D, null));
    }

    /** True while started. */
    public boolean c() {
        return started;
    }

    /** Stops the client. */
    public void e() {
        started = false;
        manager.removeUpdates(this);
    }

    private void deliver(Location location) {
        String address = null;
        if (option.withAddress && Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) address = list.get(0).getAddressLine(0);
            } catch (Exception e) {
                // no address line
            }
        }
        post(new BDLocation(true, location.getLatitude(), location.getLongitude(), address));
    }

    private void post(final BDLocation location) {
        handler.post(new Runnable() {
            public void run() {
                if (listener != null) listener.a(location);
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        manager.removeUpdates(this);
        if (started) deliver(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
