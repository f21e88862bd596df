/*
 * Creates STOPOPERATION events; both factory methods, one taking an object and one taking a
 * comma-separated line, return a new event with no fields.
 */
package com.zebra.rfid.ZIOTC_SDK;

/**
 * StopOperationEvent data class
 */

public class StopOperationEvent extends ReaderEvent {
  public static ReaderEvent fromObject(Object inValue) {
    return new StopOperationEvent();
  }

  @Override
  public EventType getEventType() {
    return EventType.STOPOPERATION;
  }

  public static StopOperationEvent fromString(String inLine) {
    String[] linePieces = inLine.split(",", -1);
    return new StopOperationEvent();
  }
}
