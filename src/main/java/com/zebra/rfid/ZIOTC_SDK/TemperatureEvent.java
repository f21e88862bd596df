/*
 * Parses a comma-separated temperature event line into a cause text and two integer temperatures,
 * finding each field by its label prefix and taking the text after its first colon.
 */
package com.zebra.rfid.ZIOTC_SDK;

/**
 * TemperatureEvent data class
 * Reads the "Cause", "STM32 Temp" and "Radio PA Temp" fields of the event.
 */

@SuppressWarnings("unused")
public class TemperatureEvent extends ReaderEvent {
  public String cause;
  public int stm32Temp;
  public int radioPaTemp;

  @Override
  public EventType getEventType() {
    return EventType.TEMPERATUREEVENT;
  }

  public static TemperatureEvent fromString(final String inLine) {
    // The -1 limit keeps trailing empty pieces; a label must begin its piece with no leading
    // space, and a missing or blank field keeps its default, null or 0.
    String[] lines = inLine.split(",", -1);
    TemperatureEvent retVal = new TemperatureEvent();

    String sentField = ParseUtil.getColonValue(lines, "Cause");
    if (!ParseUtil.isBlank(sentField)) {
      retVal.cause= sentField;
    }

    sentField = ParseUtil.getColonValue(lines, "STM32 Temp");
    if (!ParseUtil.isBlank(sentField)) {
      // A value such as "45" parses as decimal 45; non-numeric text throws NumberFormatException.
      retVal.stm32Temp = (Integer)ParseUtil.parseValueWithRadix(sentField, "int", "");
    }

    sentField = ParseUtil.getColonValue(lines, "Radio PA Temp");
    if (!ParseUtil.isBlank(sentField)) {
      retVal.radioPaTemp = (Integer)ParseUtil.parseValueWithRadix(sentField, "int", "");
    }

    return retVal;
  }
}
