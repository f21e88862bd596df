/*
 * Builds a radio-error event from a comma-separated notification. It takes the text after the
 * "Radio Error" label and the number after "Error Number"; blank values leave the fields at null
 * and 0.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class RadioErrorEvent extends ReaderEvent {
    public String radioError;
    public int errorNumber;

    public static RadioErrorEvent parse(String raw) {
        // Limit -1 keeps trailing empty fields.
        String[] info = raw.split(",", -1);
        RadioErrorEvent event = new RadioErrorEvent();
        String error = ParseUtil.getColonValue(info, "Radio Error");
        if (!ParseUtil.isBlank(error)) {
            event.radioError = error;
        }
        String number = ParseUtil.getColonValue(info, "Error Number");
        if (!ParseUtil.isBlank(number)) {
            event.errorNumber = (int) ParseUtil.parseValueWithRadix(number, "int", "");
        }
        return event;
    }

    @Override
    public EventType getEventType() {
        return EventType.RADIOERROREVENT;
    }
}
