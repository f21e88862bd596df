/*
 * Base for reader events, reported as NOTIFICATION messages unless a subclass overrides getConfig.
 */
package com.zebra.rfid.ZIOTC_SDK;

public abstract class ReaderEvent implements ConfigProvider {
    public abstract EventType getEventType();

    @Override
    public MessageType getConfig() {
        return MessageType.NOTIFICATION;
    }
}
