/*
 * Response type with no fields of its own; getType reports ENDPOINTCONFIG.
 */
package com.zebra.ASCII_SDK;

public class EndpointConfigResponse extends ResponseMessage {

	@Override
	public ResponseType getType() {
		return ResponseType.ENDPOINTCONFIG;
	}

}
