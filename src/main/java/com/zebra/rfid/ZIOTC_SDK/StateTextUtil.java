/*
 * Appends lowercased text and then a syntax suffix to a builder, then copies the builder's full
 * content into the command text.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Locale;

public abstract class StateTextUtil {
  public static void appendLowerCase(String text, Locale locale, StringBuilder stringBuilder, String syntax, StringBuilder commandText) {
    stringBuilder.append(text.toLowerCase(locale));
    stringBuilder.append(syntax);
    commandText.append(stringBuilder.toString());
  }
}
