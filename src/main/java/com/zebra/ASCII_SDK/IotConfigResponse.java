/*
 * Response message with no fields of its own; its type is IOTCONFIG.
 */
package com.zebra.ASCII_SDK;

public class IotConfigResponse extends ResponseMessage {

	public IotConfigResponse() {
		
		super();
		
	}
	
	@Override
	public ResponseType getType() {
		return ResponseType.IOTCONFIG;
	}
}
