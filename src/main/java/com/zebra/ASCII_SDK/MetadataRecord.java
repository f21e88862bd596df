package com.zebra.ASCII_SDK;

/**
 * Base class for metadata records that describe how to parse response messages.
 * Its message type is always {@link MessageType#METADATA}.
 */
public abstract class MetadataRecord implements MessageTyped {

    @Override
    public MessageType type() {
        return MessageType.METADATA;
    }

    /**
     * Names the response kind this record describes, unlike type(), which is always METADATA.
     */
    public abstract ResponseType getType();

}
