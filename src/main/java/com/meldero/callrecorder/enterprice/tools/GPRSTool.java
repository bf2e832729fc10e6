/*
 * Turns mobile data on or off by reflection. It reads the private mService field of the
 * ConnectivityManager and invokes setMobileDataEnabled(boolean) on the object it holds. The method
 * returns true only when the invoke completes without throwing. Any reflection failure is printed
 * and yields false.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class GPRSTool {
	public static boolean setMobileData(Context context,boolean enable) {
        ConnectivityManager cm = null;
		try {
			cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			boolean done = false;
			try {
				// getDeclaredField searches only the exact runtime class named here, not its
				// superclasses.
				Class cmClass = Class.forName(cm.getClass().getName());
				Field connectivityManagerField = cmClass.getDeclaredField("mService");
				connectivityManagerField.setAccessible(true);
				Object connectivityManager = connectivityManagerField.get(cm);
				Class connectivityManagerClass =  Class.forName(connectivityManager.getClass().getName());
				Method setMobileDataEnabledMethod = connectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
				setMobileDataEnabledMethod.setAccessible(true);
				setMobileDataEnabledMethod.invoke(connectivityManager, enable);
				Log.e("GPRSTool", "MobileData has been enabled");
				done = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return done;
		} finally {
			if (cm != null) {
				cm = null;
			}
		}
	}
}
