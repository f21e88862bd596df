/*
 * Reads one cradle-status data line, taking the status from the column that a CradleStatusParams
 * metadata record points to; any other metadata type fails the cast.
 */
package com.zebra.ASCII_SDK;

public class CradleStatusResponse extends ResponseMessage {
	public static CradleStatusResponse parse(String response, MetadataRecord metadata) {
		String deviceOnCradle = null;

		CradleStatusParams m = (CradleStatusParams)metadata;
		
		CradleStatusResponse r = new CradleStatusResponse();
		
		// The -1 limit keeps trailing empty fields, so "on,," yields three fields and metadata
		// positions still match; an index of -1 or past the last field leaves status null.
		String[] fields = response.split(",", -1);
		
		if (-1 != m.deviceOnCradleIndex && m.deviceOnCradleIndex < fields.length) {
			String fieldValue = fields[m.deviceOnCradleIndex];
			if (fieldValue != null) {
				deviceOnCradle = fieldValue;
				r.status = deviceOnCradle;
			}
		}
		
		return r;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.CRADLESTATUS;
	}

	/**
	 * Cradle status field value.
	 */
	public String status;
}
