package com.zebra.ASCII_SDK;

import java.util.Locale;

/**
 * The Class LowerCaseAppender.
 */
public abstract class LowerCaseAppender {

    /**
     * Append Lower Case.
     *
     * @param str the str
     * @param locale the locale
     * @param buffer the buffer
     * @param strBuilder the str builder
     */
    public static void appendLowerCase(String str, Locale locale, StringBuilder buffer, StringBuilder strBuilder) {
        // With buffer seeded with " ", ".Repeat" appends " .repeat" to strBuilder, with no
        // trailing text.
        buffer.append(str.toLowerCase(locale));
        strBuilder.append(buffer.toString());
    }
}
