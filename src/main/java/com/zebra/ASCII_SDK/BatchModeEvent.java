/*
 * Builds a batch-mode notification from a comma-separated event string, reading only the Repeat
 * field into repeatCount.
 */
package com.zebra.ASCII_SDK;

public class BatchModeEvent extends AbstractNotification {

    public int repeatCount;

    public static BatchModeEvent parse(String event) {
        String tokens[] = event.split(",", -1);

        BatchModeEvent out = new BatchModeEvent();

        String repeat = ParseUtil.findValueAfterColon(tokens, "Repeat");
        // When there is no Repeat value, repeatCount keeps its default of 0.
        if (!ParseUtil.isBlank(repeat)) {
            out.repeatCount = (int) ParseUtil.parseValue(repeat, "int", "");
        }
        return out;
    }

    @Override
    public EventType getData() {
        return EventType.BATCHMODEEVENT;
    }
}
