package com.zebra.rfid.ZIOTC_SDK;

import java.util.Locale;

public class ParseUtil {
  /**
   * Check whether string is blank
   * @param input input string
   * @return true if input is null or has length 0 (after trimming)
   */
  public static boolean isBlank(String input) {
    // Whitespace-only input counts as blank, since trim() strips every leading and trailing
    // character up to U+0020.
    if(null == input || input.trim().length() == 0) { return true; }
    else { return false; }
  }

  /**
   * Parse a value of a certain type from a string given a specific radix
   * DO NOT USE UNLESS YOU KNOW WHAT YOU ARE DOING
   * @param input the string to parse
   * @param type the type to parse
   * @param radix the radix to use
   * @return an object of the given type
   */
  public static Object parseValueWithRadix(String input, String type, String radix) {
    int base;
    Object retVal = null;

    // Only "HEX", in any case, selects base 16. Null, "" or any other radix gives base 10.
    if(null != radix && radix.equalsIgnoreCase("HEX")) {
      base = 16;
    }
    else {
      base = 10;
    }

    // An unlisted type returns null. A null type throws NullPointerException, as a String switch
    // does.
    switch(type) {
      case "String":
        retVal = input;
        break;
      case "int":
          // Bad digits throw NumberFormatException. For example, "FF" with HEX gives 255.
          retVal = Integer.parseInt(input, base);
        break;
      case "byte":
          // The result must fit -128..127, so "FF" with HEX throws, while "-80" with HEX gives
          // -128.
          retVal = Byte.parseByte(input, base);
        break;
      case "short":
          retVal = Short.parseShort(input, base);
        break;
      case "long":
          retVal = Long.parseLong(input, base);
        break;
      case "float":
          // Float parsing ignores the radix.
          retVal = Float.parseFloat(input);
        break;
      case "boolean":
        // "1" and "0" map to true and false. Otherwise only "true", in any case, gives true;
        // anything else, including null, gives false.
        if("1".equals(input) || "0".equals(input)) retVal = ("1".equals(input)) ? true : false;
        else retVal = Boolean.parseBoolean(input);
        break;
    }

    return retVal;
  }

  /**
   * Parse a value of a certain type from a string
   * @param input the input string
   * @param type the type to parse
   * @return an object of the given type
   */
  public static Object parseValue(final String input, String type){
    // Always parses in base 10.
    return ParseUtil.parseValueWithRadix(input, type, null);
  }

  /**
   * Gets the type version of an Object
   * @param input the input string
   * @param type byteArray or byteArrayTwoNibble
   * @param radix the given radix
   * @return the type version of a string
   */
  public static Object convertFromString(final String input, final String type, String radix) {
    boolean isHex = false;
    if(null != radix && radix.equalsIgnoreCase("HEX")) { isHex = true; }

    // Hex is the only conversion, so a known type with a non-hex radix also returns null.
    switch(type) {
      case "byteArray":
        // Gives one byte per digit: "A5" becomes {10, 5}.
        if(isHex) { return HexUtil.hexToBytes(input); }
        break;
      case "byteArrayTwoNibble":
        // Packs two digits per byte: "A5" becomes {0xA5}, and "A" becomes {0xA0}.
        if(isHex) { return HexUtil.hexToBytesPadded(input); }
        break;
      default:
        return null;
    }

    return null;
  }

  /**
   * Get the value of a parameter in a line using spaces as delimiters
   * @param lines the lines to search
   * @param key the key, lowercased before matching the start of a line
   * @return the trimmed text after the first space of the matching line, or null
   */
  public static String getSpacedValue(String[] lines, final String key) {
    String retVal = null;

    // Only the key is lowercased, not the lines, so a line matches only if it already starts in
    // lowercase. The first matching line wins.
    final String loweredKey = key.toLowerCase(Locale.ENGLISH);
    int lineEntry = -1;
    for(int i=0; i<= lines.length-1; i++) {
      if(lines[i].startsWith(loweredKey)) { lineEntry = i; break; }
    }

    if(-1 != lineEntry) {
      // The limit of 2 splits at the first space only and keeps the rest intact, so "state 3"
      // gives "3". A line with no space gives null.
      String[] split = lines[lineEntry].split(" ", 2);
      if(split.length > 1) { retVal = split[1].trim(); }
    }

    return retVal;
  }

  /**
   * get the value of a parameter in a line using colons as delimiters
   * @param lines the lines to search
   * @param key the key matched against the start of a line
   * @return the trimmed text after the first colon of the matching line, or null
   */
  public static String getColonValue(String[] lines, final String key) {
    String retVal = null;

    int lineEntry = -1;
    for(int i=0; i<= lines.length-1; i++) {
      // Unlike getSpacedValue, this match is case-sensitive and the key is used unchanged. "Cause:
      // x" gives "x".
      if(lines[i].startsWith(key)) { lineEntry = i; break; }
    }

    if(-1 != lineEntry) {
      String[] split = lines[lineEntry].split(":", 2);
      if(split.length > 1) { retVal = split[1].trim(); }
    }

    return retVal;
  }

  /**
   * Split a line using a delimiter
   * @param line the line to split
   * @param delimiter the label that, lowercased and prefixed with ".", forms the split pattern
   * @return the pieces of the line
   */
  public static String[] splitByLabel(String line, String delimiter) {
    // split() takes a regex, so "." matches any character. The label "Port" splits at any
    // character followed by "port".
    return line.split(("." + delimiter.toLowerCase(Locale.ENGLISH)));
  }

  /**
   * Check whether any line starts with a key, ignoring case
   * @param lines the lines to search
   * @param key the key to look for
   * @return true if a line starts with the key
   */
  public static boolean containsPrefix(String[] lines, final String key) {
    final String loweredKey = key.toLowerCase(Locale.ENGLISH);
    for(int i = 0; i <= lines.length-1; i++) {
      // Both sides are lowercased here, so matching ignores case.
      if(lines[i].toLowerCase(Locale.ENGLISH).startsWith(loweredKey)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Split a byte array into nibbles
   * @param input the byte array to split
   * @return an array of single-byte nibble values
   */
  public static Object splitNibbles(Object input) {
    // The input must be a byte[], or a ClassCastException is thrown.
    return HexUtil.splitNibbles((byte[])input);
  }

  /**
   * Gets the type version of an Object
   * @param input the input object
   * @param type byteArray or byteArrayTwoNibble
   * @param radix the given radix
   * @return the type version of a string
   */
  public static Object convertBytes(Object input, final String type, String radix){
    boolean isHex = false;
    if(null != radix && radix.equalsIgnoreCase("HEX")) { isHex = true; }

    // Mirrors convertFromString: hex only, and null for any other radix or type.
    switch(type) {
      case "byteArrayTwoNibble":
              if(isHex) { return HexUtil.bytesToHexNibbles((byte[])input); }
              break;
      case "byteArray":
        if(isHex) { return HexUtil.bytesToHex((byte[])input); }
        break;
      default:
        return null;
    }

    return null;
  }
}
