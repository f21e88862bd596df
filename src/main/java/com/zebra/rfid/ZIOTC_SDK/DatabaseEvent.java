/*
 * Parses a comma-separated reader event message into a DatabaseEvent that holds the event name and
 * the used and remaining entry counts.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class DatabaseEvent extends ReaderEvent {

    public String eventName;
    public int entriesUsed;
    public int entriesRemaining;

    @Override
    public EventType getEventType() {
        return EventType.DATABASEEVENT;
    }

    /**
     * Splitting with limit -1 keeps trailing empty fields. Each label is looked up with
     * ParseUtil.getColonValue, and a blank value leaves its field at the default (a null name or a
     * count of zero). Counts go through ParseUtil.parseValueWithRadix with type int and are cast
     * to Integer.
     */
    public static DatabaseEvent fromString(String values) {
        String[] fields = values.split(",", -1);
        DatabaseEvent event = new DatabaseEvent();
        String eventNameStr = ParseUtil.getColonValue(fields, "Database Event");
        if (!ParseUtil.isBlank(eventNameStr)) {
            event.eventName = eventNameStr;
        }
        String entriesUsedStr = ParseUtil.getColonValue(fields, "Entries Used");
        if (!ParseUtil.isBlank(entriesUsedStr)) {
            event.entriesUsed = (Integer) ParseUtil.parseValueWithRadix(entriesUsedStr, "int", "");
        }
        String entriesRemainingStr = ParseUtil.getColonValue(fields, "Entries Remaining");
        if (!ParseUtil.isBlank(entriesRemainingStr)) {
            event.entriesRemaining = (Integer) ParseUtil.parseValueWithRadix(entriesRemainingStr, "int", "");
        }
        return event;
    }
}
