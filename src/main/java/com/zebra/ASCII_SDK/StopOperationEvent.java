package com.zebra.ASCII_SDK;

/**
 * The Class StopOperationEvent.
 * This class provides the methods to parse the line of data received in response on stopping specific command.
 */
public class StopOperationEvent extends AbstractNotification {
	
	/**
	 * Carries no data; every stop notification gives an empty event, whatever the response holds.
	 */
	public static StopOperationEvent parse(String response) {	
		String[] values = response.split(",", -1);
		return new StopOperationEvent();
	}
	
	@Override
	public EventType getData() {
		return EventType.STOPOPERATION;		
	}
}
