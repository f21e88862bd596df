package com.zebra.ASCII_SDK;

import com.zebra.rfid.api3.RFID_EVENT_TYPE;

import java.util.HashMap;
import java.util.Map;

/**
 * Translates an endpoint type string from an event into its RFID_EVENT_TYPE, using a static map
 * built from all the constants.
 */
public enum ResponseEventType {
    MGMT("Mgmt", RFID_EVENT_TYPE.C),
    MGMT_EVENT("Mgmt event",RFID_EVENT_TYPE.D),
    CONTROL("Control", RFID_EVENT_TYPE.E),
    DATA1("Data1", RFID_EVENT_TYPE.F),
    DATA2("Data2",RFID_EVENT_TYPE.G);

    private final  String epType;
    private final RFID_EVENT_TYPE eventType;
    private static final  Map<String, ResponseEventType> lookup = new HashMap<>();
    static {
        for (ResponseEventType type : ResponseEventType.values()) {
            lookup.put(type.epType, type);
        }
    }

    ResponseEventType(String epType , RFID_EVENT_TYPE eventType) {
        this.epType = epType;
        this.eventType = eventType;
    }

    /**
     * The lookup is case-sensitive; an unknown or null epType returns null.
     */
    public static RFID_EVENT_TYPE getEventType(String epType) {
        ResponseEventType type = lookup.get(epType);
        return (type != null) ? type.eventType : null;
    }


}
