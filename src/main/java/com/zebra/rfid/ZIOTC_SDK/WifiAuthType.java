/*
 * Lists two Wi-Fi authentication types, each with an integer code that fromString maps back to its
 * constant.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum WifiAuthType {

    WPAPSK(0),
    IEEE8021X(1);

    private int enumValue;

    WifiAuthType(int value) {
        enumValue = value;
    }

    /**
     * The text is parsed as an int by ParseUtil.parseValue. 0 gives WPAPSK, 1 gives IEEE8021X, and
     * any other number gives null.
     */
    public static WifiAuthType fromString(String value) {
        WifiAuthType authType = null;
        int authTypeInt = (Integer) ParseUtil.parseValue(value, "int");
        switch (authTypeInt) {
            case 0:
                authType = WPAPSK;
                break;
            case 1:
                authType = IEEE8021X;
                break;
            default:
                break;
        }
        return authType;
    }

    public int getCode() {
        return this.enumValue;
    }

}
