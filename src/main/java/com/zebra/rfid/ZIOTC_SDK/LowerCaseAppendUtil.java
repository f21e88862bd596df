/*
 * Appends lowercased text to a builder, then copies that builder's whole content into the command
 * text.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Locale;

public abstract class LowerCaseAppendUtil {
  public static void appendLowerCase(String text, Locale locale, StringBuilder stringBuilder, StringBuilder commandText) {
    stringBuilder.append(text.toLowerCase(locale));
    commandText.append(stringBuilder.toString());
  }
}
