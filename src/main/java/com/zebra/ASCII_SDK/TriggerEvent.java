/*
 * Builds a trigger notification from a comma-separated line, reading TriggerValue and TriggerType
 * from the tokens where each name is followed by a colon.
 */
package com.zebra.ASCII_SDK;

public class TriggerEvent extends AbstractNotification {

    /**
     * This default is kept when the line has no TriggerType, while triggerValue stays null if
     * TriggerValue is missing or blank.
     */
    public TriggerType triggerType = TriggerType.TRIGGER_RFID;//Default
    public TriggerState triggerValue;

    public static TriggerEvent parse(String params) {

    	String[] tokens = params.split(",", -1);
        TriggerEvent obj = new TriggerEvent();

        String learningFlag = ParseUtil.findValueAfterColon(tokens, "TriggerValue");
        if (!ParseUtil.isBlank(learningFlag)) {
        	obj.triggerValue = TriggerState.fromString(learningFlag);
        	}
        
        learningFlag = ParseUtil.findValueAfterColon(tokens, "TriggerType");
        if (!ParseUtil.isBlank(learningFlag)) {
        	obj.triggerType = TriggerType.parse(learningFlag);
        }       
        
        return obj;
    }
    
    @Override
	public EventType getData() {
		return EventType.TRIGGEREVENT;
	}

}
