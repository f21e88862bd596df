package com.lorrevan.reader.api.utils;

public class StringUtils {


	/**
	 * Returns an empty string when count is zero or negative.
	 */
	public static String repeat(char c, int count){
		StringBuffer buffer= new StringBuffer();
		for(int i=0; i<count; ++i){
			buffer.append(c);
		}
		return buffer.toString();
	}

	/**
	 * Returns true for both null and "".
	 */
	public static boolean isEmpty(String text) {
		if (text == null) {
			return true;
		}
		return text.isEmpty();
	}
	/**
	 * Pads a string with <code>c</code> char to <code>width</code> length.
	 * If a string is longer than <code>width</code> it is not changed.
	 * 
	 * @return the string
	 */
	public static String padLeft(String text, char c, int width){
		// A null text throws NullPointerException. A width no larger than the length returns the
		// text unchanged.
		int length= text.length();
		if(length<width){
			text= repeat(c, width-length)+text;
		}
		return text;
	}

	/**
	 * Pads a string with <code>c</code> char to <code>width</code> length.
	 * If a string is longer than <code>width</code> it is not changed.
	 * 
	 * @return the string
	 */
	public static String padRight(String text, char c, int width){
		int length= text.length();
		if(length<width){
			text= text+repeat(c, width-length);
		}
		return text;
	}

	/**
	 * Used to remove a a string suffix. If the string doesn't end with the suffix, original string returned.
	 * 
	 * @return the string
	 */
	public static String removeSuffix(String text, String suffix) {
		// An empty suffix leaves the text unchanged. A text equal to the suffix becomes "".
		if (text.endsWith(suffix)) {
			return text.substring(0, text.length() - suffix.length());
		}
		return text;
	}

	/**
	 * Used to remove a a string prefix. If the string doesn't start with the prefix, original string returned.
	 * 
	 * @return the string
	 */
	public static String removePrefix(String text, String prefix) {
		// An empty prefix leaves the text unchanged.
		if (text.startsWith(prefix)) {
			return text.substring(prefix.length());
		}
		return text;
	}
}
