/*
 * Builds a trigger event from a comma-separated reader notification by looking up its TriggerValue
 * and TriggerType fields.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class TriggerEvent extends ReaderEvent {
    public TriggerAction action;
    /**
     * Stays TRIGGER_RFID when the TriggerType lookup is blank; action likewise stays null when
     * TriggerValue is.
     */
    public TriggerSource source = TriggerSource.TRIGGER_RFID;

    public static TriggerEvent parse(String response) {
        String[] substrings = response.split(",", -1);
        TriggerEvent result = new TriggerEvent();
        String value = ParseUtil.getColonValue(substrings, "TriggerValue");
        if (!ParseUtil.isBlank(value))
            result.action = TriggerAction.fromString(value);
        value = ParseUtil.getColonValue(substrings, "TriggerType");
        if (!ParseUtil.isBlank(value))
            result.source = TriggerSource.fromString(value);
        return result;
    }

    @Override
    public EventType getEventType() {
        return EventType.TRIGGEREVENT;
    }
}
