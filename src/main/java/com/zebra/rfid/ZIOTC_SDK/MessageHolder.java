/*
 * Reusable holder of one message's raw payload and kind; reset clears both.
 */
package com.zebra.rfid.ZIOTC_SDK;

class MessageHolder {
    String payload;
    MessageKind messageType;

    public MessageHolder() {
    }

    public void reset() {
        payload = null;
        messageType = MessageKind.UNKNOWN;
    }
}
