/*
 * Session flags S0 to S3 plus SL, numbered 0 to 4, built from labels by fromString or from numeric
 * text by fromInt and turned back into labels by toLabel.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum SessionFlag {

    SESSION_S0(0),
    SESSION_S1(1),
    SESSION_S2(2),
    SESSION_S3(3),
    SL_FLAG(4);

    private int enumValue;

    SessionFlag(int value) {
        enumValue = value;
    }

    public static SessionFlag fromString(String value) {
        // Matching is exact and case-sensitive, so s1 gives null, and a null value throws
        // NullPointerException.
        switch (value) {
            case "S0":
                return SESSION_S0;
            case "S1":
                return SESSION_S1;
            case "S2":
                return SESSION_S2;
            case "S3":
                return SESSION_S3;
            case "SL":
                return SL_FLAG;
            default:
                return null;
        }
    }

    public static SessionFlag fromInt(String value) {
        // Numbers outside 0 to 4 give null.
        switch ((int) ParseUtil.parse(value, "int")) {
            case 0:
                return SESSION_S0;
            case 1:
                return SESSION_S1;
            case 2:
                return SESSION_S2;
            case 3:
                return SESSION_S3;
            case 4:
                return SL_FLAG;
            default:
                return null;
        }
    }

    public int getValue() {
        return enumValue;
    }

    /**
     * toLabel inverts fromString, for example SL_FLAG with value 4 gives SL; the default branch is
     * unreachable because every constant's value lies in 0 to 4.
     */
    public String toLabel() {
        int val = getValue();
        switch (val) {
            case 0:
                return "S0";
            case 1:
                return "S1";
            case 2:
                return "S2";
            case 3:
                return "S3";
            case 4:
                return "SL";
            default:
                return "S0";
        }
    }
}
