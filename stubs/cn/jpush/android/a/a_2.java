// Stand-in for JPush SDK's internal cn.jpush.android.a.a (here a_2), the CDMA base station record
// that cn/jpush/android/a/b.java fills: station id, network id, system id, country code, radio
// type; b() gives it as a JSON array of one station.
package cn.jpush.android.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class a_2 {

	private int stationId;
	private int networkId;
	private int systemId;
	private int countryCode;
	private String radioType;

	void a(int stationId) {
		this.stationId = stationId;
	}

	void d(int networkId) {
		this.networkId = networkId;
	}

	void c(int systemId) {
		this.systemId = systemId;
	}

	void b(int countryCode) {
		this.countryCode = countryCode;
	}

	void a(String radioType) {
		this.radioType = radioType;
	}

	String a() {
		return radioType;
	}

	JSONArray b() {
		try {
			return new JSONArray().put(new JSONObject().put("cell_id", stationId).put("network_id", networkId).put("system_id", systemId)
					.put("mcc", countryCode).put("radio_type", radioType));
		} catch (JSONException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		return String.valueOf(b());
	}
}
