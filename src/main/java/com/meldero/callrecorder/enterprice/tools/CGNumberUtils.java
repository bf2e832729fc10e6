package com.meldero.callrecorder.enterprice.tools;

public class CGNumberUtils {

	/** Keeps the digits and a leading '+' of a phone number, dropping spaces, dashes and brackets. */
	public static String normalizeNumber(String number) {
		if (number == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < number.length(); i++) {
			char c = number.charAt(i);
			if (Character.isDigit(c) || (c == '+' && sb.length() == 0)) {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
