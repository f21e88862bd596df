/*
 * Builds an end-of-operation event from a comma-separated report, filling total time, tag count
 * and round count from their labelled items. Any label that is missing or blank leaves its field
 * at 0, and the other fields still parse.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class OperationEndSummary extends ReaderEvent {

    @Override
    public EventType getEventType() {
        return EventType.OPERENDSUMMARY;
    }

    public long totalTimeUs;
    public int totalTags;
    public int totalRounds;

    public static OperationEndSummary parse(String response) {
        // Limit -1 keeps trailing empty items in the array.
        String[] items = response.split(",", -1);

        OperationEndSummary e = new OperationEndSummary();
        String pair = ParseUtil.getColonValue(items, "TotalTimeuS");

        if (!ParseUtil.isBlank(pair)) {
            // The cast expects a Long for "long"; any other returned type would throw
            // ClassCastException, and the Integer casts below work the same way for "int".
            long value = (Long) ParseUtil.parseValueWithRadix(pair, "long", "");
            e.totalTimeUs = value;
        }
        pair = ParseUtil.getColonValue(items, "TotalTags");
        if (!ParseUtil.isBlank(pair)) {
            int value = (Integer) ParseUtil.parseValueWithRadix(pair, "int", "");
            e.totalTags = value;
        }
        pair = ParseUtil.getColonValue(items, "TotalRounds");
        if (!ParseUtil.isBlank(pair)) {
            int value = (Integer) ParseUtil.parseValueWithRadix(pair, "int", "");
            e.totalRounds = value;
        }

        return e;
    }
}
