/*
 * Reads one endpoint-names data line, taking the name from the column that an
 * EndpointNamesResponse2 metadata record points to; any other metadata type fails the cast.
 */
package com.zebra.ASCII_SDK;

public class EndpointNamesResponse extends ResponseMessage {
	public static EndpointNamesResponse parse(String response, MetadataRecord metadata) {
		String endpointName = null;

		EndpointNamesResponse2 m = (EndpointNamesResponse2)metadata;
		
		EndpointNamesResponse r = new EndpointNamesResponse();
		
		// The -1 limit keeps trailing empty fields so metadata column positions still match; an
		// index of -1 or past the last field leaves endpointName null.
		String[] fields = response.split(",", -1);
		
		if (-1 != m.endpointNamesIndex && m.endpointNamesIndex < fields.length) {
			String fieldValue = fields[m.endpointNamesIndex];
			if (fieldValue != null) {
				endpointName = fieldValue;
				r.endpointName = endpointName;
			}
        }
		
		return r;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.ENDPOINTNAMES;
	}

	/**
	 * Endpoint name field value.
	 */
	public String endpointName;
}
