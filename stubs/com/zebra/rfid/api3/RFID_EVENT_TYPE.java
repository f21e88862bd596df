// Stand-in for the Zebra RFID API3 SDK's enum com.zebra.rfid.api3.RFID_EVENT_TYPE (the SDK is on
// no registry): the constants the kept ASCII_SDK code (ResponseEventType) names, under the
// obfuscated names it uses.
package com.zebra.rfid.api3;

public enum RFID_EVENT_TYPE {
    C, D, E, F, G
}
