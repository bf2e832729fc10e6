// Stand-in for JPush SDK's internal logger cn.jpush.android.util.x, as cn/jpush/android/a/b.java
// calls it: log calls that do nothing.
package cn.jpush.android.util;

public class x {

	public static void c() {
	}

	public static void d() {
	}

	public static void f() {
	}

	public static void j() {
	}
}
