/*
 * Base for metadata commands: subclasses give the response type, and the config defaults to
 * MessageType.METADATA.
 */
package com.zebra.rfid.ZIOTC_SDK;

public abstract class BaseMetadataCommand implements ConfigProvider {
    public abstract ResponseType getCommandType();

    @Override
    public MessageType getConfig() {
        return MessageType.METADATA;
    }
}
