/*
 * Maps inventory session numbers 0 to 3 to constants, and converts between those constants, their
 * integers and the labels "S0" to "S3".
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum SessionId {
    SESSION_S0(0), SESSION_S1(1), SESSION_S2(2), SESSION_S3(3);
    
    public static SessionId fromString(String buffer) {
        // Parses the text as an int through ParseUtil; any number outside 0 to 3 returns null.
        switch ((int) ParseUtil.parseValue(buffer, "int")) {
            case 3: {
                return SESSION_S3;
            }
            case 2: {
                return SESSION_S2;
            }
            case 1: {
                return SESSION_S1;
            }
            case 0: {
                return SESSION_S0;
            }
        }
        return null;
    }

    /**
     * Matches only the exact uppercase labels "S1" to "S3". "S0", lowercase labels and any other
     * text map to 0, and a null string throws a NullPointerException from the switch.
     */
    public static int toValue(String buffer) {
        switch (buffer) {
            case "S3": {
                return 3;
            }
            case "S2": {
                return 2;
            }
            case "S1": {
                return 1;
            }
        }
        return 0;
    }

    public String toName() {
        // Every constant holds a value from 0 to 3, so each one maps to its own label; the
        // trailing return covers any other value.
        switch (this.getValue()) {
            case 3: {
                return "S3";
            }
            case 2: {
                return "S2";
            }
            case 1: {
                return "S1";
            }
            case 0: {
                return "S0";
            }
        }
        return "S0";
    }
    private int enumValue;

    private SessionId(int value) {
        this.enumValue = value;
    }

    public int getValue() {
        return this.enumValue;
    }

}
