/*
 * Represents the start-operation event, which carries no data: both factories return a fresh empty
 * instance whatever they receive.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class StartOperationResponse extends ReaderEvent {
    public static StartOperationResponse parse(String raw) {
        String[] info = raw.split(",", -1);
        return new StartOperationResponse();
    }

    @Override
    public EventType getEventType() {
        return EventType.STARTOPERATION;
    }

    public static ReaderEvent fromObject(Object data) {
        return new StartOperationResponse();
    }
}
