/*
 * Builds a power event from a comma-separated report, reading the Cause text and the Voltage,
 * Current and Power numbers from their labelled items. Each lookup is independent, so a missing
 * label leaves only its own field at null or 0.0.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class PowerEvent extends ReaderEvent {

    @Override
    public EventType getEventType() {
        return EventType.POWEREVENT;
    }

    public String cause;
    public float voltage;
    public float current;
    public float power;

    public static PowerEvent parse(String response) {

        String[] items = response.split(",", -1);
        PowerEvent r = new PowerEvent();

        String pair;

        pair = ParseUtil.getColonValue(items, "Cause");
        if (!ParseUtil.isBlank(pair)) {
            // Cause is stored as raw text with no conversion.
            r.cause = pair;
        }

        pair = ParseUtil.getColonValue(items, "Voltage");
        if (!ParseUtil.isBlank(pair)) {
            // The cast expects a Float for "float"; any other returned type would throw
            // ClassCastException here.
            float value = (Float) ParseUtil.parseValueWithRadix(pair, "float", "");
            r.voltage = value;
        }

        pair = ParseUtil.getColonValue(items, "Current");
        if (!ParseUtil.isBlank(pair)) {
            float value = (Float) ParseUtil.parseValueWithRadix(pair, "float", "");
            r.current = value;
        }

        pair = ParseUtil.getColonValue(items, "Power");
        if (!ParseUtil.isBlank(pair)) {
            float value = (Float) ParseUtil.parseValueWithRadix(pair, "float", "");
            r.power = value;
        }

        return r;
    }
}
