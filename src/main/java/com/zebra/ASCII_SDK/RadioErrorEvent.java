/*
 * Parses a radio error notification line into its error text and number, found by the labels
 * "Radio Error" and "Error Number" among the comma-separated fields.
 */
package com.zebra.ASCII_SDK;

public class RadioErrorEvent extends AbstractNotification {
	
	public static RadioErrorEvent parse(String response) {
		String radioError = null;
		int errorNumber;
		
		String[] fields = response.split(",", -1);
			
		RadioErrorEvent r = new RadioErrorEvent();
		String responseStr = ParseUtil.findValueAfterColon(fields, "Radio Error");
		// Each part is optional; a blank value leaves radioError null or errorNumber 0, so a
		// parsed 0 and an absent number look the same.
		if(!ParseUtil.isBlank(responseStr)) {
			radioError = responseStr;
			r.radioError = radioError;
		}
		responseStr = ParseUtil.findValueAfterColon(fields, "Error Number");
		if(!ParseUtil.isBlank(responseStr)) {
			errorNumber = (int)ParseUtil.parseValue(responseStr, "int","");
			r.errorNumber = errorNumber;
		}
		return r;
	}

	@Override
	public EventType getData() {
		return EventType.RADIOERROREVENT;
	}
	

	/**
	 * The radio error description.
	 */
	public String radioError;
	/**
	 * The radio error number.
	 */
	public int errorNumber;
}
