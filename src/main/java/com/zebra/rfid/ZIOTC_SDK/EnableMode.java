package com.zebra.rfid.ZIOTC_SDK;

/**
 * Constants used for enabling / disabling features
 */
public enum EnableMode {
  DISABLE(0),
  AUTO(1),
  ENABLE(2);

  private int value;

  EnableMode(int value) {
    this.value = value;
  }

  public static EnableMode fromString(String inValue) {
    // The string is parsed in base 10. Non-numeric text throws, and values outside 0..2 return
    // null.
    final int intValue = (Integer)ParseUtil.parseValue(inValue, "int");

    switch (intValue) {
      case 0: return DISABLE;
      case 1: return AUTO;
      case 2: return ENABLE;
      default: return null;
    }

  }

  /**
   * get the value (Used internally)
   * @return value
   */
  public int getValue() { return value; }
}
