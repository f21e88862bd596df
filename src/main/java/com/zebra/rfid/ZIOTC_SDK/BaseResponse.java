package com.zebra.rfid.ZIOTC_SDK;

/**
 * Every response reports RESPONSE_MSG as its message type, and subclasses supply only their
 * response type.
 */
public abstract class BaseResponse implements ConfigProvider {

    /**
     * Get the message type configured for the library from given response
     *
     * @return an enum value indicating the message type configured for the library
     *
     * @see ConfigProvider
     * @see MessageType
     * */
    @Override
    public MessageType getConfig() { return MessageType.RESPONSE_MSG; }

    public abstract ResponseType getResponseType();
}
