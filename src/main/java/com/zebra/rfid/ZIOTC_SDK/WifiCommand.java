package com.zebra.rfid.ZIOTC_SDK;

/**
 * Wi-Fi management commands with numeric codes 0 to 10 in declaration order.
 */
public enum WifiCommand {

    /**
     * set wifi config command.
     */
    WIFI_SETCONFIG(0),
    /**
     * get wifi status command.
     */
    WIFI_GETSTATUS(1),
    /**
     * enable wifi interface command.
     */
    WIFI_ENABLE(2),
    /**
     * disable wifi interface command.
     */
    WIFI_DISABLE(3),
    /**
     * add bss command.
     */
    WIFI_ADDBSS(4),
    /**
     * delete bss command.
     */
    WIFI_DELETEBSS(5),
    /**
     * list bss command.
     */
    WIFI_lISTBSS(6),
    /**
     * save bss command.
     */
    WIFI_SAVEBSS(7),
    /**
     * wifi scan command.
     */
    WIFI_SCAN(8),
    /**
     * connect to bss command.
     */
    WIFI_CONNECT(9),
    /**
     * disconnect from bss command.
     */
    WIFI_DISCONNECT(10);

    private int cmdValue;

    WifiCommand(int value) {
        cmdValue = value;
    }

    /**
     * Get the enum value from given string code
     *
     * @param str command code
     * @return enum value
     */
    public static WifiCommand fromString(String str) {
        int value = (int) ParseUtil.parseValue(str, "int");

        // Must list every constant with the same code passed to its constructor. Unknown codes
        // return null rather than throwing, so callers must check the result.
        switch (value) {
            case 0:
                return WIFI_SETCONFIG;
            case 1:
                return WIFI_GETSTATUS;
            case 2:
                return WIFI_ENABLE;
            case 3:
                return WIFI_DISABLE;
            case 4:
                return WIFI_ADDBSS;
            case 5:
                return WIFI_DELETEBSS;
            case 6:
                return WIFI_lISTBSS;
            case 7:
                return WIFI_SAVEBSS;
            case 8:
                return WIFI_SCAN;
            case 9:
                return WIFI_CONNECT;
            case 10:
                return WIFI_DISCONNECT;
            default:
                return null;
        }
    }

    /**
     * Get the command value for the enum
     *
     * @return int command value
     */
    public int getValue() {
        return cmdValue;
    }
}
