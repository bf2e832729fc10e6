// Stand-in for JPush SDK's internal cn.jpush.android.util.a (here a_2), as
// cn/jpush/android/a/b.java calls it: c(context, permission) tells whether the app holds it.
package cn.jpush.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class a_2 {

	public static boolean c(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
