/*
 * Parses a power notification line into its cause text and three float readings, each looked up by
 * its label among the comma-separated fields.
 */
package com.zebra.ASCII_SDK;

public class PowerEvent extends AbstractNotification {
	
	public static PowerEvent parse(String response) {
		String cause = null;
		float voltage;
		float current;
		float power;
	
		String[] fields = response.split(",", -1);
			
		PowerEvent r = new PowerEvent();
		String responseStr = ParseUtil.findValueAfterColon(fields, "Cause");
		// Each part is optional: a value that isBlank rejects leaves the field at its default,
		// null for cause and 0.0 for the floats, so a zero reading cannot be told apart from an
		// absent one.
		if(!ParseUtil.isBlank(responseStr)) {
			cause = responseStr;
			r.cause = cause;
		}
		responseStr = ParseUtil.findValueAfterColon(fields, "Voltage");
		if(!ParseUtil.isBlank(responseStr)) {
			voltage = (float)ParseUtil.parseValue(responseStr, "float","");
			r.voltage = voltage;
		}
		responseStr = ParseUtil.findValueAfterColon(fields, "Current");
		if(!ParseUtil.isBlank(responseStr)) {
			current = (float)ParseUtil.parseValue(responseStr, "float","");
			r.current = current;
		}
		responseStr = ParseUtil.findValueAfterColon(fields, "Power");
		if(!ParseUtil.isBlank(responseStr)) {
			power = (float)ParseUtil.parseValue(responseStr, "float","");
			r.power = power;
		}
		
		return r;
	}

	@Override
	public EventType getData() {
		return EventType.POWEREVENT;
	}
	
	/**
	 * The cause of this power event.
	 */
	public String cause;
	/**
	 * Voltage value.
	 */
	public float voltage;
	/**
	 * Current value.
	 */
	public float current;
	/**
	 * Power value.
	 */
	public float power;
}
