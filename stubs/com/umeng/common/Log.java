// Stand-in for Umeng's com.umeng.common.Log (the SDK can't be had here): the SDK's log switch.
package com.umeng.common;

public class Log {

	public static boolean LOG = false;
}
