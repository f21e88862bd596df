/*
 * Turns one comma-separated attribute-info response line into typed fields, using column positions
 * from an AttributeInfoRecord. A field is read only when its index is not -1 and falls inside the
 * split line; otherwise it keeps its default of 0 or null. The four numeric fields are parsed as
 * base-10 ints.
 */
package com.zebra.ASCII_SDK;

/**
 * Represents a response matching the known type of AttributeInfo.
 *
 */
public class AttributeInfoResponse extends ResponseMessage {

	public int major;
	public int minor;
	public int flags;
	public int count;
	public String label;
	public String name;

	@Override
	public ResponseType getType() {
		return ResponseType.ATTRIBUTEINFO;
	}

	/**
	 * The record must be an AttributeInfoRecord, or the cast throws ClassCastException.
	 */
	public static AttributeInfoResponse parseAttributeInfo(String responseMsg, MetadataRecord atRecord) {
		AttributeInfoRecord metadata = (AttributeInfoRecord) atRecord;
		AttributeInfoResponse atInfoResp = new AttributeInfoResponse();

		// Limit -1 keeps trailing empty fields, so "a,b,," yields four entries and indexes stay
		// aligned with the metadata columns.
		String[] responseEntries = responseMsg.split(",", -1);
		if((-1 != metadata.attNumIndex)  && (metadata.attNumIndex < responseEntries.length)) {
			//get major
			String majorStr = responseEntries[metadata.attNumIndex];
			if(majorStr != null) {
				// An empty base leaves the radix at 10. An empty or non-decimal field makes
				// parseInt throw NumberFormatException, which ends the whole parse.
				atInfoResp.major = (Integer) ParseUtil.parseValue(majorStr, "int", "");
			}
		}

		if((-1 != metadata.typeIndex)  && (metadata.typeIndex < responseEntries.length)) {
			//get name
			String nameStr = responseEntries[metadata.typeIndex];
			if(nameStr != null) {
				atInfoResp.name = nameStr;
			}
		}

		// minor comes from the propertyValIndex column, and flags and count below come from the
		// lengthIndex and offsetIndex columns.
		if((-1 != metadata.propertyValIndex) && (metadata.propertyValIndex < responseEntries.length)) {
			//get minor
			String minorStr = responseEntries[metadata.propertyValIndex];
			if(minorStr != null) {
				atInfoResp.minor = (Integer) ParseUtil.parseValue(minorStr, "int", "");
			}
		}

		if((-1 != metadata.lengthIndex) && (metadata.lengthIndex < responseEntries.length)) {
			//get flags
			String flagsStr = responseEntries[metadata.lengthIndex];
			if(flagsStr != null) {
				atInfoResp.flags = (Integer) ParseUtil.parseValue(flagsStr, "int", "");
			}
		}

		if((-1 != metadata.offsetIndex) && (metadata.offsetIndex < responseEntries.length)) {
			//get count
			String countStr = responseEntries[metadata.offsetIndex];
			if(countStr != null) {
				atInfoResp.count = (Integer) ParseUtil.parseValue(countStr, "int", "");
			}
		}

		if((-1 != metadata.valueIndex) && (metadata.valueIndex < responseEntries.length)) {
			//get label
			String labelStr = responseEntries[metadata.valueIndex];
			if(labelStr != null) {
				atInfoResp.label = labelStr;
			}
		}

		return atInfoResp;
	}

}
