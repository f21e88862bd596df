/*
 * SL flag codes 0 to 3. fromValue parses the text as an int and maps it to the constant with that
 * code, returning null for any other number.
 */
package com.zebra.ASCII_SDK;

public enum SlFlag {

	SL_ALL(0),
    DUMMY_SL_ALL(1),
	SL_FLAG_DEASSERTED(2),
	SL_FLAG_ASSERTED(3);
	
	private int enumValue;
	
	private SlFlag(int value)	{
		this.enumValue = value;
	}
	
	public static SlFlag fromValue(String value) {
		int nVal = (int) ParseUtil.parseAs(value, "int");
		switch (nVal) {
		case(0):
			return SL_ALL;
        case(1):
            return DUMMY_SL_ALL;
		case(2):
			return SL_FLAG_DEASSERTED;	
		case(3):
			return SL_FLAG_ASSERTED;
		}
		return null;
	}
	
	public int getValue() {
		return this.enumValue;
	}
	
}
