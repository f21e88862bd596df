/*
 * Builds an info event from a comma-separated line, taking the value labelled Cause through
 * ParseUtil.getColonValue; a blank or missing value leaves cause null.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class InfoEvent extends ReaderEvent
{
    public String cause;
    
    public static InfoEvent parse(final String argString) {
        String[] data = argString.split(",", -1);
        final InfoEvent evt = new InfoEvent();
        String strValue = ParseUtil.getColonValue(data, "Cause");
        if (!ParseUtil.isBlank(strValue)) {
        	evt.cause = strValue;
        }
        return evt;
    }
    
    @Override
    public EventType getEventType() {
        return EventType.INFOEVENT;
    }
}
