/*
 * Base for replies: all of them report RESPONSE_MSG, and subclasses name their specific
 * ResponseType.
 */
package com.zebra.ASCII_SDK;

public abstract class ResponseMessage implements MessageTyped {

    @Override
    public MessageType type() {
        return MessageType.RESPONSE_MSG;
    }

    public abstract ResponseType getType();
}
