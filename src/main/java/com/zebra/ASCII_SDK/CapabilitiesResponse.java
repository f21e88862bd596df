/*
 * Splits a comma-separated capabilities response and copies the columns named by a
 * CapabilitiesParams record's nameIndex and valueIndex into capabilityA and capabilityB as raw
 * strings. An index of -1, or one beyond the field count, leaves that field null.
 */
package com.zebra.ASCII_SDK;

/**
 * Represents a response matching the known type of Capabilities.
 *
 */
public class CapabilitiesResponse extends ResponseMessage {

	public String capabilityA;
	public String capabilityB;

	@Override
	public ResponseType getType() {
		return ResponseType.CAPABILITIES;
	}

	public static CapabilitiesResponse parseCapabilities(String responseMsg, MetadataRecord capRecord) {
		CapabilitiesParams capacities = (CapabilitiesParams) capRecord;
		CapabilitiesResponse capabilitiesResp = new CapabilitiesResponse();

		// Limit -1 keeps trailing empty fields, so an empty last column yields "" rather than
		// being dropped.
		String[] responseEntries = responseMsg.split(",", -1);
		if((-1 != capacities.nameIndex)  && (capacities.nameIndex < responseEntries.length)) {
			//get capabilityA
			String capaA = responseEntries[capacities.nameIndex];
			if(capaA != null) {
				capabilitiesResp.capabilityA = capaA;
			}
		}

		if((-1 != capacities.valueIndex) && (capacities.valueIndex < responseEntries.length)) {
			//get capabilityB
			String capaB = responseEntries[capacities.valueIndex];
			if(capaB != null) {
				capabilitiesResp.capabilityB = capaB;
			}
		}

		return capabilitiesResp;
	}

}
