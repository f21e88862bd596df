package com.zebra.rfid.ZIOTC_SDK;

public class CradleEvent extends ReaderEvent {

    public boolean onCradle;

    public String cause;

    /**
     * Parser for CradleEvent class
     *
     * @param data received notification string
     * @return CradleEvent object
     */
    public static CradleEvent parse(String data) {
        String tempRead;
        // The -1 limit keeps trailing empty fields so every field position survives the split.
        String[] params = data.split(",", -1);
        CradleEvent out = new CradleEvent();

        // Parse the cause value if available
        tempRead = ParseUtil.getColonValue(params, "Cause");
        // A missing or blank Cause leaves cause null.
        if (!ParseUtil.isBlank(tempRead)) {
            out.cause = tempRead;
        }

        // Parse the onCradle value if available
        if (ParseUtil.containsPrefix(params, "onCradle")) {
            tempRead = ParseUtil.getColonValue(params, "onCradle");
            out.onCradle =
                    (boolean) ParseUtil.parseValueWithRadix(tempRead,
                            "boolean", "");
        } else {
            out.onCradle = false;
        }
        return out;
    }

    /**
     * Get cradle event type from parsed notification
     *
     * @return cradle event
     */
    @Override
    public EventType getEventType() {
        return EventType.CRADLE_EVENT;
    }
}
