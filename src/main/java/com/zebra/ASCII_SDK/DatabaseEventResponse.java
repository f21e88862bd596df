/*
 * Parses a database event notification whose comma-separated parts are "Key:value" pairs, filling
 * event, entriesUsed and entriesRemaining. Each key is found by a case-sensitive prefix match on a
 * part, so a part with leading whitespace is not matched. A missing or blank value leaves its
 * field at null or 0.
 */
package com.zebra.ASCII_SDK;

/**
 * Represents an Asynchronous event of type Database Event message.
 *
 */
public class DatabaseEventResponse extends AbstractNotification {

	public String event;
	public int entriesUsed;
	public int entriesRemaining;

	@Override
	public EventType getData() {
		return EventType.DATABASEEVENT;
	}

	public static DatabaseEventResponse parse(String data) {

		String[] properties = data.split(",", -1);
		DatabaseEventResponse databaseEventResp = new DatabaseEventResponse ();

		String event = ParseUtil.findValueAfterColon(properties, "Database Event");
		if (!ParseUtil.isBlank(event)) {
			databaseEventResp.event = event;
		}

		String entriesUsed = ParseUtil.findValueAfterColon(properties, "Entries Used");
		if (!ParseUtil.isBlank(entriesUsed)) {
			// Counts are parsed in base 10, so a value such as "12a" throws NumberFormatException.
			databaseEventResp.entriesUsed = (Integer) ParseUtil.parseValue(entriesUsed, "int", "");
		}

		String entriesRemaining = ParseUtil.findValueAfterColon(properties, "Entries Remaining");
		if (!ParseUtil.isBlank(entriesRemaining)) {
			databaseEventResp.entriesRemaining = (Integer) ParseUtil.parseValue(entriesRemaining, "int", "");
		}

		return databaseEventResp;

	}

}
