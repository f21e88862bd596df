/*
 * Maps the four tag memory bank names to constants; RESV carries the string "reserved". fromString
 * matches exactly and case-sensitively and returns null for an unknown name. getValue returns the
 * mapped string, so getValue and fromString round-trip.
 */
package com.zebra.ASCII_SDK;

public enum TagMemoryBank
{
    EPC("epc"),
    TID("tid"),
    USER("user"),
    RESV("reserved");

    private String enumValue;
    private TagMemoryBank(String value) {
        this.enumValue = value;
    }

    static public TagMemoryBank fromString(String type){
        type = (String) ParseUtil.parseAs(type, "String");
        switch(type){
            case "epc":
                return EPC;
            case "tid":
                return TID;
            case "user":
                return USER;
            case "reserved":
                return RESV;
            default:
                return null;
        }
    }
    public String getValue() {
        return enumValue;
    }
}
