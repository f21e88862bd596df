/*
 * Builds a notification from one comma-separated line, picking the Status, Cause and Interface
 * values by label through ParseUtil.findValueAfterColon. A value that ParseUtil.isBlank rejects
 * leaves its field null. getData reports the event as CONNECTED_INTERFACE_EVENT.
 */
package com.zebra.ASCII_SDK;

public class ConnectedInterfaceEvent extends AbstractNotification {

	public String status;
	public String cause;
	public String interfaceName;

	public static ConnectedInterfaceEvent parse(String data){
		String[] rowData=data.split(",", -1);
		ConnectedInterfaceEvent event=new ConnectedInterfaceEvent();
		String fieldData;
		fieldData = ParseUtil.findValueAfterColon(rowData, "Status");
		if (!ParseUtil.isBlank(fieldData)) {
			event.status = fieldData;
		}
		fieldData = ParseUtil.findValueAfterColon(rowData, "Cause");
		if (!ParseUtil.isBlank(fieldData)) {
			event.cause = fieldData;
		}
		fieldData = ParseUtil.findValueAfterColon(rowData, "Interface");
		if (!ParseUtil.isBlank(fieldData)) {
			event.interfaceName = fieldData;
		}
		return event;
	}

	@Override
	public EventType getData() {
		return EventType.CONNECTED_INTERFACE_EVENT;
	}
}
