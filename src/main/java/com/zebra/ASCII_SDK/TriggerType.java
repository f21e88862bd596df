/*
 * Trigger modes, each paired with the numeric code 0, 1 or 2 that getValue returns.
 */
package com.zebra.ASCII_SDK;

/**
 * Encapsulates the "triggertype" field of an ASCII response
 */
public enum TriggerType
{
	TRIGGER_RFID(0),
	TRIGGER_SCAN(1),
	TRIGGER_DUAL(2);
	
	private int enumValue;
	TriggerType(int value) 
	{
		this.enumValue = value;
	}
	
    /**
     * Maps a numeric code back to its constant; any other number returns null, so callers must
     * check the result.
     */
    public static TriggerType parse(String value)
    {
    	 int iVal = (int)ParseUtil.parseAs(value, "int");       
         switch(iVal) 
    	 {
    		case 0:
    			return TRIGGER_RFID;
  	        case 1:
  	   			return TRIGGER_SCAN;
	        case 2:
	           	return TRIGGER_DUAL;
    		default:
    			return null;
    	 }
    }
	
	public int getValue()
	{
		return enumValue; 
	}
}
