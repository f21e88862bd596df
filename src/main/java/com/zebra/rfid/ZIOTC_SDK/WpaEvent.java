/*
 * Builds a WPA event from a comma-separated reader notification, copying its Type and ssid fields
 * as text; each stays null when its lookup is blank.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class WpaEvent extends ReaderEvent {
    public String type;
    public String ssid;

    public static WpaEvent parse(String response) {
        // A limit of -1 keeps trailing empty fields instead of dropping them.
        String[] substrings = response.split(",", -1);
        WpaEvent result = new WpaEvent();
        String value = ParseUtil.getColonValue(substrings, "Type");
        if (!ParseUtil.isBlank(value))
            result.type = value;
        value = ParseUtil.getColonValue(substrings, "ssid");
        if (!ParseUtil.isBlank(value))
            result.ssid = value;
        return result;
    }

    @Override
    public EventType getEventType() {
        return EventType.WPAEVENT;
    }

}
