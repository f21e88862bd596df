/*
 * Builds a cradle notification from a comma-separated line. Cause is kept when not blank, and
 * onCradle is parsed as a boolean only when some field starts with that label; otherwise it is
 * false.
 */
package com.zebra.ASCII_SDK;

public class CradleEvent extends AbstractNotification {

	public boolean onCradle;
	public String cause;

	public static CradleEvent parse(String data){
		String[] rowData=data.split(",", -1);
		CradleEvent event=new CradleEvent();
		String fieldData;
		fieldData = ParseUtil.findValueAfterColon(rowData, "Cause");
		if (!ParseUtil.isBlank(fieldData)) {
			event.cause = fieldData;
		}
		boolean isPrefixOnCradle = ParseUtil.hasPrefix(rowData, "onCradle");
		if (isPrefixOnCradle) {
			fieldData = ParseUtil.findValueAfterColon(rowData, "onCradle");
			event.onCradle= ((Boolean) ParseUtil.parseValue(fieldData, "boolean", ""));
		} else {
			event.onCradle= false;
		}
		return event;
	}

	@Override
	public EventType getData() {
		return EventType.CRADLE_EVENT;
	}
}
