package com.meldero.callrecorder.enterprice.ui.selector;

/**
 * Holds one fix. PhotoAttachmentSelector puts -1 in both coordinates and an empty address when no
 * location is used.
 */
public class LocationWrapper$LocationData {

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
