/*
 * Lists the tag encodings FM0, M2, M4 and M8, each holding the text used to parse and print it.
 */
package com.zebra.rfid.ZIOTC_SDK;

/***
 * Types of Tag Encoding's available.
 */
public enum TagEncoding {
    MV_FM0      ("FM0"),
    MV_2        ("M2"),
    MV_4        ("M4"),
    MV_8        ("M8");

    private String enumValue;

    TagEncoding(String value)
    {
        this.enumValue = value;
    }
    /**
     * Matching is exact and case-sensitive, so "fm0" or any other text returns null.
     */
    public static TagEncoding fromString(String value)
    {
        value = (String) ParseUtil.parseValue(value, "String");
        switch (value)
        {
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

    public String getValue()
    { return this.enumValue; }
}
