/*
 * Converts text to full pinyin or to pinyin initials using pinyin4j, and letters to phone-keypad
 * digits. toPinyin and toInitials lowercase the input. They replace each character whose code lies
 * in 19968–40869 with its first toneless reading, or with that reading's first letter, and pass
 * other characters through. Digits come from toDigits applied to such letter strings.
 */
package com.meldero.callrecorder.enterprice.tools;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanZiToPinYin {

	/**
	 * Maps lowercase a–z to the telephone keypad, e.g. 'k' → '5' and 's' → '7'. Any other
	 * character, uppercase included, is returned unchanged.
	 */
	private char mapLetterToDigit(char ch) {
		char digit = ch;
		if (ch == 'a' || ch == 'b' || ch == 'c') {
			digit = '2';
		} else if (ch == 'd' || ch == 'e' || ch == 'f') {
			digit = '3';
		} else if (ch == 'g' || ch == 'h' || ch == 'i') {
			digit = '4';
		} else if (ch == 'j' || ch == 'k' || ch == 'l') {
			digit = '5';
		} else if (ch == 'm' || ch == 'n' || ch == 'o') {
			digit = '6';
		} else if (ch == 'p' || ch == 'q' || ch == 'r' || ch == 's') {
			digit = '7';
		} else if (ch == 't' || ch == 'u' || ch == 'v') {
			digit = '8';
		} else if (ch == 'w' || ch == 'x' || ch == 'y' || ch == 'z') {
			digit = '9';
		}
		return digit;
	}

	public static HanZiToPinYin create() {
		return new HanZiToPinYin();
	}

	/**
	 * Output is lowercase with no tone marks, and ü is written as the Unicode character rather
	 * than as a letter substitute.
	 */
	private HanyuPinyinOutputFormat createOutputFormat() {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
		return format;
	}

	public HanZiToPinYin() {

	}

	private String convertToPinyin(String sourceString) {
		System.out.println("Conver chinese to pinyin from " + sourceString);
		HanyuPinyinOutputFormat outputFormat = createOutputFormat();
		char[] charArray = sourceString.toCharArray();
		StringBuilder sb = new StringBuilder();
		for (char chr : charArray) {
			try {
				// For a character with several readings only the first is used. A character with
				// no reading (null array) is dropped from the output.
				if (chr >= 19968 && chr <= 40869) {
					String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(chr, outputFormat);
					if (pinyin != null) {
						sb.append(pinyin[0]);
					}
				} else {
					sb.append(chr);
				}
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
		}
		// trim removes only leading and trailing whitespace; spaces inside the string are kept.
		return sb.toString().trim();
	}

	private String convertToInitials(String sourceString) {
		HanyuPinyinOutputFormat defaultFormat = createOutputFormat();
		StringBuffer pinyin = new StringBuffer();
		char[] chars = sourceString.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			try {
				if (chars[i] >= 19968 && chars[i] <= 40869) {
					String[] pins = PinyinHelper.toHanyuPinyinStringArray(chars[i], defaultFormat);
					if (pins != null) {
						// Keeps only the first letter of the first reading, so a character read as
						// "zhang" contributes "z".
						pinyin.append(pins[0].charAt(0));
					}
				} else {
					pinyin.append(chars[i]);
				}

			} catch (BadHanyuPinyinOutputFormatCombination e) {

				e.printStackTrace();
			}
		}
		// \W deletes every character other than ASCII letters, digits and underscore, so "ab c-d"
		// becomes "abcd". Passed-through non-ASCII text is removed as well.
		return pinyin.toString().replaceAll("\\W", "").trim();
	}

	public String toPinyin(String hanzi) {
		return convertToPinyin(hanzi.toLowerCase());
	}

	public String toInitials(String hanzi) {
		return convertToInitials(hanzi.toLowerCase());
	}

	/**
	 * No lowercasing happens here. For example, "zhang" gives "94264", but "Zh" gives "Z4".
	 */
	public String toDigits(String letters) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < letters.length(); i++) {
			sb.append(mapLetterToDigit(letters.charAt(i)));
		}
		return sb.toString();
	}

}
