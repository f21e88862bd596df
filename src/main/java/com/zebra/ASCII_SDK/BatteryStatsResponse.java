/*
 * Builds a BatteryStatsResponse from a comma-separated line, using positions from a
 * BatteryStatsIndex. The column at nameIndex goes into level and the column at valueIndex into
 * status, both as raw strings. An index of -1, or one past the last field, leaves that field null.
 */
package com.zebra.ASCII_SDK;

/**
 * Represents a response matching the known type of BatteryStats.
 *
 */
public class BatteryStatsResponse extends ResponseMessage {

	public String level;
	public String status;

	@Override
	public ResponseType getType() {
		return ResponseType.BATTERYSTATS;
	}

	public static BatteryStatsResponse parseBatteryStats(String responseMsg, MetadataRecord bsRecord) {
		BatteryStatsIndex metadata = (BatteryStatsIndex) bsRecord;
		BatteryStatsResponse performanceResp = new BatteryStatsResponse();

		String[] responseEntries = responseMsg.split(",", -1);
		if((-1 != metadata.nameIndex)  && (metadata.nameIndex < responseEntries.length)) {
			//get name
			String nameStr = responseEntries[metadata.nameIndex];
			if(nameStr != null) {
				performanceResp.level = nameStr;
			}
		}

		if((-1 != metadata.valueIndex) && (metadata.valueIndex < responseEntries.length)) {
			//get value
			String valStr = responseEntries[metadata.valueIndex];
			if(valStr != null) {
				performanceResp.status = valStr;
			}
		}

		return performanceResp;
	}

}
