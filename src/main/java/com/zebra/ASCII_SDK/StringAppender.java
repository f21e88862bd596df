package com.zebra.ASCII_SDK;

import java.util.Locale;

/**
 * The Class StringAppender.
 */
public abstract class StringAppender {

	/**
	 * Append Lower Case.
	 *
	 * @param str the str
	 * @param locale the locale
	 * @param buffer the buffer
	 * @param prefix the text appended after the lower-cased str
	 * @param strBuilder the str builder
	 */
	public static void appendLowerCase(String str, Locale locale, StringBuilder buffer, String prefix,
			StringBuilder strBuilder) {
		// Text already in buffer stays in front. With buffer seeded with " " and prefix " ",
		// ".region" appends " .region " to strBuilder.
		buffer.append(str.toLowerCase(locale));
		buffer.append(prefix);
		strBuilder.append(buffer.toString());
	}

}
