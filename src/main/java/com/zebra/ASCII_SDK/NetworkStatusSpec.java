/*
 * Records which comma-separated column of a network status format string holds the "Name:" label
 * and which holds "Value:". Both indexes stay -1 when the label is absent.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

/**
 * The Class NetworkStatusSpec.
 */
class NetworkStatusSpec extends MetadataRecord {
	public int nameIndex;
	public int valueIndex;

	public NetworkStatusSpec() {
		this.nameIndex = -1;
		this.valueIndex = -1;
	}

	public static NetworkStatusSpec parse(String formatMetadata) {
		NetworkStatusSpec result = new NetworkStatusSpec();
		List<String> parsedFormat = Arrays.asList(formatMetadata.split(","));

		if(formatMetadata.contains("Name:")) {
			// contains scans the whole string, but indexOf needs an exact column match. So
			// "A,Name:,Value:" gives 1 and 2, while " Name:" with a leading space gives -1.
			result.nameIndex = parsedFormat.indexOf("Name:");
		}
		if(formatMetadata.contains("Value:")) {
			result.valueIndex = parsedFormat.indexOf("Value:");
		}
		return result;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.NETWORKSTATUS;
	}

}
