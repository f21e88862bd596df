package com.zebra.ASCII_SDK;

//! The Enable Flag Enumeration
public enum EnableFlag {
    //! Disable
    DISABLE(0),
    //! Enable
    ENABLE(1),
    ;

    //! the integer value
    private int enumValue;

    //! parse a string to enum value
    //! @param str The string
    //! @result The parsed value
    public static EnableFlag parse(final String str) {
        // Only 0 and 1 map to a constant. Any other integer returns null, so callers must check.
        int enum_int = (Integer)ParseUtil.parseAs(str, "int");
        switch(enum_int) {
            case 0: return DISABLE;
            case 1: return ENABLE;
        }
        return null;
    }

    //! the constructor
    //! @param val The integer value the Enum represents
    EnableFlag(int val) {
        // This stored value is what getEnumValue returns, not the ordinal.
        this.enumValue = val;
    }

    //! get the enum value
    //! @result The enum value
    public int getEnumValue() {
        return this.enumValue;
    }
};
