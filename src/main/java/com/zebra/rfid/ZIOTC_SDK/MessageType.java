/*
 * Lists the four kinds of message told apart: command, metadata, response and notification.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum MessageType {
    COMMAND,

    METADATA,

    RESPONSE_MSG,

    NOTIFICATION
}
