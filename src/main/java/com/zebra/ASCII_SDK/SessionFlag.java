package com.zebra.ASCII_SDK;

public enum SessionFlag {

	/**
	 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
	 * These five come first, so their ordinals are 0-4; their getValue is that ordinal.
	 */
	Session_S0,
	Session_S1,
	Session_S2,
	Session_S3,
	Select_Flag,
	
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

	private SessionFlag() {
		this.enumValue = ordinal();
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
