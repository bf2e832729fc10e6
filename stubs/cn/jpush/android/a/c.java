// Stand-in for JPush SDK's internal cn.jpush.android.a.c, the phone state listener that
// cn/jpush/android/a/b.java creates: it keeps b's signalStrength current.
package cn.jpush.android.a;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

final class c extends PhoneStateListener {

	private final b owner;

	c(b owner) {
		this.owner = owner;
	}

	@Override
	public void onSignalStrengthsChanged(SignalStrength signalStrength) {
		owner.signalStrength = signalStrength.getGsmSignalStrength();
	}
}
