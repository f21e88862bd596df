package com.zebra.ASCII_SDK;

/**
 * Miller subcarrier settings with their exact wire strings.
 */
public enum MillerSubcarrier {
    MV_FM0("FM0"),
    MV_2("M2"),
    MV_4("M4"),
    MV_8("M8");

    MillerSubcarrier(String value) {
        this.value = value;
    }

    private String value;

    /**
     * Matching is exact and case-sensitive, and unmatched text returns null. A null subcarrier makes the
     * switch throw NullPointerException.
     */
    public static MillerSubcarrier fromString(String value) {
        String subcarrier = (String)ParseUtil.parseAs(value, "String");
        switch(subcarrier) {
            case "FM0":
                return MV_FM0;
            case "M2":
                return MV_2;
            case "M4":
                return MV_4;
            case "M8":
                return MV_8;
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
