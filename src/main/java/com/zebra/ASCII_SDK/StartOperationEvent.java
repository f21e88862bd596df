/*
 * Represents the start-operation notification; parse returns a new event without taking anything
 * from the response text.
 */
package com.zebra.ASCII_SDK;

public class StartOperationEvent extends AbstractNotification {
	
	public static StartOperationEvent parse(String response) {
		String[] fields = response.split(",", -1);
			
		return new StartOperationEvent();
	}

	@Override
	public EventType getData() {
		return EventType.STARTOPERATION;
	}
	
}
