package com.zebra.rfid.ZIOTC_SDK;

public class BatchModeEvent extends ReaderEvent {

    public int repeatCount;

    /**
     * Parser for BatchModeEvent class
     *
     * @param data received notification string
     * @return BatchModeEvent object
     */
    public static BatchModeEvent parse(String data) {
        // The -1 limit keeps trailing empty fields, so a notification ending in commas still
        // splits into every field position.
        String[] params = data.split(",", -1);
        BatchModeEvent out = new BatchModeEvent();

        // Parse the repeat count value if available
        String tempRead = ParseUtil.getColonValue(params, "Repeat");
        // With no Repeat field or a blank one, repeatCount keeps its default of 0.
        if (!ParseUtil.isBlank(tempRead)) {
            out.repeatCount =
                    (int) ParseUtil.parseValueWithRadix(tempRead, "int", "");
        }
        return out;
    }

    /**
     * Get batch mode event type
     *
     * @return {@link EventType}
     */
    @Override
    public EventType getEventType() {
        return EventType.BATCHMODEEVENT;
    }
}
