/*
 * Categories of received messages; MessageHolder.reset uses UNKNOWN as its cleared value.
 */
package com.zebra.rfid.ZIOTC_SDK;

enum MessageKind {
    GET_SETTINGS,
    METADATA,
    DATA,
    NOTIFY,
    STATUS,
    UNKNOWN
}
