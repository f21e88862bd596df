package com.zebra.ASCII_SDK;

/**
 * Inventory session class instance is represented by this class
 */
public enum InventorySession {
	

	/**
	 * These numbers are the codes fromString accepts. SL_FLAG is 4.
	 */
	SESSION_S0(0), SESSION_S1(1), SESSION_S2(2), SESSION_S3(3), SL_FLAG(4);
	
	private int enumValue;
	
	InventorySession(int val) {
		enumValue = val;
	}
	
	/**
	 * get value of inventory session instance
	 * 
	 * @param val string value represents inventory session instance
	 * @return returns InventorySession instance related with input string value
	 */
	public static InventorySession fromString(String val) {
		
		int value = (int)ParseUtil.parseAs(val,"int");
		
		switch(value){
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
		}
		
		// Any number outside 0..4 returns null, so callers must check the result before use.
		return null;
	}
	
	/**
	 * returns numeric value of inventory session instance
	 * 
	 * @return returns numeric value of inventory session instance
	 */
	public int getValue() {
		return this.enumValue;
	}
}
