// Stand-in for the Zebra RFID API3 SDK's com.zebra.rfid.api3.common.ReadEventData (the SDK is on no
// registry). The tree's EventDispatcher fires each read event with a new, empty one: it only says
// that tags were read; the listener takes them from the reader (RFIDReader.getReadTags).
package com.zebra.rfid.api3.common;

public class ReadEventData {
    public ReadEventData() {
    }
}
