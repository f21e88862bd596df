/*
 * Maps the three ASK type names to enum constants and back. fromString accepts only the exact
 * strings and returns null for anything else. getValue returns the string the constant was built
 * with.
 */
package com.zebra.ASCII_SDK;

public enum ResponseAskType {
    PR_ASK("PR_ASK"),
    SSB_ASK("SSB_ASK"),
    DSB_ASK("DSB_ASK");
    public String getValue() {
        return enumValue;
    }
    static public ResponseAskType fromString(String type){
        type = (String) ParseUtil.parseAs(type, "String");
        // If parseAs yields null, switching on it throws NullPointerException.
        switch(type){
            case "PR_ASK":
                return PR_ASK;
            case "SSB_ASK":
                return SSB_ASK;
            case "DSB_ASK":
                return DSB_ASK;
            default:
                return null;
        }
    }

    private String enumValue;

    ResponseAskType(String value) {
        this.enumValue = value;
    }
}
