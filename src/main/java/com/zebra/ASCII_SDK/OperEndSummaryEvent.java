/*
 * Reads the end-of-operation summary from a comma-separated event into numeric fields: total time
 * in microseconds, tag count and round count.
 */
package com.zebra.ASCII_SDK;

public class OperEndSummaryEvent extends AbstractNotification
{
    public long totalTimeUs;
    public int totalTags;
    public int totalRounds;

    @Override
    public EventType getData() {
        return EventType.OPERENDSUMMARY;
    }

    /**
     * Parse OperEndSummaryEvent string to OperEndSummaryEvent object
     * @param str OperEndSummaryEvent string
     * @return OperEndSummaryEvent object
     */
    public static OperEndSummaryEvent parse(String str) {
        String[] elements = str.split(",", -1);
        OperEndSummaryEvent evt = new OperEndSummaryEvent();
        String val;

        // An absent or blank key leaves its field at 0.
        val = ParseUtil.findValueAfterColon(elements, "TotalTimeuS");
        if(!ParseUtil.isBlank(val)) {
            // The casts rely on parseValue returning a Long for "long" and an Integer for "int".
            // Any other result throws ClassCastException before the assignment happens.
            evt.totalTimeUs = (Long) ParseUtil.parseValue(val, "long", "");
        }
        val = ParseUtil.findValueAfterColon(elements, "TotalTags");
        if(!ParseUtil.isBlank(val)) {
            evt.totalTags = (Integer) ParseUtil.parseValue(val, "int", "");
        }
        val = ParseUtil.findValueAfterColon(elements, "TotalRounds");
        if(!ParseUtil.isBlank(val)) {
            evt.totalRounds = (Integer) ParseUtil.parseValue(val, "int", "");
        }

        return evt;
    }
}
