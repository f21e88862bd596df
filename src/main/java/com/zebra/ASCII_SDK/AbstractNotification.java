package com.zebra.ASCII_SDK;

//! The Abstract Message Class that represents a notification
public abstract class AbstractNotification implements MessageTyped {

    /**
     * Every notification reports NOTIFICATION; subclasses supply only the event data.
     */
    @Override
    public MessageType type() { return MessageType.NOTIFICATION; }
    //! get the notification data
    //! @result The notification data
    public abstract EventType getData();
}
