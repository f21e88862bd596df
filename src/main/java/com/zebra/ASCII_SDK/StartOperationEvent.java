package com.zebra.ASCII_SDK;

/**
 * Event that carries no fields. The response text is not read.
 */
public class StartOperationEvent extends AbstractNotification {
	
	public static StartOperationEvent parse(String response) {
		String[] fields = response.split(",", -1);
			
		StartOperationEvent r = new StartOperationEvent();
		return r;
	}

	@Override
	public EventType getData() {
		return EventType.STARTOPERATION;
	}
	
}
