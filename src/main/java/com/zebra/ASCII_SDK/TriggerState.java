package com.zebra.ASCII_SDK;

/**
 * Trigger state of the reader is represented by this class
 */
public enum TriggerState {
	
	/**
	 * 0 is press and 1 is release, the same codes fromString accepts.
	 */
	TRIGGER_PRESS(0), TRIGGER_RELEASE(1);
	
	private int enumValue;
	
	TriggerState(int val) {
		enumValue = val;
	}
	
	/**
	 * Returns trigger state for the given string value
	 * 
	 * @param triggerState string value of the trigger state
	 * @return return trigger state of reader for given value, or null if unknown
	 */
	public static TriggerState fromString(String triggerState) {
		
		int value = (int)ParseUtil.parseAs(triggerState,"int");
		switch(value) {
			case 0:
				return TRIGGER_PRESS;
			case 1:
				return TRIGGER_RELEASE;
		}
		
		// Any number other than 0 or 1 returns null, so callers must check the result.
		return null;
		
	}
	
	/**
	 * gets numeric value of particular trigger state
	 * 
	 * @return returns numeric value of particular trigger state
	 */
	public int getValue() {
		return this.enumValue;
	}
}
