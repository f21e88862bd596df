package com.zebra.ASCII_SDK;

public enum SessionFlag {
	
	/**
	 * The numbers are the values fromString accepts and getValue returns.
	 */
	STATE_A(0),
	STATE_B(1),
	AB_FLIP(2);

	private int enumValue;

	private SessionFlag(int value) {
		this.enumValue = value;
	}

	/**
	 * Only 0, 1 and 2 map to a constant; any other number returns null.
	 */
	public static SessionFlag fromString(String valueString) {
		int value = (int) ParseUtil.parseAs(valueString, "int"); 

		switch(value){

		case 0:
			return STATE_A;
			
		case 1:
			return STATE_B;
			
		case 2:
			return AB_FLIP;

		default:
			return null;			
		}
	}

	public int getValue(){
		return enumValue;
	}	
}
