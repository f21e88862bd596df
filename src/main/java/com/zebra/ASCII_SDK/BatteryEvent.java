/*
 * Parses a comma-separated battery event into cause, level and charging. Each field is looked up
 * by its name among the tokens, so the order of the fields does not matter.
 */
package com.zebra.ASCII_SDK;

public class BatteryEvent extends AbstractNotification {
    public String cause;
    public int level;
    public boolean charging;

    public static BatteryEvent parse(String event) {
        // The -1 limit keeps trailing empty fields, so an event that ends in a comma still yields
        // that empty token.
        String tokens[] = event.split(",", -1);

        BatteryEvent out = new BatteryEvent();

        String cause = ParseUtil.findValueAfterColon(tokens, "Cause");
        if (!ParseUtil.isBlank(cause)) {
            out.cause = cause;
        }

        String value = ParseUtil.findValueAfterColon(tokens, "Level");
        if (!ParseUtil.isBlank(value)) {
            out.level = (int) ParseUtil.parseValue(value, "int", "");
        }

        // Without a Charging token the flag is set to false. A blank Level leaves level at 0, and
        // a blank Cause leaves cause null.
        if (ParseUtil.hasPrefix(tokens, "Charging")) {
            String charging = ParseUtil.findValueAfterColon(tokens, "Charging");
            out.charging = (boolean) ParseUtil.parseValue(charging, "boolean", "");
        } else
            out.charging = false;

        return out;
    }

    @Override
    public EventType getData() {
        return EventType.BATTERYEVENT;
    }
}
