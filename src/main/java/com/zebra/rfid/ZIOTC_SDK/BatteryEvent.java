package com.zebra.rfid.ZIOTC_SDK;

public class BatteryEvent extends ReaderEvent {

    public String cause;

    public int level;
    public boolean charging;

    /**
     * Parser for BatteryEvent class
     *
     * @param data received notification string
     * @return BatteryEvent object
     */
    public static BatteryEvent parse(String data) {
        String tempRead;
        // The -1 limit keeps trailing empty fields so every field position survives the split.
        String[] params = data.split(",", -1);
        BatteryEvent out = new BatteryEvent();

        // Parse the cause value if available
        tempRead = ParseUtil.getColonValue(params, "Cause");
        // A missing or blank Cause leaves cause null, and a missing Level leaves level at 0.
        if (!ParseUtil.isBlank(tempRead)) {
            out.cause = tempRead;
        }

        // Parse the battery level value if available
        tempRead = ParseUtil.getColonValue(params, "Level");
        if (!ParseUtil.isBlank(tempRead)) {
            out.level =
                    (int) ParseUtil.parseValueWithRadix(tempRead, "int", "");
        }

        // Parse the charging value if available
        if (ParseUtil.containsPrefix(params, "Charging")) {
            tempRead = ParseUtil.getColonValue(params, "Charging");
            out.charging =
                    (boolean) ParseUtil.parseValueWithRadix(tempRead, "boolean",
                            "");
        } else {
            out.charging = false;
        }
        return out;
    }

    /**
     * Get battery event type from parsed notification
     *
     * @return battery event
     */
    @Override
    public EventType getEventType() {
        return EventType.BATTERYEVENT;
    }
}
